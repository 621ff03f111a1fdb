package app.comments.impl;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.velverex.data.model.databaseEntity.Comment;

import app.misc.CommentDataSource;
import app.network.api.CommentApi;
import io.reactivex.disposables.CompositeDisposable;

// Makes the comment pages of one post; the latest source is kept for its load states and for a refresh.
public class CommentSourceFactory extends DataSource.Factory<Long, Comment> {
    public final MutableLiveData<CommentDataSource> sourceLiveData = new MutableLiveData<>();
    public final CommentApi api;
    public final CompositeDisposable disposables;
    public final Long contentId;

    public CommentSourceFactory(CommentApi api, CompositeDisposable disposables, Long contentId) {
        this.api = api;
        this.disposables = disposables;
        this.contentId = contentId;
    }

    @Override
    public DataSource<Long, Comment> create() {
        CommentDataSource source = new CommentDataSource(api, disposables, contentId);
        sourceLiveData.postValue(source);
        return source;
    }
}
