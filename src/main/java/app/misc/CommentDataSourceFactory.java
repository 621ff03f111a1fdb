package app.misc;

import app.network.api.CommentApi;
import m.q.MutableLiveData;

public class CommentDataSourceFactory {
    public final MutableLiveData<CommentDataSource> sourceLiveData = new MutableLiveData<>();
    public final CommentApi repository;
    public final q.a.p.a disposables;
    public Long contentId;

    public CommentDataSourceFactory(CommentApi repository, q.a.p.a disposables, Long contentId) {
        this.repository = repository;
        this.disposables = disposables;
        this.contentId = contentId;
    }
}
