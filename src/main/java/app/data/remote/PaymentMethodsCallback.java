/*
 * Delivers the list of saved payment methods to the caller's LiveData as a Resource. Each finished
 * call posts one value: success only for a 2xx reply that has a body, and an error for every other
 * status, a missing body or a transport failure.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.PaymentMethod;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class PaymentMethodsCallback implements Callback<List<PaymentMethod>> {

    public final MutableLiveData liveData;

    public PaymentMethodsCallback(final RemoteDataSource dataSource, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<PaymentMethod>> call, Response<List<PaymentMethod>> response) {
        // Because of the null check, success always carries a list, although that list may still
        // be empty.
        if (response.isSuccessful() && response.body() != null) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<List<PaymentMethod>>error("", null));
        }
    }

    @Override
    public void onFailure(Call<List<PaymentMethod>> call, Throwable t) {
        // Any failure posts an error with no data and drops the Throwable.
        liveData.postValue(Resource.Companion.<List<PaymentMethod>>error("", null));
    }
}
