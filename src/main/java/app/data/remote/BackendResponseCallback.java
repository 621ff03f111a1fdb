/*
 * Maps a call that returns a BackendResponse into a Boolean Resource. A 2xx reply counts as
 * success only when the body carries no message text, so the message field acts as an error signal
 * inside an otherwise successful reply.
 */
package app.data.remote;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.BackendResponse;
import com.velverex.data.model.Resource;

import retrofit2.Call;
import retrofit2.Callback;

public class BackendResponseCallback implements Callback<BackendResponse> {

    public final MutableLiveData result;


    public BackendResponseCallback(RemoteDataSource remoteDataSource, MutableLiveData result) {
        this.result = result;
    }


    @Override
    public void onResponse(Call<BackendResponse> call, retrofit2.Response<BackendResponse> response) {

        if (response.isSuccessful()) {
            final BackendResponse backendResponse = response.body();
            // A null body, or a null or empty message, gives success(true). For example, a 200
            // reply whose message is "Invalid code" posts error("Invalid code", false).
            if (backendResponse != null && !TextUtils.isEmpty(backendResponse.getMessage())) {
                // handle generic error in body
                result.postValue(Resource.Companion.error(backendResponse.getMessage(), false));
            } else {
                result.postValue(Resource.Companion.success(true));
            }
        } else {
            // A non-2xx reply and, in onFailure, a transport error both post error with an empty
            // message and false data.
            result.postValue(Resource.Companion.error("", false));
        }

    }

    @Override
    public void onFailure(Call<BackendResponse> call, Throwable t) {
        result.postValue(Resource.Companion.error("", false));
    }

}
