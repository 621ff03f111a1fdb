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

import v.p1;
import v.y0;

import y.a2.y_2;

public interface ContentApi {

	@y.a2.f("contentService/v/{version}/contentBetterPerformanceTips")
	y.h<ContentCreationTipsPojo> getContentTips(@y.a2.s_2("version") int version,
												@y.a2.t_2("languageId") int languageId);

	@y.a2.o_2("contentService/v/{version}/content/add/{userId}")
	q.a.m_2<ContentDetailParent> addContent(@y.a2.i("Authorization") String authHeader,
											@y.a2.s_2("userId") Long userId,
											@y.a2.s_2("version") int version,
											@y.a2.t_2("gigId") Integer gigId,
											@y.a2.a UploadContentDetail contentDetail);

	@y.a2.l_2
	@y.a2.o_2("audio-content/upload/{channelId}")
	y.h<p1> uploadAudioContent(@y.a2.s_2("channelId") Long channelId,
							   @y.a2.q_2 y0.a part);

	@y.a2.f("templatesService/v/{version}/getLyricsTemplateByTemplateId")
	y.h<ContentLyricsByCategoryPojo> getLyricsTemplate(
			@y.a2.s_2("version") int version,
			@y.a2.t_2("pageNo") int pageNo,
			@y.a2.t_2("templateId") int templateId);

	@y.a2.f("templatesService/v/{version}/contentImageSuggestion")
	y.h<ContentTemplateImageList> getContentTemplateImages(
			@y.a2.s_2("version") int version,
			@y.a2.t_2("pageNo") int pageNo,
			@y.a2.t_2("categoryId") Long categoryId);

	@y.a2.f("templatesService/v/{version}/getAllBackgroundMusic")
	y.h<BackgroundMusicContentList> getBackgroundMusic(
			@y.a2.s_2("version") int version,
			@y.a2.t_2("pageNo") int pageNo,
			@y.a2.t_2("categoryId") Long categoryId);

	@y.a2.f("gigService/v/1/contentBetterPerformanceTips")
	y.h<TipsAndTricksList> getGigTipsAndTricks(@y.a2.t_2("languageId") Integer languageId);

	@y.a2.f("tagService/v/1/getHashTags")
	y.h<List<TagResponse>> getHashTags(
			@y.a2.t_2("pageNo") int pageNo,
			@y.a2.t_2("title") String title
	);

	@y.a2.o_2("contentService/v/{version}/content/{contentId}/deletePoll")
	y.h<p1> deletePoll(@y.a2.i("Authorization") String authHeader,
					   @y.a2.i("userId") Long userId,
					   @y.a2.s_2("version") int version,
					   @y.a2.s_2("contentId") Long contentId,
					   @y.a2.t_2("pollId") Long pollId
	);

	@y.a2.o_2("contentService/v/{version}/content/{contentId}/deleteQuiz")
	y.h<p1> deleteQuiz(@y.a2.i("Authorization") String authHeader,
					   @y.a2.i("userId") Long userId,
					   @y.a2.s_2("version") int version,
					   @y.a2.s_2("contentId") Long contentId,
					   @y.a2.t_2("quizId") Long quizId
	);

	@y.a2.f("gigService/v/{version}/groupData/getGigBanner")
	y.h<GigBannerList> getGigBanner(@y.a2.s_2("version") Integer version,
									@y.a2.t_2("userId") Long userId,
									@y.a2.t_2("userBadgeId") Long userBadgeId,
									@y.a2.t_2("languageId") Integer languageId);

	@y.a2.f("gigService/v/1/getAllGigContents")
	y.h<GigsContentList> findGigContents(@y.a2.t_2("languageId") Integer languageId,
										 @y.a2.t_2("gigId") Integer gigId,
										 @y.a2.t_2("userId") Long userId,
										 @y.a2.t_2("pageNo") Integer pageNo,
										 @y.a2.t_2("filter") String filter
	);

	@y.a2.f("campaignService/v/{version}/campaignContentBetterPerformanceTips")
	y.h<ContentCreationTipsPojo> getCampaignTips(@y.a2.s_2("version") int version,
												 @y.a2.t_2("languageId") int languageId);

	@y.a2.f
	y.h<UserCampaignData> getUserCampaignData(@y_2 String url, @y.a2.t_2("languageId") Integer languageId);

	@y.a2.f("gigService/v/{version}/gigWinners")
	y.h<List<GigWinnerPojo>> getGigWinners(@y.a2.s_2("version") int version,
										   @y.a2.t_2("userId") Long userId,
										   @y.a2.t_2("gigId") int gigId,
										   @y.a2.t_2("languageId") int languageId);

	@y.a2.f("gigService/v/1/findByGigId")
	y.h<Gig> findGigById(@y.a2.t_2("languageId") Integer languageId,
						 @y.a2.t_2("gigId") Integer gigId,
						 @y.a2.t_2("userId") Long userId);

	@y.a2.o_2("contentService/v/1/schedule/add/{userId}")
	q.a.m_2<ContentDetailParent> addSchedule(@y.a2.i("Authorization") String authHeader,
											 @y.a2.s_2("userId") Long userId,
											 @y.a2.a FinalScheduling finalSchedulingObj);

	@y.a2.f("contentService/v/{version}/content/{id}/poll/{pollId}/findAllPollEntries/page/{pageNo}")
	y.h<List<PollQuizEntries>> findAllPollEntries(@y.a2.s_2("version") int version,
												  @y.a2.s_2("id") Long id,
												  @y.a2.s_2("pollId") Long pollId,
												  @y.a2.s_2("pageNo") int pageNo);

	@y.a2.f("contentService/v/{version}/content/{id}/quiz/{quizId}/findAllQuizEntries/page/{pageNo}")
	y.h<List<PollQuizEntries>> findAllQuizEntries(@y.a2.s_2("version") int version,
												  @y.a2.s_2("id") Long id,
												  @y.a2.s_2("quizId") Long quizId,
												  @y.a2.s_2("pageNo") int pageNo);

	@y.a2.p_2("liveAudioService/v/{version}/liveAudioDetails/{id}/stopLiveStreaming")
	y.h<p1> stopLiveStreaming(@y.a2.s_2("version") int version,
							  @y.a2.s_2("id") long liveContentId);

	@y.a2.f("gigService/v/1/activeGigsByFilter")
	y.h<List<GigAllList>> getActiveGigs(@y.a2.t_2("languageId") Integer languageId,
										@y.a2.t_2("userBadgeId") Integer userBadgeId,
										@y.a2.t_2("userId") Long userId,
										@y.a2.t_2("filterBadgeId") Integer filterBadgeId
	);

}
