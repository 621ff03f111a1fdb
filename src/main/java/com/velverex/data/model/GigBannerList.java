/*
 * Wraps one list of banner entries; the getter and setter pass that same list reference in and
 * out, and it is null until set.
 */
package com.velverex.data.model;

import com.velverex.data.model.user.GigBannerPojo;

import java.io.Serializable;
import java.util.List;

public class GigBannerList extends BaseModel implements Serializable {
    private List<GigBannerPojo> objectList;

    public List<GigBannerPojo> getObjectList() {
        return objectList;
    }

    public void setObjectList(List<GigBannerPojo> objectList) {
        this.objectList = objectList;
    }
}
