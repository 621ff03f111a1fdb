/*
 * Treats a call as successful only when the server replies 2xx with an empty body, posting
 * success(true). Any body content, a non-2xx reply, a read failure or a transport error posts
 * error("Error", false).
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmptyCheckCallback implements Callback<ResponseBody> {

    public final MutableLiveData result;


    public EmptyCheckCallback(AuthRepository authRepository, MutableLiveData result) {
        this.result = result;
    }


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // string() reads the whole body and closes it, and can throw IOException. A null body on a
        // 2xx reply throws NullPointerException. The catch turns both cases into the error result.
        try {
            // For example, a 200 reply with the body "ok" posts error, while a 200 reply with an
            // empty body posts success.
            if (response.isSuccessful() && response.body().string().equals("")) {
                result.postValue(Resource.Companion.success(true));
            } else {
                result.postValue(Resource.Companion.error("Error", false));
            }
        }catch (Exception e){
                result.postValue(Resource.Companion.error("Error", false));
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        result.postValue(Resource.Companion.error("Error", false));
    }


}
