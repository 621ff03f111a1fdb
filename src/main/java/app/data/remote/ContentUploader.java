package app.data.remote;

import android.util.Log;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.network.api.ContentApi;
import app.network.api.UnusedApi;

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
import io.reactivex.Single;

public class ContentUploader implements UnusedApi {

    public PreferencesApi session;
    public ContentApi api;

    public static Long defaultChannelId = 24457l;

    @Inject
    public ContentUploader(PreferencesApi session, ContentApi api) {
        this.session = session;
        this.api = api;
    }

    public Single<ContentDetailParent> uploadContent(UploadContentDetail uploadContentDetail, Integer isGig) {
        UserPojo pojo = ((PreferencesStore) session).getUser();
        if (null == isGig) {
            uploadContentDetail.setChannel(new ChannelPojo(((PreferencesStore) session).getChannelDetails().getChannelId()));
        } else {
            uploadContentDetail.setChannel(new ChannelPojo(defaultChannelId));
        }
        Log.e("pojo",GsonHolder.INSTANCE.getGSON().toJson(uploadContentDetail));
        return api.addContent(pojo.getTokenID(), pojo.getUserId(), 4, isGig, uploadContentDetail);
    }

        public void uploadAudio(String pathFile , Long videoId) throws IOException {
        File file = new File(pathFile);
        if(file.exists()){

            MediaType audioType = MediaType.Companion.parse("audio/mpeg");

            RequestBody audioFile = RequestBody.Companion.create(file,audioType);

            MultipartBody.Part bodyPart = MultipartBody.Part.Companion.createFormData("file",file.getName(),audioFile);

            Call<?> uploadCall = api.uploadAudioContent(videoId,bodyPart);
            uploadCall.execute();
        }




    }


}
