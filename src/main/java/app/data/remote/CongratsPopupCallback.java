/*
 * Reports the result of a congrats popup request to observers: the Retrofit callback wraps the
 * parsed body in a success Resource, or posts an error Resource into the LiveData it was built
 * with.
 */
package app.data.remote;

import com.velverex.data.model.Resource;
import com.velverex.data.model.notification.CongratsPopupResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class
CongratsPopupCallback implements Callback<CongratsPopupResponse> {

    public final MutableLiveData liveData;


    public CongratsPopupCallback(ReferralRepositoryImpl referralRepositoryImpl, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<CongratsPopupResponse> call, Response<CongratsPopupResponse> response) {
        if (response.isSuccessful()) {
            // The body can be null even on success, as on a 204 reply, so observers should check
            // the data before using it.
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void onFailure(Call<CongratsPopupResponse> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
