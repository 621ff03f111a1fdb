package app.misc;

import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.databaseEntity.Comment;

import app.di.core.ServiceComponent;
import app.network.api.CommentApi;
import app.storage.Flag;
import app.storage.PreferencesApi;
import m.q.MutableLiveData;
import m.v.n_2;
import m.v.p_2;
import m.v.q_2;
import m.v.r_2;
import m.v.s_2;

public class CommentDataSource extends s_2<Long, Comment> {
    public final MutableLiveData<Flag> loadState = new MutableLiveData<>();
    public final MutableLiveData<Flag> refreshState = new MutableLiveData<>();
    public final q.a.p.a disposables;
    public CommentApi repository;
    public Long contentId;
    public q.a.a retry;

    public CommentDataSource(CommentApi repository, q.a.p.a disposables, Long contentId) {
        this.repository = repository;
        this.disposables = disposables;
        this.contentId = contentId;
        PreferencesApi appSettings = ((ServiceComponent) StarterApplication.appComponent).settingsProvider.get();
    }

    // Comments are keyed by the date they were added
    @Override
    public Long b(Comment comment) {
        return comment.getDateAdded();
    }

    @Override
    public void c(r_2<Long> params, n_2<Comment> callback) {
        loadState.postValue(Flag.OFF);
        repository.findAllComments(contentId, null, params.a).enqueue(new PreviousPageCallback(this, callback, params));
    }

    @Override
    public void d(r_2<Long> params, n_2<Comment> callback) {
        loadState.postValue(Flag.OFF);
        refreshState.postValue(Flag.OFF);
        repository.findAllComments(contentId, params.a, null).enqueue(new NextPageCallback(this, callback, params));
    }

    @Override
    public void e(q_2<Long> params, p_2<Comment> callback) {
        loadState.postValue(Flag.OFF);
        refreshState.postValue(Flag.OFF);
        repository.findAllComments(contentId, null, null).enqueue(new InitialLoadCallback(this, callback, params));
    }

    public static void setRetry(CommentDataSource commentDataSource, q.a.q.a action) {
        if (action == null) {
            commentDataSource.retry = null;
        } else {
            commentDataSource.retry = new q.a.r.e.a.a(action);
        }
    }
}
