/*
 * Groups a list of gigs under one badge, given by id and name, all set by the constructor and
 * changeable later through setters.
 */
package com.velverex.data.model;

import java.io.Serializable;
import java.util.List;

public class GigAllList extends BaseModel implements Serializable {
    /**
     * The status codes run 0 for all gigs, 1 RISING_STAR, 2 SILVER, 3 GOLD and 4 PLATINIUM,
     * although they are declared here out of numeric order.
     */
    public static final int STATUS_ALL_GIGS = 0;
    public static final int STATUS_GOLD_LEVEL_GIGS = 3;
    public static final int STATUS_PLATINIUM_LEVEL_GIGS = 4;
    public static final int STATUS_RISING_STAR_GIGS = 1;
    public static final int STATUS_SILVER_LEVEL_GIGS = 2;
    private List<Gig> gigsList;
    private int badgeId;
    private String badgeName;

    public GigAllList(List<Gig> gigsList, int badgeId, String badgeName) {
        // The list is kept by reference, not copied.
        this.gigsList = gigsList;
        this.badgeId = badgeId;
        this.badgeName = badgeName;
    }

    public int getBadgeId() {
        return badgeId;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public List<Gig> getGigsList() {
        return gigsList;
    }

    public void setBadgeId(int badgeId) {
        this.badgeId = badgeId;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setGigsList(List<Gig> gigsList) {
        this.gigsList = gigsList;
    }
}
