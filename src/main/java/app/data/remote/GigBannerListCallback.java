/*
 * Reports a gig banner list request to the caller's LiveData. Each finished call posts one
 * Resource: success with the body on a 2xx status, or an error with no data on any other status or
 * on a transport failure.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.GigBannerList;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GigBannerListCallback implements Callback<GigBannerList> {

    public final MutableLiveData liveData;

    public GigBannerListCallback(final ContentUploader apiProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<GigBannerList> call, Response<GigBannerList> response) {
        // A 2xx reply with no body still posts success, so observers must allow null data.
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<GigBannerList>error("", null));
        }
    }

    @Override
    public void onFailure(Call<GigBannerList> call, Throwable t) {
        liveData.postValue(Resource.Companion.<GigBannerList>error("", null));
    }
}
