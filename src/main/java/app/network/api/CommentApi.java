package app.network.api;

import com.velverex.data.model.databaseEntity.Comment;
import com.velverex.data.model.databaseEntity.CommentReply;

import java.util.List;

import v.p1;
import v.y0;

public interface CommentApi {

	@y.a2.f("contentService/v/1/content/{id}/comment/findAllComments")
	y.h<List<Comment>> findAllComments(
			@y.a2.s_2("id") Long id,
			@y.a2.t_2("since") Long since,
			@y.a2.t_2("before") Long before);

	@y.a2.f("contentService/v/1/getAllCommentReply/{pageNo}")
	y.h<List<CommentReply>> findAllCommentReplies(@y.a2.s_2("pageNo") int pageNo,
												  @y.a2.t_2("contentId") Long contentId,
												  @y.a2.t_2("commentId") String commentId,
												  @y.a2.t_2("limit") int limit);

	@y.a2.o_2("contentService/v/1/content/{id}/comment/post")
	y.h<p1> postComment(
			@y.a2.s_2("id") Long id,
			@y.a2.a Comment comment);

	@y.a2.o_2("contentService/v/1/content/{id}/comment/reply/post/{commentId}")
	y.h<p1> postCommentReply(@y.a2.s_2("id") Long id,
							 @y.a2.s_2("commentId") String commentId,
							 @y.a2.a Comment comment,
							 @y.a2.t_2("userId") Long userId
	);

	@y.a2.o_2("contentService/v2/content/{id}/comment/{commentId}/delete")
	y.h<p1> deleteComment(
			@y.a2.s_2("id") Long id,
			@y.a2.s_2("commentId") String commentId);

	@y.a2.o_2("liveAudioService/v/1/liveContent/{id}/comment/post")
	y.h<p1> postLiveComment(
			@y.a2.s_2("id") Long id,
			@y.a2.a Comment comment);

	@y.a2.p_2("contentService/v/1/content/{id}/comment/reply/delete/{commentId}")
	y.h<p1> deleteCommentReply(
			@y.a2.s_2("id") Long id,
			@y.a2.s_2("commentId") String commentId,
			@y.a2.a CommentReply commentReply,
			@y.a2.t_2("userId") Long mUserId);

	@y.a2.l_2
	@y.a2.o_2("audio-content/upload/{id}/comments")
	y.h<p1> uploadComments(@y.a2.s_2("id") Long id,
						   @y.a2.q_2 y0.a part);

}
