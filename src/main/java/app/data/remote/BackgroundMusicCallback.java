/*
 * Turns the outcome of a background-music list request into a Resource posted on a LiveData owned
 * by the caller. Retrofit calls onResponse for any HTTP reply and onFailure for transport or
 * conversion errors, so between them every finished call posts exactly one value.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.BackgroundMusicContentList;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BackgroundMusicCallback implements Callback<BackgroundMusicContentList> {

    public final MutableLiveData liveData;

    public BackgroundMusicCallback(final ContentUploader moduleProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<BackgroundMusicContentList> call, Response<BackgroundMusicContentList> response) {
        if (response.isSuccessful()) {
            // Only the status range (200–299) is checked, so a 2xx reply with no body posts
            // success carrying null, and observers must handle that.
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<BackgroundMusicContentList>error("", null));
        }
    }

    @Override
    public void onFailure(Call<BackgroundMusicContentList> call, Throwable t) {
        // The Throwable is dropped, so observers cannot tell a network failure from a bad status.
        liveData.postValue(Resource.Companion.<BackgroundMusicContentList>error("", null));
    }
}
