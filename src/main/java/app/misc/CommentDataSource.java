/*
 * Pages comments for one content id through the Paging library's item-keyed source. Each load asks
 * the comment API for a page bounded by a date key and hands the result to a dedicated page
 * callback object. Every load first posts OFF to the load state, and the initial and before loads
 * also post OFF to the refresh state, so observers see a reset before the request goes out. The
 * retry field holds a Completable that other code can set from an Action.
 */
package app.misc;

import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.databaseEntity.Comment;

import app.di.core.ServiceComponent;
import app.network.api.CommentApi;
import app.storage.Flag;
import app.storage.PreferencesApi;
import androidx.paging.ItemKeyedDataSource;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

public class CommentDataSource extends ItemKeyedDataSource<Long, Comment> {
    public final androidx.lifecycle.MutableLiveData<Flag> loadState = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Flag> refreshState = new androidx.lifecycle.MutableLiveData<>();
    public final CompositeDisposable disposables;
    public CommentApi repository;
    public Long contentId;
    public Completable retry;

    public CommentDataSource(CommentApi repository, CompositeDisposable disposables, Long contentId) {
        this.repository = repository;
        this.disposables = disposables;
        this.contentId = contentId;
        PreferencesApi appSettings = ((ServiceComponent) StarterApplication.appComponent).settingsProvider.get();
    }

    // Comments are keyed by the date they were added
    @Override
    public Long getKey(Comment comment) {
        // Paging passes this date back as params.key on the next loadAfter or loadBefore, so it
        // works as the page cursor.
        return comment.getDateAdded();
    }

    @Override
    public void loadAfter(LoadParams<Long> params, LoadCallback<Comment> callback) {
        loadState.postValue(Flag.OFF);
        // loadAfter sends the key as the third argument with null as the second; loadBefore swaps
        // them, and loadInitial sends both as null to start with no bound.
        repository.findAllComments(contentId, null, params.key).enqueue(new PreviousPageCallback(this, callback, params));
    }

    @Override
    public void loadBefore(LoadParams<Long> params, LoadCallback<Comment> callback) {
        // Unlike loadAfter, this direction also resets the refresh state.
        loadState.postValue(Flag.OFF);
        refreshState.postValue(Flag.OFF);
        repository.findAllComments(contentId, params.key, null).enqueue(new NextPageCallback(this, callback, params));
    }

    @Override
    public void loadInitial(LoadInitialParams<Long> params, LoadInitialCallback<Comment> callback) {
        loadState.postValue(Flag.OFF);
        refreshState.postValue(Flag.OFF);
        // The result arrives later through the callback object, which keeps the Paging callback
        // and params to deliver it.
        repository.findAllComments(contentId, null, null).enqueue(new InitialLoadCallback(this, callback, params));
    }

    /**
     * A null action clears retry; otherwise the action is wrapped in a Completable that runs it
     * only when subscribed, so building it here does not call the action.
     */
    public static void setRetry(CommentDataSource commentDataSource, Action action) {
        if (action == null) {
            commentDataSource.retry = null;
        } else {
            commentDataSource.retry = Completable.fromAction(action);
        }
    }
}
