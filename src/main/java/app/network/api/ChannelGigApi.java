/*
 * Declares Retrofit endpoints for a creator's channels, channel content, live status and gig
 * results. Most return a Call, but updateLiveStatus returns an RxJava Observable, so its request
 * starts only when subscribed. The methods that take an Authorization header receive its value on
 * each call.
 */
package app.network.api;

import com.velverex.data.model.GigWinnerPojo;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.LiveCardPojo;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.channel.ChannelPojo;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChannelGigApi {


	@GET("channelService/v/1/channel/findAllByCreator/{userId}/{pageNo}")
	Call<List<ChannelDetails>> getChannels(
			@Header("Authorization") String authHeader,
			@Path("userId") Long userId,
			@Path("pageNo") int pageNo);

	/**
	 * The title becomes a path segment, so Retrofit percent-encodes characters such as spaces.
	 */
	@GET("channelService/v/1/channel/findByTitle/{title}")
	Call<ResponseBody> checkChannelName(@Path("title") String title);

	@GET("contentService/v/4/content/findById/{id}")
	Call<ContentDetail> findContentById(@Path("id") Long id);

	/**
	 * statusId is a query parameter and is omitted when null; the other three values fill the
	 * path.
	 */
	@GET("channelService/v/4/channel/{id}/getAllContentForAdmin/{userId}/{pageNo}")
	Call<List<ContentDetailParent>> fetchChannelContents(@Path("id") Long id,
														 @Path("userId") Long userId,
														 @Path("pageNo") int pageNo,
														 @Query("statusId") String statusId
	);

	/**
	 * The API version is a path argument here, while createChannel uses a fixed v/2. The body type
	 * is also the response type.
	 */
	@POST("liveAudioService/v/{version}/liveAudioDetails/add/{channelId}")
	Observable<LiveCardPojo> updateLiveStatus(@Path("version") int version,
											@Path("channelId") long channelId,
											@Body LiveCardPojo liveCardPojo
	);

	/**
	 * The channel data goes in the body, and the category is sent as a query parameter.
	 */
	@POST("channelService/v/2/channel/addChannel/{userId}")
	Call<ChannelDetails> createChannel(@Header("Authorization") String authHeader,
								   @Body ChannelPojo channelPojo,
								   @Path("userId") Long userId,
								   @Query("categoryId") Long categoryId);

	@POST("channelService/v/2/channel/editChannel/{userId}/")
	Call<ChannelDetails> editChannel(@Header("Authorization") String authHeader,
									@Body ChannelPojo channelPojo,
									@Path("userId") Long userId,
									@Query("categoryId") Long categoryId);

	@GET("gigService/v/{version}/getAllGigAllContentsByUser")
	Call<GigsContentList> getGigsContent(@Path("version") int version, @Query("languageId") int languageId,
										   @Query("userId") Long userId,
										   @Query("pageNo") int pageNo);

	/**
	 * gigId and languageId are primitive ints, so they are always sent; userId is left out when
	 * null.
	 */
	@GET("gigService/v/{version}/gigWinners")
	Call<List<GigWinnerPojo>> getGigWinners(@Path("version") int version,
										   @Query("userId") Long userId,
										   @Query("gigId") int gigId,
										   @Query("languageId") int languageId);

}
