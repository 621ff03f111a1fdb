package app.network.api;

import com.velverex.data.model.GigWinnerPojo;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.LiveCardPojo;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.channel.ChannelPojo;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.List;

import v.p1;

public interface ChannelGigApi {


	@y.a2.f("channelService/v/1/channel/findAllByCreator/{userId}/{pageNo}")
	y.h<List<ChannelDetails>> findChannelsByCreator(
			@y.a2.i("Authorization") String authHeader,
			@y.a2.s_2("userId") Long userId,
			@y.a2.s_2("pageNo") int pageNo);

	@y.a2.f("channelService/v/1/channel/findByTitle/{title}")
	y.h<p1> findChannelByTitle(@y.a2.s_2("title") String title);

	@y.a2.f("contentService/v/4/content/findById/{id}")
	y.h<ContentDetail> findContentById(@y.a2.s_2("id") Long id);

	@y.a2.f("channelService/v/4/channel/{id}/getAllContentForAdmin/{userId}/{pageNo}")
	y.h<List<ContentDetailParent>> getAllContentForAdmin(@y.a2.s_2("id") Long id,
														 @y.a2.s_2("userId") Long userId,
														 @y.a2.s_2("pageNo") int pageNo,
														 @y.a2.t_2("statusId") String statusId
	);

	@y.a2.o_2("liveAudioService/v/{version}/liveAudioDetails/add/{channelId}")
	q.a.e<LiveCardPojo> addLiveAudioDetails(@y.a2.s_2("version") int version,
											@y.a2.s_2("channelId") long channelId,
											@y.a2.a LiveCardPojo liveCardPojo
	);

	@y.a2.o_2("channelService/v/2/channel/addChannel/{userId}")
	y.h<ChannelDetails> addChannel(@y.a2.i("Authorization") String authHeader,
								   @y.a2.a ChannelPojo channelPojo,
								   @y.a2.s_2("userId") Long userId,
								   @y.a2.t_2("categoryId") Long categoryId);

	@y.a2.o_2("channelService/v/2/channel/editChannel/{userId}/")
	y.h<ChannelDetails> editChannel(@y.a2.i("Authorization") String authHeader,
									@y.a2.a ChannelPojo channelPojo,
									@y.a2.s_2("userId") Long userId,
									@y.a2.t_2("categoryId") Long categoryId);

	@y.a2.f("gigService/v/{version}/getAllGigAllContentsByUser")
	y.h<GigsContentList> getAllGigContents(@y.a2.s_2("version") int version, @y.a2.t_2("languageId") int languageId,
										   @y.a2.t_2("userId") Long userId,
										   @y.a2.t_2("pageNo") int pageNo);

	@y.a2.f("gigService/v/{version}/gigWinners")
	y.h<List<GigWinnerPojo>> getGigWinners(@y.a2.s_2("version") int version,
										   @y.a2.t_2("userId") Long userId,
										   @y.a2.t_2("gigId") int gigId,
										   @y.a2.t_2("languageId") int languageId);

}
