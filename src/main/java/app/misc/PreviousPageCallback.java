/*
 * Retrofit callback for another comment page that updates only the load state and never the
 * refresh state. A 2xx body goes to the paging callback. Any failure stores a retry that re-runs
 * loadAfter with the same params and callback, and posts an error flag.
 */
package app.misc;

import com.velverex.data.model.databaseEntity.Comment;

import java.util.List;

import app.storage.Flag;
import androidx.paging.ItemKeyedDataSource;

public class PreviousPageCallback implements retrofit2.Callback<List<Comment>> {
    public final ItemKeyedDataSource.LoadCallback<Comment> pageCallback;
    public final ItemKeyedDataSource.LoadParams<Long> retryPageCallback;
    public final CommentDataSource dataSource;


    public PreviousPageCallback(CommentDataSource commentDataSource, ItemKeyedDataSource.LoadCallback<Comment> callback, ItemKeyedDataSource.LoadParams<Long> params) {
        this.dataSource = commentDataSource;
        pageCallback = callback;
        retryPageCallback = params;
    }

    @Override
    public void onResponse(retrofit2.Call<List<Comment>> call, retrofit2.Response<List<Comment>> response) {
        CommentDataSource.setRetry(this.dataSource, null);
        // The state is set ON before the success check, so a non-2xx reply posts ON and then the
        // error flag.
        this.dataSource.loadState.postValue(Flag.ON);
        if (response.isSuccessful()) {
            List<Comment> body = response.body();
            // The body of a 2xx reply is passed on as is, even when it is null.
            pageCallback.onResult(body);
        } else {
            onFailure(call, new RuntimeException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<List<Comment>> call, Throwable throwable) {
        CommentDataSource.setRetry(this.dataSource, () -> dataSource.loadAfter(retryPageCallback, pageCallback));
        this.dataSource.loadState.postValue(Flag.fromLabel("Something went wrong! Please try after sometime"));
    }
}
