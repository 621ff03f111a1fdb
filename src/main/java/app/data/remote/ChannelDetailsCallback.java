/*
 * Publishes the ChannelDetails from a call as a Resource. A 2xx reply gives success with the body.
 * A non-2xx reply or a transport failure gives error with an empty message and null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelDetailsCallback implements Callback<ChannelDetails> {

    public final MutableLiveData result;

    public ChannelDetailsCallback(AuthRepository authRepository, MutableLiveData result) {
        this.result = result;
    }


    @Override
    public void onResponse(Call<ChannelDetails> call, Response<ChannelDetails> response) {
        if(response.isSuccessful()){
            // The body is not null-checked, so a 2xx reply without a body still posts success with
            // null data.
            result.postValue(Resource.Companion.success(response.body()));
        }else {
            result.postValue(Resource.Companion.error("",null));
        }
    }

    @Override
    public void onFailure(Call<ChannelDetails> call, Throwable t) {
        result.postValue(Resource.Companion.error("",null));
    }
}
