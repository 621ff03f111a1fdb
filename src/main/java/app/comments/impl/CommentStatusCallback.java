package app.comments.impl;

import androidx.lifecycle.MutableLiveData;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Posts "SUCCESS" or "FAILURE" for a comment or reply request.
public class CommentStatusCallback implements Callback<ResponseBody> {
    public final MutableLiveData<String> statuses;

    public CommentStatusCallback(MutableLiveData<String> statuses) {
        this.statuses = statuses;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        statuses.postValue(response.isSuccessful() ? "SUCCESS" : "FAILURE");
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        statuses.postValue("FAILURE");
    }
}
