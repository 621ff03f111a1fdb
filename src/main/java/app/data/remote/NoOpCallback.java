/*
 * Retrofit callback for raw-body requests where the caller does not need the outcome: it ignores
 * both the reply and the failure.
 */
package app.data.remote;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

public class NoOpCallback implements Callback<ResponseBody> {

    public NoOpCallback(final Object repository) {
    }

    /**
     * The body is neither read nor closed here.
     */
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
