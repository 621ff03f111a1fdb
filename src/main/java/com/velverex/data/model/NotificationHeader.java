package com.velverex.data.model;

/**
 * Section header of the inbox list; holds a string resource id
 */
public class NotificationHeader extends BaseModel {
    private int header;

    public NotificationHeader(int header) {
        this.header = header;
    }

    public int getHeader() {
        return header;
    }

    public void setHeader(int header) {
        this.header = header;
    }
}
