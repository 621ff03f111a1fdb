/*
 * Reports a campaign-details request to the caller's LiveData as a Resource. Each finished call
 * posts exactly one value: success with the parsed body, or an error with no data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.CampaignDetails;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CampaignDetailsCallback implements Callback<CampaignDetails> {

    public final MutableLiveData liveData;

    public CampaignDetailsCallback(final ApiProvider apiProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<CampaignDetails> call, Response<CampaignDetails> response) {
        // A success status with a null body is treated as an error, so observers of success can
        // rely on non-null campaign details.
        if (response.isSuccessful() && response.body() != null) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<CampaignDetails>error("", null));
        }
    }

    @Override
    public void onFailure(Call<CampaignDetails> call, Throwable t) {
        // A transport failure and a bad status produce the same error Resource, so observers
        // cannot tell them apart.
        liveData.postValue(Resource.Companion.<CampaignDetails>error("", null));
    }
}
