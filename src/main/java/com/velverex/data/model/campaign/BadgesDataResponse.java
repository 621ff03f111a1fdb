/*
 * Holds one list of level entries; the list starts null, is never created here, and is only
 * replaced as a whole through its setter.
 */
package com.velverex.data.model.campaign;

import com.velverex.data.model.BaseModel;

import java.util.List;

public class BadgesDataResponse extends BaseModel {

    private List<LevelResponse> campaignBadges = null;

    public List<LevelResponse> getCampaignBadges() {
        return campaignBadges;
    }

    public void setCampaignBadges(List<LevelResponse> campaignBadges) {
        this.campaignBadges = campaignBadges;
    }

}
