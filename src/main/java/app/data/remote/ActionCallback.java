/*
 * Turns the outcome of a call whose body is never read into a Boolean Resource on the shared
 * LiveData: success(true) for a 2xx reply, and error with an empty message and false data
 * otherwise.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

public class ActionCallback implements Callback<ResponseBody> {

    public final MutableLiveData result;

    public ActionCallback(RemoteDataSource remoteDataSource, MutableLiveData result) {
        this.result = result;
    }


    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

        // isSuccessful covers HTTP codes 200 to 299, so any 2xx reply counts as success whatever
        // the body holds.
        if (response.isSuccessful()) {
            result.postValue(Resource.Companion.success(true));
        } else {
            result.postValue(Resource.Companion.error("", false));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Network errors and request-building exceptions end up here and give the same error as a
        // non-2xx reply.
        result.postValue(Resource.Companion.error("", false));
    }


}
