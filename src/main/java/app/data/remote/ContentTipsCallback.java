/*
 * Retrofit callback for a content-creation tips request. It wraps the outcome in a Resource and
 * posts it to the LiveData it was given: success with the parsed body, or an error that carries no
 * data.
 */
package app.data.remote;

import app.core.data.remote.TipsRepositoryImpl;

import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.Resource;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentTipsCallback implements Callback<ContentCreationTipsPojo> {
    /**
     * Owned by whoever built the callback, and observed there. postValue may be called from any
     * thread and delivers the value on the main thread.
     */
    public final MutableLiveData liveData;

    public ContentTipsCallback(TipsRepositoryImpl apiModule, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ContentCreationTipsPojo> call, Response<ContentCreationTipsPojo> response) {
        // Any 2xx status counts as success, even when the body is null.
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void onFailure(Call<ContentCreationTipsPojo> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
