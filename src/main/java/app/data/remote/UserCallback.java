/*
 * Retrofit callback for a user lookup. It decides success by whether a user was parsed, not by the
 * status code, and posts the resulting Resource to the supplied LiveData.
 */
package app.data.remote;

import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCallback implements Callback<UserPojo> {
    public final MutableLiveData liveData;

    public UserCallback(UserRepository userRepositoryImpl, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<UserPojo> call, Response<UserPojo> response) {
        UserPojo user = response.body();
        // Retrofit leaves body() null on any non-2xx status, so this passes only for a 2xx reply
        // that parsed to a user.
        if (user != null) {
            liveData.postValue(Resource.Companion.success(user));
        } else {
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void onFailure(Call<UserPojo> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
