/*
 * Retrofit callback for a list of gig winners. It posts success with the list on a 2xx status and
 * an error with no data on any other status or on a failed call.
 */
package app.data.remote;

import com.velverex.data.model.GigWinnerPojo;
import com.velverex.data.model.Resource;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GigWinnersCallback implements Callback<List<GigWinnerPojo>> {
    public final MutableLiveData liveData;

    public GigWinnersCallback(ContentUploader apiModule, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<GigWinnerPojo>> call, Response<List<GigWinnerPojo>> response) {
        // An empty list still counts as success. A 2xx reply without a body posts success wrapping
        // null.
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.error("Eror in data", null));
        }
    }

    @Override
    public void onFailure(Call<List<GigWinnerPojo>> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("Eror in data", null));
    }
}
