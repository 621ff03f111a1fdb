/*
 * Posts the raw body of an untyped Retrofit call into a LiveData as a Resource; unlike the other
 * callbacks, an HTTP error status passes on the server's reason text.
 */
package app.data.remote;

import com.velverex.data.model.Resource;

import androidx.lifecycle.MutableLiveData;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback implements Callback<ResponseBody> {

    public final MutableLiveData liveData;


    public ResponseCallback(ReferralRepositoryImpl referralRepositoryImpl, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            // response.message() is the HTTP status text, such as "Not Found" for a 404, and it
            // can be empty over HTTP/2.
            liveData.postValue(Resource.Companion.error(response.message(), null));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
