/*
 * Posts the raw UserPojo instead of a Resource: the body on a 2xx reply, and null on a non-2xx
 * reply or a transport failure. Observers therefore get no loading or error state, only a user or
 * null.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.user.UserPojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileCallback implements Callback<UserPojo> {

    public final MutableLiveData result;

    public UserProfileCallback(UserRepository userRepository, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<UserPojo> call, Response<UserPojo> response) {

        // A 2xx reply without a body also posts null, so a null value alone does not tell a failed
        // call apart from an empty reply.
        if(response.isSuccessful()){
            result.postValue(response.body());
        }else{
            result.postValue(null);
        }
    }

    @Override
    public void onFailure(Call<UserPojo> call, Throwable t) {
        result.postValue(null);
    }
}
