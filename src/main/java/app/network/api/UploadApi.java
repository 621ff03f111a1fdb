/*
 * Declares two Retrofit multipart uploads to the same channel upload path, one returning an RxJava
 * Single and one returning a Call.
 */
package app.network.api;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface UploadApi {

	/**
	 * The Single sends its request only when subscribed, and the caller supplies a fully built
	 * part.
	 */
	@Multipart
	@POST("content/upload/{channelId}")
	Single<ResponseBody> uploadContentRx(@Path("channelId") Long channelId,
								@Part MultipartBody.Part part);

	@Multipart
	@POST("content/upload/{channelId}")
	Call<ResponseBody> uploadFile(@Path("channelId") Long channelId,
						  @Part MultipartBody.Part part);

}
