package app.network.api;

import com.velverex.data.model.WalletModel;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ChannelAnalyticsApi {
    @GET("channelService/v/{version}/channel/getChannelAnalyticsMonthWise/{id}")
    q.a.e<WalletModel> getChannelAnalyticsMonthWise(@Path("version") int version, @Path("id") long channelId);
}
