/*
 * Retrofit callback for the first comment page. Success marks both the load and refresh states ON
 * and passes the list to the paging callback. A failed call or non-2xx reply posts an error flag
 * to both states and stores a retry that re-runs loadInitial.
 */
package app.misc;

import com.velverex.data.model.databaseEntity.Comment;

import java.util.List;

import app.storage.Flag;
import androidx.paging.ItemKeyedDataSource;

public class InitialLoadCallback implements retrofit2.Callback<List<Comment>> {
    public final ItemKeyedDataSource.LoadInitialCallback<Comment> pageCallback;
    public final ItemKeyedDataSource.LoadInitialParams<Long> retryPageCallback;
    public final CommentDataSource dataSource;

    public InitialLoadCallback(CommentDataSource commentDataSource, ItemKeyedDataSource.LoadInitialCallback<Comment> callback, ItemKeyedDataSource.LoadInitialParams<Long> params) {
        this.dataSource = commentDataSource;
        pageCallback = callback;
        retryPageCallback = params;
    }

    @Override
    public void onResponse(retrofit2.Call<List<Comment>> call, retrofit2.Response<List<Comment>> response) {
        try {
            // The retry is cleared first, so it survives only when this reply ends in onFailure.
            CommentDataSource.setRetry(this.dataSource, null);
            if (response.isSuccessful()) {
                this.dataSource.loadState.postValue(Flag.ON);
                this.dataSource.refreshState.postValue(Flag.ON);
                List<Comment> body = response.body();
                ItemKeyedDataSource.LoadInitialCallback<Comment> callback = this.pageCallback;
                callback.onResult(body);
            } else {
                // A 404 reply becomes "HTTP 404", but onFailure ignores the throwable and only
                // sets the retry and the error flag.
                onFailure(call, new RuntimeException("HTTP " + response.code()));
            }
        } catch (Exception e) {
            // Exceptions, including any thrown by the paging callback, are printed and not
            // rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<List<Comment>> call, Throwable throwable) {
        CommentDataSource.setRetry(this.dataSource, () -> dataSource.loadInitial(retryPageCallback, pageCallback));
        Flag error = Flag.fromLabel("Something went wrong! Please try after sometime");
        this.dataSource.loadState.postValue(error);
        this.dataSource.refreshState.postValue(error);
    }
}
