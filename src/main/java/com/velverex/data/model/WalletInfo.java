/*
 * Snapshot of a user's wallet: currency, status, balance, a list of transactions and a
 * payment-eligibility flag. Only the eligibility getter changes a value, turning a missing flag
 * into false.
 */
package com.velverex.data.model;

import java.util.List;

public class WalletInfo extends BaseModel {
    public Long userId;
    public String currency;
    public StatusPojo status;
    public List<Transaction> transactionList;
    public Double walletMoney;
    /**
     * A boxed Boolean, so it can be null when no value was supplied.
     */
    public Boolean isPaymentEligible;

    public String getCurrency() {
        return currency;
    }

    /**
     * Turns null into Boolean.FALSE, so a wallet with no flag set reads as not eligible. Reading
     * the public field directly still gives null.
     */
    public Boolean getPaymentEligible() {
        return isPaymentEligible == null ? Boolean.FALSE : isPaymentEligible;
    }

    public StatusPojo getStatus() {
        return status;
    }

    public List<Transaction> getTransactionList() {
        return transactionList;
    }

    public Long getUserId() {
        return userId;
    }

    public Double getWalletMoney() {
        return walletMoney;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Stores the argument as given, null included. The null case is handled only on read, in
     * getPaymentEligible.
     */
    public void setPaymentEligible(Boolean paymentEligible) {
        this.isPaymentEligible = paymentEligible;
    }

    public void setStatus(StatusPojo status) {
        this.status = status;
    }

    public void setTransactionList(List<Transaction> transactionList) {
        this.transactionList = transactionList;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setWalletMoney(Double walletMoney) {
        this.walletMoney = walletMoney;
    }

}
