package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.user.UserPojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserLookupCallback implements Callback<UserPojo> {
    public final MutableLiveData<UserPojo> liveData;

    public UserLookupCallback(UserRepository userRepository, MutableLiveData<UserPojo> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<UserPojo> call, Response<UserPojo> response) {
        liveData.postValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<UserPojo> call, Throwable t) {
        liveData.postValue(null);
    }
}
