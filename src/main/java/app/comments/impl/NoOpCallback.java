package app.comments.impl;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// A request whose answer nobody waits for (a live comment saved on the server)
public class NoOpCallback implements Callback<ResponseBody> {
    public final CommentPresenter presenter;

    public NoOpCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
