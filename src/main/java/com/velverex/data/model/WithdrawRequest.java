/*
 * Payload for a withdrawal: an amount, a currency, a payment method, a status and a user id.
 */
package com.velverex.data.model;

public class WithdrawRequest {
    public Double amount;
    public String currency;
    public PaymentMethod paymentMethodInfo;
    public StatusPojo status;
    public Long userId;

    /**
     * Leaves status and userId null. A caller assigns them through the public fields if they are
     * needed.
     */
    public WithdrawRequest(String currency, Double amount, PaymentMethod paymentMethodInfo) {
        this.currency = currency;
        this.amount = amount;
        this.paymentMethodInfo = paymentMethodInfo;
    }

}
