/*
 * Forwards a tag list request to the caller's LiveData as a Resource of a list of TagResponse. A
 * 2xx reply posts success, and any other status or a transport failure posts an error, so each
 * finished call gives exactly one value.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.Resource;
import com.velverex.data.model.TagResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class TagListCallback implements Callback<List<TagResponse>> {

    public final MutableLiveData liveData;

    public TagListCallback(final ContentUploader moduleProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<TagResponse>> call, Response<List<TagResponse>> response) {
        // Any 2xx status counts as success, so the posted list may be null when the reply has no
        // body.
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<List<TagResponse>>error("", null));
        }
    }

    @Override
    public void onFailure(Call<List<TagResponse>> call, Throwable t) {
        liveData.postValue(Resource.Companion.<List<TagResponse>>error("", null));
    }
}
