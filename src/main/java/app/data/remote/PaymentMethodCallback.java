/*
 * Publishes a PaymentMethod from a call as a Resource. Success is posted only for a 2xx reply with
 * a non-null body; every other case posts error with an empty message and null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.PaymentMethod;
import com.velverex.data.model.Resource;

import retrofit2.Call;
import retrofit2.Callback;

public class PaymentMethodCallback implements Callback<PaymentMethod> {

    public final MutableLiveData result;


    public PaymentMethodCallback(RemoteDataSource remoteDataSource, MutableLiveData result) {
        this.result = result;
    }


    @Override
    public void onResponse(Call<PaymentMethod> call, retrofit2.Response<PaymentMethod> response) {

        // The null check means observers of a success value always receive a PaymentMethod, never
        // null.
        if (response.isSuccessful() && null != response.body()) {
            result.postValue(Resource.Companion.success(response.body()));
        } else {
            result.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void onFailure(Call<PaymentMethod> call, Throwable t) {
        result.postValue(Resource.Companion.error("", null));
    }

}
