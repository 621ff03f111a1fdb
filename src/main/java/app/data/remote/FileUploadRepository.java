/*
 * Uploads one local file to a channel as a multipart request and returns the server's raw reply as
 * an RxJava Single. Retrofit's Rx adapter sends the request only when the Single is subscribed.
 */
package app.data.remote;

import java.io.File;

import app.storage.PreferencesApi;
import app.storage.Storage;
import app.network.api.UploadApi;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FileUploadRepository implements Storage {

    public UploadApi api;

    public FileUploadRepository(UploadApi api, PreferencesApi session) {
        this.api = api;
    }

    @Override
    public Single<ResponseBody> upload(String path, Long channelId) {
        File file = new File(path);
        MediaType.Companion mediaTypeCompanion = MediaType.Companion;
        // Every upload declares the wildcard image type as its content type, whatever bytes the
        // file holds.
        MediaType mediaType = mediaTypeCompanion.parse("image/*");
        RequestBody fileBody = RequestBody.create(file, mediaType);
        // The server receives the file under the form field "file", named after the local file.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        return api.uploadContentRx(channelId, body);
    }
}
