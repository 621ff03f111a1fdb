/*
 * Retrofit endpoint that fetches channel analytics broken down by month. It returns an RxJava
 * Observable, so the request is made when the caller subscribes.
 */
package app.network.api;

import com.velverex.data.model.WalletModel;
import retrofit2.http.GET;
import retrofit2.http.Path;
import io.reactivex.Observable;

public interface ChannelAnalyticsApi {
    @GET("channelService/v/{version}/channel/getChannelAnalyticsMonthWise/{id}")
    Observable<WalletModel> getChannelAnalyticsMonthWise(@Path("version") int version, @Path("id") long channelId);
}
