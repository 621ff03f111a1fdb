/*
 * Serializable BaseModel wrapper that carries a single InboxPojo as its payload.
 */
package com.velverex.data.model;

import java.io.Serializable;

public class StudioNotification extends BaseModel implements Serializable {
    private InboxPojo data;

    public StudioNotification() {
    }

    public InboxPojo getData() {
        return data;
    }

    public void setData(InboxPojo data) {
        this.data = data;
    }
}
