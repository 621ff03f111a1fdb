package app.misc;

import com.velverex.data.model.databaseEntity.Comment;

import java.util.List;

import app.storage.Flag;
import m.v.p_2;
import m.v.q_2;
import y.Call;
import y.Callback;
import y.Response;

public class InitialLoadCallback implements Callback<List<Comment>> {
    public final p_2<Comment> pageCallback;
    public final q_2<Long> retryPageCallback;
    public final CommentDataSource dataSource;

    public InitialLoadCallback(CommentDataSource commentDataSource, p_2<Comment> callback, q_2<Long> params) {
        this.dataSource = commentDataSource;
        pageCallback = callback;
        retryPageCallback = params;
    }

    @Override
    public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {
        try {
            CommentDataSource.setRetry(this.dataSource, null);
            this.dataSource.loadState.postValue(Flag.ON);
            this.dataSource.refreshState.postValue(Flag.ON);
            if (response.isSuccessful()) {
                List<Comment> body = response.body;
                p_2<Comment> callback = this.pageCallback;
                callback.a(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<List<Comment>> call, Throwable throwable) {
        CommentDataSource.setRetry(this.dataSource, () -> dataSource.e(retryPageCallback, pageCallback));
        Flag error = Flag.fromLabel("Something went wrong! Please try after sometime");
        this.dataSource.loadState.postValue(error);
        this.dataSource.refreshState.postValue(error);
    }
}
