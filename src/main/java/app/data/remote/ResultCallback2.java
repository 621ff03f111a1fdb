/*
 * Reports a Retrofit call's result through the given LiveData as a Resource. A 2xx response posts
 * success with its body, a non-2xx response posts an error carrying the HTTP status message, and a
 * transport or processing failure posts an error without it.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

public class ResultCallback2 implements Callback<ResponseBody> {

    public final MutableLiveData liveData;

    public ResultCallback2(final ReferralRepositoryImpl moduleProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<ResponseBody>error(response.message(), null));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The Throwable is dropped here, so observers get no details of the failure's cause.
        liveData.postValue(Resource.Companion.<ResponseBody>error("", null));
    }
}
