/*
 * Turns the result of an asynchronous Retrofit call for a CardBase into a Resource and posts it to
 * the LiveData it holds: a success carries the body, and any failure posts an error with an empty
 * message.
 */
package app.data.remote;

import com.velverex.data.model.Resource;

import app.invitee.model.CardBase;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResultCallback implements Callback<CardBase> {

    public final MutableLiveData liveData;


    public ApiResultCallback(ReferralRepositoryImpl referralRepositoryImpl, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<CardBase> call, Response<CardBase> response) {
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            // Only status codes 200–299 count as success, so any other code posts an error with no
            // message and no data.
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void onFailure(Call<CardBase> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
