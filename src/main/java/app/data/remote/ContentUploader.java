/*
 * Sends new content and its audio track to the content API, using the user stored in preferences.
 * uploadContent chooses the channel, logs the payload and returns the API's add-content Single.
 * uploadAudio sends a local file as one multipart part and waits for the reply. Both methods read
 * session state, so a user must be stored first, and session must be a PreferencesStore because
 * every getter is reached through a cast.
 */
package app.data.remote;

import android.util.Log;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.network.api.ContentApi;
import app.network.api.UnusedApi;
import com.velverex.data.repository.LiveRepository;
import com.velverex.domain.repository.ContentApiRepository;

import com.velverex.data.model.channel.ChannelPojo;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.user.UserPojo;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import io.reactivex.Single;

public class ContentUploader extends ContentApiRepository implements UnusedApi, LiveRepository {

    /**
     * session and preferences hold the same injected object, and so do api and service.
     * Reassigning one field does not update its twin.
     */
    public PreferencesApi session;
    public PreferencesApi preferences;
    public ContentApi api;
    public ContentApi service;

    /**
     * This is the channel used for every upload whose isGig is non-null, in place of the user's
     * own channel.
     */
    public static Long defaultChannelId = 24457l;

    @Inject
    public ContentUploader(PreferencesApi session, ContentApi api) {
        super(api, session);
        this.session = session;
        this.preferences = session;
        this.api = api;
        this.service = api;
    }

    @Override
    public Single<ContentDetailParent> uploadContent(UploadContentDetail uploadContentDetail, Integer isGig) {
        UserPojo pojo = ((PreferencesStore) session).getUser();
        // Any non-null isGig, including 0, selects the default channel. A null isGig needs stored
        // channel details.
        if (null == isGig) {
            uploadContentDetail.setChannel(new ChannelPojo(((PreferencesStore) session).getChannelDetails().getChannelId()));
        } else {
            uploadContentDetail.setChannel(new ChannelPojo(defaultChannelId));
        }
        Log.e("pojo",GsonHolder.GSON.toJson(uploadContentDetail));
        // The token and user id come from the stored user. isGig is forwarded unchanged, null
        // included.
        return api.addContent(pojo.getTokenID(), pojo.getUserId(), 4, isGig, uploadContentDetail);
    }

    @Override
    public void uploadAudio(String pathFile, Long videoId) throws IOException {
        File file = new File(pathFile);
        if(file.exists()){

            MediaType audioType = MediaType.Companion.parse("audio/mpeg");

            RequestBody audioFile = RequestBody.Companion.create(file,audioType);

            // The file goes under the form field "file", with its local name as the part's
            // filename.
            MultipartBody.Part bodyPart = MultipartBody.Part.Companion.createFormData("file",file.getName(),audioFile);

            Call<?> uploadCall = api.uploadAudioContent(videoId,bodyPart);
            Response<?> response = uploadCall.execute();
            if (!response.isSuccessful()) {
                throw new IOException("Audio upload failed with status " + response.code());
            }
        } else {
            throw new IOException("Audio file not found: " + pathFile);
        }




    }


}
