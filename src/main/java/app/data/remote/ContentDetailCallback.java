/*
 * Converts the outcome of a content-detail request into a Resource on a LiveData the caller
 * observes. A successful HTTP response posts success with the parsed body. A non-2xx status or a
 * transport failure posts the same error message with no data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.content.ContentDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentDetailCallback implements Callback<ContentDetail> {

    /**
     * postValue works from any thread. If it is called twice before the main thread runs,
     * observers see only the last value.
     */
    public final MutableLiveData result;

    public ContentDetailCallback(AuthRepository authRepository, MutableLiveData result) {
        this.result = result;
    }


    @Override
    public void onResponse(Call<ContentDetail> call, Response<ContentDetail> response) {
        if (response.isSuccessful()) {
            result.postValue(Resource.Companion.success(response.body()));
        } else {
            result.postValue(Resource.Companion.error("Eror loading data", null));
        }
    }

    @Override
    public void onFailure(Call<ContentDetail> call, Throwable t) {
        result.postValue(Resource.Companion.error("Eror loading data",null));
    }
}
