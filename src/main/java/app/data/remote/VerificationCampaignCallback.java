/*
 * Wraps the result of a CampaignData call in a Resource for the LiveData it holds, and labels both
 * HTTP errors and transport failures as a failed verification.
 */
package app.data.remote;

import com.velverex.data.model.CampaignData;
import com.velverex.data.model.Resource;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationCampaignCallback implements Callback<CampaignData> {

    public final MutableLiveData liveData;

    public VerificationCampaignCallback(UserRepository userRepositoryImpl, MutableLiveData liveData) {
        this.liveData = liveData;
    }
    @Override
    public void onResponse(Call<CampaignData> call, Response<CampaignData> response) {
        if (response.isSuccessful()) {
            Resource<CampaignData> resource = Resource.Companion.success(response.body());
            liveData.postValue(resource);
        } else {
            // For a status outside 200–299, Retrofit returns null from body() and puts the payload
            // in errorBody(), so this error carries null data.
            liveData.postValue(Resource.Companion.error("verification Failed ", response.body()));
        }
    }

    @Override
    public void onFailure(Call<CampaignData> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("verification Failed", null));
    }
}
