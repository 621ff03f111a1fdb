/*
 * Publishes an OTP verification reply as a Resource. A 2xx reply gives success with the body. A
 * non-2xx reply reports the HTTP status message. A transport failure reports "error in send otp ".
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.OtpVerificationResponse;
import com.velverex.data.model.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerificationCallback implements Callback<OtpVerificationResponse> {

    public final MutableLiveData result;


    public OtpVerificationCallback(UserRepository userRepository, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<OtpVerificationResponse> call, Response<OtpVerificationResponse> response) {

        if (response.isSuccessful() ) {
            Resource<OtpVerificationResponse> verificationResponseResource =  Resource.Companion.success(response.body());
           result.postValue(verificationResponseResource);

        } else {


            // raw().message() is the reason phrase from the HTTP status line, for example
            // "Unauthorized" for a 401. Under HTTP/2 there is no reason phrase, so the message can
            // be empty.
            result.postValue(Resource.Companion.error(response.raw().message(),null));

        }
    }

    @Override
    public void onFailure(Call<OtpVerificationResponse> call, Throwable t) {

        result.postValue(Resource.Companion.error("error in send otp ",null));
    }
}
