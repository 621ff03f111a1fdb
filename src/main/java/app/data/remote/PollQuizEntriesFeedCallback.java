/*
 * Retrofit callback for a feed of poll and quiz entries. A 2xx status posts success with the
 * parsed list to the LiveData; every other status and any transport failure post an error with no
 * data.
 */
package app.data.remote;

import com.velverex.data.model.PollQuizEntries;
import com.velverex.data.model.Resource;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollQuizEntriesFeedCallback implements Callback<List<PollQuizEntries>> {
    public final MutableLiveData liveData;

    public PollQuizEntriesFeedCallback(ContentUploader apiModule, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<PollQuizEntries>> call, Response<List<PollQuizEntries>> response) {
        // The success test is the HTTP status alone; an empty or null list still posts success.
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void onFailure(Call<List<PollQuizEntries>> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
