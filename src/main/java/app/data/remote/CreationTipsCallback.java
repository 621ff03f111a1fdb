/*
 * Forwards the result of a content-creation tips request to the caller's LiveData as a Resource. A
 * 2xx reply posts success with its body, which may be null. Any other status, and any transport
 * failure, posts an error with no data, so each finished call posts one value.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreationTipsCallback implements Callback<ContentCreationTipsPojo> {

    public final MutableLiveData liveData;

    public CreationTipsCallback(final ContentUploader moduleProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ContentCreationTipsPojo> call, Response<ContentCreationTipsPojo> response) {
        // Success depends only on the HTTP status, not on whether a body was parsed.
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<ContentCreationTipsPojo>error("", null));
        }
    }

    @Override
    public void onFailure(Call<ContentCreationTipsPojo> call, Throwable t) {
        liveData.postValue(Resource.Companion.<ContentCreationTipsPojo>error("", null));
    }
}
