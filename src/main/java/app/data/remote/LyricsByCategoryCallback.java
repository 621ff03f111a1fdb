/*
 * Reports a lyrics-by-category request to the caller's LiveData as a Resource. onResponse posts
 * success with the body for any 2xx status and an error otherwise. onFailure posts the same error
 * for transport or conversion failures, so every finished call produces one value.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.ContentLyricsByCategoryPojo;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LyricsByCategoryCallback implements Callback<ContentLyricsByCategoryPojo> {

    public final MutableLiveData liveData;

    public LyricsByCategoryCallback(final ContentUploader moduleProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ContentLyricsByCategoryPojo> call, Response<ContentLyricsByCategoryPojo> response) {
        // No null-body check: an empty 2xx reply posts success with null data.
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<ContentLyricsByCategoryPojo>error("", null));
        }
    }

    @Override
    public void onFailure(Call<ContentLyricsByCategoryPojo> call, Throwable t) {
        liveData.postValue(Resource.Companion.<ContentLyricsByCategoryPojo>error("", null));
    }
}
