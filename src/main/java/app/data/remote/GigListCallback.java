/*
 * Publishes a list of GigAllList from a call as a Resource. A 2xx reply gives success with the
 * body. Otherwise it posts error with the message "verification Failed ".
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.GigAllList;
import com.velverex.data.model.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class GigListCallback implements Callback<List<GigAllList>> {

    public final MutableLiveData result;


    public GigListCallback(ContentUploader contentUploader, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<List<GigAllList>> call, retrofit2.Response<List<GigAllList>> response) {

        if (response.isSuccessful() ) {
            Resource<List<GigAllList>> verificationResponseResource =  Resource.Companion.success(response.body());

            result.postValue(verificationResponseResource);

        } else {

            // On a non-2xx reply, the data slot gets whatever body() returns. The message keeps
            // its trailing space, the same as in onFailure.
            result.postValue(Resource.Companion.error("verification Failed ",response.body()));

        }
    }

    @Override
    public void onFailure(Call<List<GigAllList>> call, Throwable t) {

        // Transport failures post the same message with null data.
        result.postValue(Resource.Companion.error("verification Failed ",null));
    }

}
