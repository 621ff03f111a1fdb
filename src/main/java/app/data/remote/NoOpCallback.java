package app.data.remote;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import v.p1;

public class NoOpCallback implements Callback<p1> {

    public NoOpCallback(final ApiProvider apiProvider) {
    }

    @Override
    public void onResponse(Call<p1> call, Response<p1> response) {

    }

    @Override
    public void onFailure(Call<p1> call, Throwable t) {

    }
}
