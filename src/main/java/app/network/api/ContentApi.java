/*
 * Declares Retrofit endpoints used around content creation: adding and scheduling content,
 * uploads, templates, lyrics and music, hashtags, polls and quizzes, gigs, campaign tips and live
 * status. Most return a Call; addContent and submitFinalScheduling return an RxJava Single, which
 * sends its request only when subscribed. Versioned paths take the version as an argument, so one
 * method can serve several API versions.
 */
package app.network.api;

import com.velverex.data.model.BackgroundMusicContentList;
import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.ContentLyricsByCategoryPojo;
import com.velverex.data.model.ContentTemplateImageList;
import com.velverex.data.model.Gig;
import com.velverex.data.model.GigAllList;
import com.velverex.data.model.GigBannerList;
import com.velverex.data.model.GigWinnerPojo;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.PollQuizEntries;
import com.velverex.data.model.TagResponse;
import com.velverex.data.model.TipsAndTricksList;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.FinalScheduling;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.user.UserCampaignData;

import java.util.List;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;


public interface ContentApi {

	@GET("contentService/v/{version}/contentBetterPerformanceTips")
	Call<ContentCreationTipsPojo> getContentCreationTips(@Path("version") int version,
												@Query("languageId") int languageId);

	/**
	 * The Authorization value is supplied on each call, and a null gigId is left out of the query.
	 */
	@POST("contentService/v/{version}/content/add/{userId}")
	Single<ContentDetailParent> addContent(@Header("Authorization") String authHeader,
											@Path("userId") Long userId,
											@Path("version") int version,
											@Query("gigId") Integer gigId,
											@Body UploadContentDetail contentDetail);

	/**
	 * The caller must build the multipart part with its form name and media type.
	 */
	@Multipart
	@POST("audio-content/upload/{channelId}")
	Call<ResponseBody> uploadAudioContent(@Path("channelId") Long channelId,
							   @Part MultipartBody.Part part);

	/**
	 * pageNo and templateId are primitive ints, so they are always sent.
	 */
	@GET("templatesService/v/{version}/getLyricsTemplateByTemplateId")
	Call<ContentLyricsByCategoryPojo> fetchLyrics(
			@Path("version") int version,
			@Query("pageNo") int pageNo,
			@Query("templateId") int templateId);

	@GET("templatesService/v/{version}/contentImageSuggestion")
	Call<ContentTemplateImageList> getContentTemplates(
			@Path("version") int version,
			@Query("pageNo") int pageNo,
			@Query("categoryId") Long categoryId);

	@GET("templatesService/v/{version}/getAllBackgroundMusic")
	Call<BackgroundMusicContentList> getBackgroundMusic(
			@Path("version") int version,
			@Query("pageNo") int pageNo,
			@Query("categoryId") Long categoryId);

	@GET("gigService/v/1/contentBetterPerformanceTips")
	Call<TipsAndTricksList> fetchTipsAndTricks(@Query("languageId") Integer languageId);

	/**
	 * A null title is dropped from the query, leaving only the page number.
	 */
	@GET("tagService/v/1/getHashTags")
	Call<List<TagResponse>> getHashTags(
			@Query("pageNo") int pageNo,
			@Query("title") String title
	);

	/**
	 * userId travels as a request header here, not in the path or query. Retrofit skips a header
	 * whose value is null.
	 */
	@POST("contentService/v/{version}/content/{contentId}/deletePoll")
	Call<ResponseBody> deletePoll(@Header("Authorization") String authHeader,
					   @Header("userId") Long userId,
					   @Path("version") int version,
					   @Path("contentId") Long contentId,
					   @Query("pollId") Long pollId
	);

	@POST("contentService/v/{version}/content/{contentId}/deleteQuiz")
	Call<ResponseBody> deleteQuiz(@Header("Authorization") String authHeader,
					   @Header("userId") Long userId,
					   @Path("version") int version,
					   @Path("contentId") Long contentId,
					   @Query("quizId") Long quizId
	);

	/**
	 * The version is a boxed Integer used in the path, so passing null makes Retrofit throw, while
	 * a null query value is simply left out.
	 */
	@GET("gigService/v/{version}/groupData/getGigBanner")
	Call<GigBannerList> getGigBannerList(@Path("version") Integer version,
									@Query("userId") Long userId,
									@Query("userBadgeId") Long userBadgeId,
									@Query("languageId") Integer languageId);

	/**
	 * Uses fixed version 1 and takes every query as a nullable value, each one omitted when null.
	 */
	@GET("gigService/v/1/getAllGigContents")
	Call<GigsContentList> getGigsContent(@Query("languageId") Integer languageId,
										 @Query("gigId") Integer gigId,
										 @Query("userId") Long userId,
										 @Query("pageNo") Integer pageNo,
										 @Query("filter") String filter
	);

	@GET("campaignService/v/{version}/campaignContentBetterPerformanceTips")
	Call<ContentCreationTipsPojo> getCampaignTips(@Path("version") int version,
												 @Query("languageId") int languageId);

	@GET
	Call<UserCampaignData> getUserCampaignData(@Url String url, @Query("languageId") Integer languageId);

	@GET("gigService/v/{version}/gigWinners")
	Call<List<GigWinnerPojo>> fetchGigWinners(@Path("version") int version,
										   @Query("userId") Long userId,
										   @Query("gigId") int gigId,
										   @Query("languageId") int languageId);

	@GET("gigService/v/1/findByGigId")
	Call<Gig> findGigById(@Query("languageId") Integer languageId,
						 @Query("gigId") Integer gigId,
						 @Query("userId") Long userId);

	/**
	 * Returns a Single like addContent, with the scheduling object as the body.
	 */
	@POST("contentService/v/1/schedule/add/{userId}")
	Single<ContentDetailParent> submitFinalScheduling(@Header("Authorization") String authHeader,
											 @Path("userId") Long userId,
											 @Body FinalScheduling finalSchedulingObj);

	/**
	 * Every part of the address is a path segment, including the page number, so none of the Long
	 * ids may be null.
	 */
	@GET("contentService/v/{version}/content/{id}/poll/{pollId}/findAllPollEntries/page/{pageNo}")
	Call<List<PollQuizEntries>> getPollEntries(@Path("version") int version,
												  @Path("id") Long id,
												  @Path("pollId") Long pollId,
												  @Path("pageNo") int pageNo);

	@GET("contentService/v/{version}/content/{id}/quiz/{quizId}/findAllQuizEntries/page/{pageNo}")
	Call<List<PollQuizEntries>> getQuizEntries(@Path("version") int version,
												  @Path("id") Long id,
												  @Path("quizId") Long quizId,
												  @Path("pageNo") int pageNo);

	/**
	 * A PUT with no body; the live content id goes in the path.
	 */
	@PUT("liveAudioService/v/{version}/liveAudioDetails/{id}/stopLiveStreaming")
	Call<ResponseBody> updateLiveStatus(@Path("version") int version,
							  @Path("id") long liveContentId);

	/**
	 * Any null filter value is dropped from the query.
	 */
	@GET("gigService/v/1/activeGigsByFilter")
	Call<List<GigAllList>> fetchGigs(@Query("languageId") Integer languageId,
										@Query("userBadgeId") Integer userBadgeId,
										@Query("userId") Long userId,
										@Query("filterBadgeId") Integer filterBadgeId
	);

}
