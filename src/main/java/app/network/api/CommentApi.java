/*
 * Declares Retrofit endpoints for reading, posting and deleting comments and replies on content
 * and live content, plus a multipart comment upload. Comment ids are Strings, while content ids
 * are Longs.
 */
package app.network.api;

import com.velverex.data.model.databaseEntity.Comment;
import com.velverex.data.model.databaseEntity.CommentReply;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentApi {

	/**
	 * since and before are boxed, and a null value drops that parameter from the query.
	 */
	@GET("contentService/v/1/content/{id}/comment/findAllComments")
	Call<List<Comment>> findAllComments(
			@Path("id") Long id,
			@Query("since") Long since,
			@Query("before") Long before);

	/**
	 * Pages using both a page number in the path and a limit query.
	 */
	@GET("contentService/v/1/getAllCommentReply/{pageNo}")
	Call<List<CommentReply>> getReplies(@Path("pageNo") int pageNo,
												  @Query("contentId") Long contentId,
												  @Query("commentId") String commentId,
												  @Query("limit") int limit);

	@POST("contentService/v/1/content/{id}/comment/post")
	Call<ResponseBody> postComment(
			@Path("id") Long id,
			@Body Comment comment);

	@POST("contentService/v/1/content/{id}/comment/reply/post/{commentId}")
	Call<ResponseBody> postCommentReply(@Path("id") Long id,
							 @Path("commentId") String commentId,
							 @Body Comment comment,
							 @Query("userId") Long userId
	);

	@POST("contentService/v2/content/{id}/comment/{commentId}/delete")
	Call<ResponseBody> deleteComment(
			@Path("id") Long id,
			@Path("commentId") String commentId);

	@POST("liveAudioService/v/1/liveContent/{id}/comment/post")
	Call<ResponseBody> postLiveComment(
			@Path("id") Long id,
			@Body Comment comment);

	/**
	 * Sends the reply object as the body of a PUT, with the user id as a query parameter.
	 */
	@PUT("contentService/v/1/content/{id}/comment/reply/delete/{commentId}")
	Call<ResponseBody> deleteCommentReply(
			@Path("id") Long id,
			@Path("commentId") String commentId,
			@Body CommentReply commentReply,
			@Query("userId") Long mUserId);

	@Multipart
	@POST("audio-content/upload/{id}/comments")
	Call<ResponseBody> uploadComments(@Path("id") Long id,
						   @Part MultipartBody.Part part);

}
