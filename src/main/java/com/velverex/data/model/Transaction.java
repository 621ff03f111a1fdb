/*
 * Record of one payment transaction: ids, source and parent references, amount and currency, a
 * StatusPojo, a payment method and a date string. It also provides text meant for sharing. Every
 * field is public and also reachable through accessors, so both ways of writing a field have the
 * same effect.
 */
package com.velverex.data.model;

public class Transaction extends BaseModel {
    /**
     * These int status codes are public constants. Nothing in this class reads them.
     */
    public final static int STATUS_PAYMENT_REJECTED = 16;
    public final static int STATUS_PAYMENT_IN_REVIEW = 18;
    public final static int STATUS_PAYMENT_WITHDRAW = 19;
    public final static int STATUS_PAYMENT_CREDIT = 20;
    public final static int STATUS_PAYMENT_COMPLETE = 21;
    public final static int STATUS_PAYMENT_ALL = 14;
    public Long paymentTransactionId;
    public Long userId;
    public Long sourceId;
    public String sourceType;
    public Double amount;
    public String title;
    public String subTitle;
    public StatusPojo status;
    public String currency;
    public Long parentId;
    public String parentType;
    public PaymentMethod paymentMethodInfo;
    public String dateAdded;
    /**
     * Plain flag that defaults to false and is read and written only through isLocalExpanded and
     * setLocalExpanded.
     */
    public boolean localExpanded;

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getParentType() {
        return parentType;
    }

    public PaymentMethod getPaymentMethodInfo() {
        return paymentMethodInfo;
    }

    public Long getPaymentTransactionId() {
        return paymentTransactionId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public StatusPojo getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Builds a multi-line block with the transaction id, the status name and a fixed build number
     * of 90, followed by a do-not-delete line. For example, id 7 with status "Paid" gives
     * "Transaction Info:\nTransaction Id: 7\nStatus: Paid\nApp Build Version: 90\n*****Please Do
     * Not Delete Above Info****\n\n". status must be non-null, because getStatusName is called on
     * it. A null id is written as "null".
     */
    public String getTransactionShareInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("Transaction Info: ").append("\n")
                .append("Transaction Id: ").append(paymentTransactionId).append("\n")
                .append("Status: ").append(status.getStatusName()).append("\n")
                .append("App Build Version: ").append(90L).append("\n")
                .append("*****Please Do Not Delete Above Info****").append("\n\n");
        return sb.toString();
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * The accessor pair for subTitle keeps the lowercase "s" spelling, so callers must use
     * getsubTitle and setsubTitle as written.
     */
    public String getsubTitle() {
        return subTitle;
    }

    public boolean isLocalExpanded() {
        return localExpanded;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLocalExpanded(boolean localExpanded) {
        this.localExpanded = localExpanded;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public void setPaymentMethodInfo(PaymentMethod paymentMethodInfo) {
        this.paymentMethodInfo = paymentMethodInfo;
    }

    public void setPaymentTransactionId(Long paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(StatusPojo status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setsubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        // Nested status and paymentMethodInfo are rendered through their own toString methods.
        // Null references print as "null".
        return "Transaction{" +
                "paymentTransactionId=" + paymentTransactionId +
                ", userId=" + userId +
                ", sourceId=" + sourceId +
                ", sourceType='" + sourceType + '\'' +
                ", amount=" + amount +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", status=" + status +
                ", currency='" + currency + '\'' +
                ", parentId=" + parentId +
                ", parentType='" + parentType + '\'' +
                ", paymentMethodInfo=" + paymentMethodInfo +
                ", dateAdded='" + dateAdded + '\'' +
                ", localExpanded=" + localExpanded +
                '}';
    }

}
