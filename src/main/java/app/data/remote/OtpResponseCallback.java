/*
 * Publishes an OtpVerificationResponse as a Resource. A 2xx reply gives success with the body.
 * Otherwise, when a body is present, its message becomes the error text and the body itself the
 * error data; without a body the error has an empty message.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.OtpVerificationResponse;
import com.velverex.data.model.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpResponseCallback implements Callback<OtpVerificationResponse> {

    public final MutableLiveData result;


    public OtpResponseCallback(UserRepository userRepository, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<OtpVerificationResponse> call, Response<OtpVerificationResponse> response) {

        if (response.isSuccessful() ) {
            Resource<OtpVerificationResponse> verificationResponseResource =  Resource.Companion.success(response.body());
           result.postValue(verificationResponseResource);

        } else {


            // Passing the whole response object as error data lets observers read fields beyond
            // the message.
            OtpVerificationResponse responseBody = response.body();

            if (responseBody != null){
                result.postValue(Resource.Companion.error(responseBody.getMessage(),responseBody));
            }else {
                result.postValue(Resource.Companion.error("",response.body()));
            }

        }
    }

    @Override
    public void onFailure(Call<OtpVerificationResponse> call, Throwable t) {
        // Transport failures post error with an empty message and null data.
        result.postValue(Resource.Companion.error("",null));
    }
}
