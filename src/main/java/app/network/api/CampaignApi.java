package app.network.api;

import com.velverex.data.model.CampaignDetails;
import com.velverex.data.model.campaign.BadgesDataResponse;
import com.velverex.data.model.campaign.EnrollChannelRequest;

import v.p1;

public interface CampaignApi {

    @y.a2.f("campaignService/v/1/getCampaignBadgesData")
    y.h<BadgesDataResponse> getCampaignBadges(@y.a2.t_2("userId") Long userId,
                                              @y.a2.t_2("campaignId") Long campaignId,
                                              @y.a2.t_2("languageId") Integer languageId);

    @y.a2.o_2("campaignService/v/1/enrollChannel")
    y.h<p1> enrollChannel(@y.a2.a EnrollChannelRequest request);

    @y.a2.f("campaignService/v/1/getCampaignDetails")
    y.h<CampaignDetails> getCampaignDetails(@y.a2.t_2("userId") Long userId,
                                            @y.a2.t_2("campaignId") Long campaignId,
                                            @y.a2.t_2("channelId") Long channelId,
                                            @y.a2.t_2("languageId") Long languageId
    );

}
