/*
 * Pairs an id object with a status object, both required by the only constructor. That constructor
 * takes status first and id second, the reverse of the field order.
 */
package com.velverex.data.model;

public class GrantChannelAccessPojo {
    private IdPojo id;
    private StatusPojo status;

    public GrantChannelAccessPojo(StatusPojo status, IdPojo id) {
        this.status = status;
        this.id = id;
    }

    public IdPojo getId() {
        return id;
    }

    public StatusPojo getStatus() {
        return status;
    }

    public void setId(IdPojo id) {
        this.id = id;
    }

    public void setStatus(StatusPojo status) {
        this.status = status;
    }
}
