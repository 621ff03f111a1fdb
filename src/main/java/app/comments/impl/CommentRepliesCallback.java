package app.comments.impl;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.databaseEntity.CommentReply;

import java.util.List;

import app.data.impl.CommentRepositoryImpl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentRepliesCallback implements Callback<List<CommentReply>> {
    public final MutableLiveData liveData;

    public CommentRepliesCallback(CommentRepositoryImpl repository, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<CommentReply>> call, Response<List<CommentReply>> response) {
        if (response.isSuccessful() && response.body() != null) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void onFailure(Call<List<CommentReply>> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
