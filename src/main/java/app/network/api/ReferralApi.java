/*
 * Retrofit endpoints for referrals: invite details, the inbox popup for a user and type, sending
 * congratulations, and the popup status.
 */
package app.network.api;

import app.invitee.model.CardBase;
import com.velverex.data.model.notification.CongratsPopupResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import okhttp3.ResponseBody;

public interface ReferralApi {
    @GET("referralService/v/1/teacher/invite/detail")
    Call<CardBase> getProfileDetails();

    @GET("notificationService/v/1/getInboxMessages/0")
    Call<CongratsPopupResponse> getPopup(@Query("userId") long userId, @Query("type") String type);

    /**
     * The query key is sent exactly as written, so the server expects "recieverId"; changing the
     * spelling changes the request.
     */
    @POST("referralService/v/1/teacher/invitation/send/congrats")
    Call<ResponseBody> sendCongratulations(@Query("recieverId") long recieverId);

    /**
     * Despite the name, this is a POST sent with the sender id.
     */
    @POST("referralService/v/1/teacher/invitation/popup/status")
    Call<ResponseBody> getReferral(@Query("senderId") long senderId);
}
