/*
 * Retrofit endpoints for user accounts and the setup around them: finding, updating and adding a
 * user, the OTP send, verify and retry calls, campaign data used for verification, and registering
 * a notification key. Each method returns a Call that the caller runs or enqueues.
 */
package app.network.api;

import com.velverex.data.model.CampaignData;
import com.velverex.data.model.OtpVerificationPojo;
import com.velverex.data.model.OtpVerificationResponse;
import com.velverex.data.model.user.UserPojo;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface UserApi {
    /**
     * A null userId makes Retrofit throw, since path values cannot be null; a null languageId is
     * simply left out.
     */
    @GET("userService/v/1/user/findById/{userId}")
    Call<UserPojo> findUserById(@Path("userId") Long userId, @Query("languageId") Integer languageId);

    /**
     * This update path uses "v2" without the "/v/" segment that the other versioned paths have.
     */
    @PUT("userService/v2/user/update")
    Call<UserPojo> updateUser(@Body UserPojo user);

    @POST("userService/v/{version}/user/add")
    Call<UserPojo> addUser(@Path("version") int version, @Body UserPojo user);

    /**
     * The send, verify and retry OTP calls all post the same OtpVerificationPojo type and return
     * the same response type, so only the path tells them apart.
     */
    @POST("userService/user/otp/send")
    Call<OtpVerificationResponse> sendOtp(@Body OtpVerificationPojo otpVerificationPojo);

    @POST("userService/user/otp/verify")
    Call<OtpVerificationResponse> verifyOtp(@Body OtpVerificationPojo otpVerificationPojo);

    @POST("userService/user/otp/retry")
    Call<OtpVerificationResponse> retryOtp(@Body OtpVerificationPojo otpVerificationPojo);

    /**
     * The first argument is sent under the query key "userId", whatever its parameter name.
     */
    @GET("campaignService/v/1/getCampaignData")
    Call<CampaignData> getVerificationCampaigns(
            @Query("userId") Long requestInt,
            @Query("campaignId") Integer campaignId,
            @Query("channelId") Long channelId,
            @Query("languageId") Integer languageId);

    /**
     * The user id goes in the path, and the key, source and platform go in the query string; any
     * of those three left null is omitted.
     */
    @POST("userService/v/1/user/{userId}/addNotificationKey")
    Call<ResponseBody> updateNotificationToken(
            @Path("userId") Long userId,
            @Query("notificationKey") String notificationKey,
            @Query("source") String source,
            @Query("platform") String platform
    );
}
