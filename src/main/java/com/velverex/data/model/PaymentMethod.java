/*
 * Models one payout method, either a bank account or a UPI id, together with localType and
 * localSelected. localType marks the entry as a saved or new bank or UPI entry. The two factory
 * methods build blank new entries. Equality and hashing use only paymentMethodInfoId, type and
 * localType. Changing account details or selection therefore never changes which objects count as
 * equal.
 */
package com.velverex.data.model;

import java.util.Objects;

public class PaymentMethod extends BaseModel {
    /**
     * type holds one of these strings, while localType holds one of the int codes below; the
     * factories set the two to match.
     */
    public static final String TYPE_BANK = "BANK";
    public static final String TYPE_UPI = "UPI";
    public static final int TYPE_SAVED_BANK = 0;
    public static final int TYPE_NEW_BANK = 1;
    public static final int TYPE_SAVED_UPI = 2;
    public static final int TYPE_NEW_UPI = 3;
    public static final String CURRENCY_RUPEE = "RUPEE";
    private static final byte STATUS_ACTIVE = 1;
    public String accountHolderName;
    public Long accountNumber;
    public String bankName;
    public String ifsc;
    public String pan;
    public String type;
    public String upiId;
    /**
     * Stored as an int, and isPrimary() treats only 1 as true, so 0, 2 or -1 all read as not
     * primary.
     */
    public int isPrimary;
    public int localType;
    public boolean localSelected;
    public Long paymentMethodInfoId;
    public StatusPojo status;
    public Long userId;

    /**
     * Returns a fresh entry with localType TYPE_NEW_BANK (1), type "BANK" and a status built from
     * STATUS_ACTIVE. Every account field and paymentMethodInfoId stay null until filled in.
     */
    public static PaymentMethod getNewBankPaymentMethod() {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setLocalType(TYPE_NEW_BANK);
        paymentMethod.setType(TYPE_BANK);
        paymentMethod.setStatus(new StatusPojo(STATUS_ACTIVE));
        return paymentMethod;
    }

    /**
     * Works like the bank factory but uses localType TYPE_NEW_UPI (3) and type "UPI".
     */
    public static PaymentMethod getNewUPIPaymentMethod() {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setLocalType(TYPE_NEW_UPI);
        paymentMethod.setType(TYPE_UPI);
        paymentMethod.setStatus(new StatusPojo(STATUS_ACTIVE));
        return paymentMethod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentMethod paymentMethod = (PaymentMethod) o;
        // paymentMethodInfoId is compared null-safely, but type must be non-null on this object or
        // equals throws NullPointerException. Example: two objects from getNewBankPaymentMethod()
        // both have id null, type "BANK" and localType 1, so they are equal even if their account
        // numbers differ.
        return localType == paymentMethod.localType &&
                Objects.equals(paymentMethodInfoId, paymentMethod.paymentMethodInfoId) &&
                type.equals(paymentMethod.type);
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public Long getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIfsc() {
        return ifsc;
    }

    public int getLocalType() {
        return localType;
    }

    public String getPan() {
        return pan;
    }

    public Long getPaymentMethodInfoId() {
        return paymentMethodInfoId;
    }

    public StatusPojo getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpiId() {
        return upiId;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects give equal hashes;
        // change both methods together.
        return Objects.hash(paymentMethodInfoId, type, localType);
    }

    public boolean isLocalSelected() {
        return localSelected;
    }

    public boolean isPrimary() {
        return isPrimary == 1;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNumber(Long accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }

    public void setLocalType(int localType) {
        this.localType = localType;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPaymentMethodInfoId(Long paymentMethodInfoId) {
        this.paymentMethodInfoId = paymentMethodInfoId;
    }

    public void setPrimary(int primary) {
        isPrimary = primary;
    }

    public void setStatus(StatusPojo status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists every field except bankName.
        return "PaymentMethod{" +
                "paymentMethodInfoId=" + paymentMethodInfoId +
                ", accountNumber=" + accountNumber +
                ", accountHolderName='" + accountHolderName + '\'' +
                ", ifsc='" + ifsc + '\'' +
                ", pan='" + pan + '\'' +
                ", upiId='" + upiId + '\'' +
                ", userId=" + userId +
                ", status=" + status +
                ", isPrimary=" + isPrimary +
                ", type='" + type + '\'' +
                ", localType=" + localType +
                ", localSelected=" + localSelected +
                '}';
    }
}
