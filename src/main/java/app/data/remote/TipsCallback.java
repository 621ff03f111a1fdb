/*
 * Publishes a TipsAndTricksList from a call as a Resource. A 2xx reply gives success with the
 * body. A non-2xx reply gives error "verification Failed " with whatever body() returns. A
 * transport failure gives error "verification Failed" with null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.TipsAndTricksList;

import retrofit2.Call;
import retrofit2.Callback;

public class TipsCallback implements Callback<TipsAndTricksList> {

    public final MutableLiveData result;


    public TipsCallback(ContentUploader contentUploader, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<TipsAndTricksList> call, retrofit2.Response<TipsAndTricksList> response) {

        if (response.isSuccessful() ) {
            Resource<TipsAndTricksList> verificationResponseResource =  Resource.Companion.success(response.body());
            result.postValue(verificationResponseResource);

        } else {

            // The non-2xx message has a trailing space and the onFailure message does not, so code
            // comparing message text must match each form.
            result.postValue(Resource.Companion.error("verification Failed ",response.body()));

        }
    }

    @Override
    public void onFailure(Call<TipsAndTricksList> call, Throwable t) {

        result.postValue(Resource.Companion.error("verification Failed",null));
    }

}
