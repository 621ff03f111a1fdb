/*
 * Keeps the comment API, shared disposables and content id needed to build a CommentDataSource,
 * plus a LiveData slot typed to hold such a source, which the constructor leaves empty.
 */
package app.misc;

import app.network.api.CommentApi;
import io.reactivex.disposables.CompositeDisposable;

public class CommentDataSourceFactory {
    public final androidx.lifecycle.MutableLiveData<CommentDataSource> sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final CommentApi repository;
    public final CompositeDisposable disposables;
    public Long contentId;

    public CommentDataSourceFactory(CommentApi repository, CompositeDisposable disposables, Long contentId) {
        this.repository = repository;
        this.disposables = disposables;
        this.contentId = contentId;
    }
}
