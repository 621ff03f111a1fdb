package com.velverex.data.model.campaign;

/**
 * Body of the enroll-channel call of a campaign
 */
public class EnrollChannelRequest {

    private Long campaignId;
    private Long userId;
    private String name;

    public EnrollChannelRequest(Long campaignId, Long userId, String name) {
        this.campaignId = campaignId;
        this.userId = userId;
        this.name = name;
    }
}
