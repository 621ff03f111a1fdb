package app.misc;

import com.velverex.data.model.databaseEntity.Comment;

import java.util.List;

import app.storage.Flag;
import m.v.n_2;
import m.v.r_2;
import y.Call;
import y.Callback;
import y.Response;

public class NextPageCallback implements Callback<List<Comment>> {
    public final n_2<Comment> pageCallback;
    public final r_2<Long> retryPageCallback;
    public final CommentDataSource dataSource;

    public NextPageCallback(CommentDataSource commentDataSource, n_2<Comment> callback, r_2<Long> params) {
        this.dataSource = commentDataSource;
        pageCallback = callback;
        retryPageCallback = params;
    }

    @Override
    public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {
        CommentDataSource.setRetry(this.dataSource, null);
        this.dataSource.loadState.postValue(Flag.ON);
        this.dataSource.refreshState.postValue(Flag.ON);
        if (response.isSuccessful()) {
            List<Comment> body = response.body;
            pageCallback.a( body);
        }
    }

    @Override
    public void onFailure(Call<List<Comment>> call, Throwable throwable) {
        CommentDataSource.setRetry(this.dataSource, () -> dataSource.d(retryPageCallback, pageCallback));
        Flag error = Flag.fromLabel("Something went wrong! Please try after sometime");
        this.dataSource.loadState.postValue(error);
        this.dataSource.refreshState.postValue(error);
    }
}
