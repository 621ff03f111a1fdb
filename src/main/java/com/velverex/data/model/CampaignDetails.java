/*
 * Carries a campaign's description and its image list.
 */
package com.velverex.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CampaignDetails extends BaseModel {
    @SerializedName("campaignDescription")
    public String campaignDescription;

    @SerializedName("campaignImages")
    public List<ImageResponse> campaignImages;

    public String getCampaignDescription() {
        return campaignDescription;
    }

    public List<ImageResponse> getCampaignImages() {
        return campaignImages;
    }

    public void setCampaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

    public void setCampaignImages(List<ImageResponse> campaignImages) {
        this.campaignImages = campaignImages;
    }
}
