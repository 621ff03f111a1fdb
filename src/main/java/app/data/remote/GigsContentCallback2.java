/*
 * Retrofit callback for a gigs content list. A 2xx status posts success with the parsed list to
 * the shared LiveData; any other status or a failed call posts a verification-failed error.
 */
package app.data.remote;

import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GigsContentCallback2 implements Callback<GigsContentList> {

    public final MutableLiveData liveData;

    public GigsContentCallback2(ContentUploader apiModule, MutableLiveData liveData) {
        this.liveData = liveData;
    }
    @Override
    public void onResponse(Call<GigsContentList> call, Response<GigsContentList> response) {
        if (response.isSuccessful()) {
            Resource<GigsContentList> resource = Resource.Companion.success(response.body());
            liveData.postValue(resource);
        } else {
            // On a non-2xx status Retrofit leaves body() null and puts the payload in errorBody(),
            // so this error carries null data.
            liveData.postValue(Resource.Companion.error("verification Failed ", response.body()));
        }
    }

    @Override
    public void onFailure(Call<GigsContentList> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("verification Failed", null));
    }
}
