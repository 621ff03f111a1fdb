/*
 * Wraps the result of a gigs content request in a Resource and posts it to the caller's LiveData.
 * Both a non-2xx status and a transport failure post an error with the message "Error loading
 * data", so observers see the same text for either case.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GigsContentCallback implements Callback<GigsContentList> {

    public final MutableLiveData liveData;

    public GigsContentCallback(final AuthRepository authRepository, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<GigsContentList> call, Response<GigsContentList> response) {
        if (response.isSuccessful()) {
            // Only the status is checked, so success may carry a null GigsContentList.
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<GigsContentList>error("Error loading data", null));
        }
    }

    @Override
    public void onFailure(Call<GigsContentList> call, Throwable t) {
        liveData.postValue(Resource.Companion.<GigsContentList>error("Error loading data", null));
    }
}
