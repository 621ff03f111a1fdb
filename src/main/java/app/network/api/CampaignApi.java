/*
 * Declares Retrofit endpoints for campaign badges, channel enrollment and campaign details. Each
 * returns a Call that the caller runs synchronously or enqueues.
 */
package app.network.api;

import com.velverex.data.model.CampaignDetails;
import com.velverex.data.model.campaign.BadgesDataResponse;
import com.velverex.data.model.campaign.EnrollChannelRequest;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CampaignApi {

    /**
     * The query values are boxed. Retrofit leaves out any query parameter whose value is null, so
     * any of the three may be omitted.
     */
    @GET("campaignService/v/1/getCampaignBadgesData")
    Call<BadgesDataResponse> fetchBadges(@Query("userId") Long userId,
                                              @Query("campaignId") Long campaignId,
                                              @Query("languageId") Integer languageId);

    /**
     * The converter serializes the request object as the body, and the raw response body comes
     * back unparsed.
     */
    @POST("campaignService/v/1/enrollChannel")
    Call<ResponseBody> enrollChannel(@Body EnrollChannelRequest request);

    /**
     * The languageId here is a Long, while fetchBadges takes an Integer; a null in any argument
     * drops that parameter.
     */
    @GET("campaignService/v/1/getCampaignDetails")
    Call<CampaignDetails> getCampaignDetails(@Query("userId") Long userId,
                                            @Query("campaignId") Long campaignId,
                                            @Query("channelId") Long channelId,
                                            @Query("languageId") Long languageId
    );

}
