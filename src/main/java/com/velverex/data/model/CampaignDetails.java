package com.velverex.data.model;

import java.util.List;

import n.h.d.f0.b;

public class CampaignDetails extends BaseModel {
    @b("campaignDescription")
    public String campaignDescription;

    @b("campaignImages")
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
