package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import v.p1;

public class AckCallback implements Callback<p1> {

    public final MutableLiveData liveData;

    public AckCallback(final ApiModule moduleProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<p1> call, Response<p1> response) {
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<p1>error("", null));
        }
    }

    @Override
    public void onFailure(Call<p1> call, Throwable t) {
        liveData.postValue(Resource.Companion.<p1>error("", null));
    }
}
