/*
 * Maps a badges request onto a LiveData of Resource values for the caller to observe. onResponse
 * covers every HTTP reply and onFailure covers transport and conversion errors, so each finished
 * call posts one success or one error.
 */
package app.data.remote;

import app.core.data.remote.BadgeRepositoryImpl;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.Resource;
import com.velverex.data.model.campaign.BadgesDataResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BadgesCallback implements Callback<BadgesDataResponse> {

    public final MutableLiveData liveData;

    public BadgesCallback(final BadgeRepositoryImpl apiProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<BadgesDataResponse> call, Response<BadgesDataResponse> response) {
        // Requiring a non-null body sends a 2xx with no content (for example 204) to the error
        // branch, so success here always carries data.
        if (response.isSuccessful() && response.body() != null) {
            // postValue can be called from any thread; if several values are posted before the
            // main thread runs, observers see only the last one.
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<BadgesDataResponse>error("", null));
        }
    }

    @Override
    public void onFailure(Call<BadgesDataResponse> call, Throwable t) {
        liveData.postValue(Resource.Companion.<BadgesDataResponse>error("", null));
    }
}
