/*
 * Reads the raw body of a call as a String and posts success(text) on a 2xx reply. A non-2xx
 * reply, a read failure or a transport error posts error with an empty message and null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileCallback implements Callback<ResponseBody> {
    public final MutableLiveData result;

    public ProfileCallback(FileUploadRepository fileUploadRepository, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // string() buffers the whole body in memory and closes it. A null body on a 2xx reply
        // throws NullPointerException, and a read error throws IOException; the catch maps both to
        // the error result.
        try {
            if (response.isSuccessful()) {
                result.postValue(Resource.Companion.success(response.body().string()));
            } else {
                result.postValue(Resource.Companion.error("", null));
            }
        }catch (Exception e){
            result.postValue(Resource.Companion.error("", null));
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        result.postValue(Resource.Companion.error("", null));
    }
}
