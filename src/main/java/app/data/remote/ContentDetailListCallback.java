/*
 * Publishes a list of ContentDetail from a call as a Resource. A 2xx reply gives success with the
 * body. A non-2xx reply or a transport failure gives error with the message "Error" and null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.content.ContentDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentDetailListCallback implements Callback<List<ContentDetail>> {

    public final MutableLiveData result;


    public ContentDetailListCallback(CategoryRepository categoryRepository, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<List<ContentDetail>> call, Response<List<ContentDetail>> response) {
        // No null or empty check is made here, so an empty list or a missing body on a 2xx reply
        // still arrives as success.
        if(response.isSuccessful()){
            result.postValue(Resource.Companion.success(response.body()));
        }else{
            result.postValue(Resource.Companion.error("Error",null));
        }
    }

    @Override
    public void onFailure(Call<List<ContentDetail>> call, Throwable t) {
        result.postValue(Resource.Companion.error("Error",null));
    }
}
