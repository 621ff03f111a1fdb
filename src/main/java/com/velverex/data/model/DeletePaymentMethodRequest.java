/*
 * Carries a payment method info id with a status the constructor always builds from byte 4.
 */
package com.velverex.data.model;

public class DeletePaymentMethodRequest  {
    public Long paymentMethodInfoId;
    public StatusPojo status;

    public DeletePaymentMethodRequest(Long paymentMethodInfoId) {
        this.paymentMethodInfoId = paymentMethodInfoId;
        status =  new StatusPojo((byte) 4);
    }
}
