/*
 * Publishes a list of GigWinnerPojo from a call as a Resource. A 2xx reply gives success with the
 * body. A non-2xx reply or a transport failure gives error with the message "Eror in data" and
 * null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.GigWinnerPojo;
import com.velverex.data.model.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class GigWinnerCallback implements Callback<List<GigWinnerPojo>> {

    public final MutableLiveData result;

    public GigWinnerCallback(AuthRepository authRepository, MutableLiveData result) {
        this.result = result;
    }


    @Override
    public void onResponse(Call<List<GigWinnerPojo>> call, retrofit2.Response<List<GigWinnerPojo>> response) {
        // The body is passed on unchecked, so a 2xx reply may deliver null or an empty list as
        // success.
        if (response.isSuccessful()){
            result.postValue(Resource.Companion.success(response.body()));
        }else {
            result.postValue(Resource.Companion.error("Eror in data",null));
        }
    }

    @Override
    public void onFailure(Call<List<GigWinnerPojo>> call, Throwable t) {
        result.postValue(Resource.Companion.error("Eror in data",null));
    }

}
