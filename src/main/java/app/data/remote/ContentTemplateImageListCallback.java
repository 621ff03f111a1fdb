/*
 * Maps a content-template image list request onto the caller's LiveData as a Resource. onResponse
 * posts success for any 2xx reply and an error for any other status. onFailure posts the same
 * error when the request never got a usable reply, so each finished call yields one value.
 */
package app.data.remote;

import com.velverex.domain.repository.ContentApiRepository;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.ContentTemplateImageList;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentTemplateImageListCallback implements Callback<ContentTemplateImageList> {

    public final MutableLiveData liveData;

    public ContentTemplateImageListCallback(final ContentApiRepository moduleProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ContentTemplateImageList> call, Response<ContentTemplateImageList> response) {
        // No null-body check: a 2xx reply without content posts success with null data.
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<ContentTemplateImageList>error("", null));
        }
    }

    @Override
    public void onFailure(Call<ContentTemplateImageList> call, Throwable t) {
        // The cause of the failure is not passed on; observers only see that the call failed.
        liveData.postValue(Resource.Companion.<ContentTemplateImageList>error("", null));
    }
}
