/*
 * Publishes a list of ChannelDetails as a Resource. Only a 2xx reply carrying a non-null,
 * non-empty list counts as success.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelDetailsListCallback implements Callback<List<ChannelDetails>> {

    public final MutableLiveData result;

    public ChannelDetailsListCallback(AuthRepository authRepository, MutableLiveData result) {
        this.result = result;
    }


    @Override
    public void onResponse(Call<List<ChannelDetails>> call, Response<List<ChannelDetails>> response) {
        // The null check runs before size(), so a missing body cannot throw. An empty list posts
        // error("", null) just like a non-2xx reply, so observers cannot tell no channels apart
        // from a failed call.
        if(response.isSuccessful()&& null!=response.body()&& response.body().size()>0){
            result.postValue(Resource.Companion.success(response.body()));
        }else {
            result.postValue(Resource.Companion.error("",null));
        }
    }

    @Override
    public void onFailure(Call<List<ChannelDetails>> call, Throwable t) {
        result.postValue(Resource.Companion.error("",null));
    }
}
