/*
 * Retrofit endpoints for campaign data: per-user campaign data with a versioned path, and a
 * language-specific top notification and popup. Each method returns a Call that the caller runs or
 * enqueues.
 */
package app.network.api;

import com.velverex.data.model.notification.BackgroundNotificationResponse;
import com.velverex.data.model.user.UserCampaignData;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CampaignApi2 {

    /**
     * Retrofit throws if the version path value is null, while query values that are null are left
     * out of the URL.
     */
    @GET("campaignService/v/{version}/campaignUserData")
    Call<UserCampaignData> checkSavedCampaigns(
            @Path("version") Integer version,
            @Query("userId") Long userId,
            @Query("campaignId") Integer campaignId,
            @Query("languageId") Integer languageId,
            @Query("channelId") Long channelId,
            @Query("notificationData") boolean notificationData);

    /**
     * Unlike the method above, the version is fixed at 1 in the path.
     */
    @GET("featuredDataService/v/1/studio/getTopNotificationAndPopup")
    Call<BackgroundNotificationResponse> checkForTopNotificationAndPopup(
        @Query("languageId") Integer languageId
    );

}
