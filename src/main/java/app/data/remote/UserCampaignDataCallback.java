/*
 * Reports a user campaign data request to the caller's LiveData as a Resource. A 2xx reply posts
 * success with its body, which may be null. A bad status and a transport failure both post the
 * same error message, so observers cannot tell them apart.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserCampaignData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCampaignDataCallback implements Callback<UserCampaignData> {

    public final MutableLiveData liveData;

    public UserCampaignDataCallback(final ContentUploader moduleProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<UserCampaignData> call, Response<UserCampaignData> response) {
        // Only the status range is checked here, not whether the body is present.
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<UserCampaignData>error("Eror in data", null));
        }
    }

    @Override
    public void onFailure(Call<UserCampaignData> call, Throwable t) {
        liveData.postValue(Resource.Companion.<UserCampaignData>error("Eror in data", null));
    }
}
