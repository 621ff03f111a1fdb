/*
 * Retrofit callback for a single gig request that posts a Resource to the given LiveData. A 2xx
 * status gives success wrapping the body; anything else gives an error with no data.
 */
package app.data.remote;

import com.velverex.data.model.Gig;
import com.velverex.data.model.Resource;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GigCallback implements Callback<Gig> {
    public final MutableLiveData liveData;

    public GigCallback(ContentUploader apiModule, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<Gig> call, Response<Gig> response) {
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            // Non-2xx replies here and transport failures in onFailure post the same error, so
            // observers cannot tell them apart.
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void onFailure(Call<Gig> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
