/*
 * Plain serializable holder for a status id, name and two date strings, all kept as given. It is
 * used as the status field of Transaction, WalletInfo and WithdrawRequest.
 */
package com.velverex.data.model;

import java.io.Serializable;

public class StatusPojo implements Serializable {
    /**
     * This is a primitive byte, so it reads 0 until it is set.
     */
    private byte statusId;
    private String statusName, dateAdded, dateModified;

    public StatusPojo() {
    }

    public StatusPojo(byte statusId) {
        this.statusId = statusId;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getDateModified() {
        return dateModified;
    }

    public byte getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setStatusId(byte statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    public String toString() {
        // Null string fields print inside the quotes, as in StatusPojo{statusId=0,
        // statusName='null', dateAdded='null', dateModified='null'}.
        return "StatusPojo{" + "statusId=" + statusId + ", statusName='" + statusName + '\'' + ", dateAdded='" + dateAdded + '\'' + ", dateModified='" + dateModified + '\'' + '}';
    }
}
