package com.velverex.data.model;

import java.io.Serializable;
import java.util.Locale;

import x.a.a.t.a;

public class StatusMenu implements Serializable, Cloneable {
    private Byte statusId;

    private String statusName;

    private String dateAdded;

    private String dateModified;

    public StatusMenu() {
    }

    public Long getDateAdded() {
        return a.a("yyyy-MM-dd'T'HH:mm:ss").f(Locale.US).g().b(dateAdded).a;
    }

    public Long getDateModified() {
        return a.a("yyyy-MM-dd'T'HH:mm:ss").f(Locale.US).g().b(dateModified).a;
    }

    public Byte getStatusId() {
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

    public void setStatusId(Byte statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public StatusMenu(Byte statusId, String statusName) {
        this.statusId = statusId;
        this.statusName = statusName;
    }
}
