package app.comments.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.velverex.data.model.Content;
import com.velverex.data.model.databaseEntity.Comment;

import java.io.File;

import app.comments.CommentContract;
import app.data.impl.CommentRepositoryImpl;
import app.misc.CommentDataSource;
import app.misc.PagedListing;
import app.network.api.CommentApi;
import app.storage.Flag;
import app.storage.PreferencesApi;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

// The comments of the post being played: pages of comments, posting a comment (an audio comment's recording is
// uploaded first) or a reply, and the statuses the player screen observes.
public class CommentPresenter extends CommentRepositoryImpl implements CommentContract {
    public final PreferencesApi preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<String> commentStatuses = new MutableLiveData<>();
    public final MutableLiveData<String> replyStatuses = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clearRequested = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> reload = new MutableLiveData<>(Boolean.FALSE);
    public final MediatorLiveData<Boolean> hasComments = new MediatorLiveData<>();
    public Long contentId;
    public CommentSourceFactory sourceFactory;
    public LiveData<PagedList<Comment>> pagedList;

    public CommentPresenter(CommentApi api, PreferencesApi preferences) {
        super(api);
        this.preferences = preferences;
        hasComments.setValue(Boolean.FALSE);
    }

    public void setContent(Long contentId) {
        this.contentId = contentId;
    }

    public PagedListing<Comment> fetchComments(Long contentId) {
        this.contentId = contentId;
        sourceFactory = new CommentSourceFactory(api, disposables, contentId);
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build();
        if (pagedList != null) {
            hasComments.removeSource(pagedList);
        }
        pagedList = new LivePagedListBuilder<>(sourceFactory, config).build();
        hasComments.addSource(pagedList, new Observer<PagedList<Comment>>() {
            @Override
            public void onChanged(PagedList<Comment> list) {
                hasComments.setValue(list != null && !list.isEmpty());
            }
        });
        LiveData<Flag> networkState = Transformations.switchMap(sourceFactory.sourceLiveData, new Function1<CommentDataSource, LiveData<Flag>>() {
            @Override
            public LiveData<Flag> invoke(CommentDataSource source) {
                return source.loadState;
            }
        });
        LiveData<Flag> refreshState = Transformations.switchMap(sourceFactory.sourceLiveData, new Function1<CommentDataSource, LiveData<Flag>>() {
            @Override
            public LiveData<Flag> invoke(CommentDataSource source) {
                return source.refreshState;
            }
        });
        return new PagedListing<>(pagedList, networkState, refreshState);
    }

    @Override
    public LiveData<Boolean> hasComments() {
        return hasComments;
    }

    // A comment with a recorded file is uploaded first; a non-empty commentLink is the id of the comment replied to.
    @Override
    public void postComment(Content content, Comment comment, String commentLink) {
        Long id = content.getContentId();
        String audioUrl = comment.getAudioUrl();
        if (audioUrl != null && new File(audioUrl).exists()) {
            File file = new File(audioUrl);
            RequestBody body = RequestBody.create(file, MediaType.parse("audio/mpeg"));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            api.uploadComments(id, part).enqueue(new CommentUploadCallback(this, id, comment, commentLink));
        } else {
            sendComment(id, comment, commentLink);
        }
    }

    public void sendComment(Long id, Comment comment, String commentLink) {
        if (commentLink != null && !commentLink.isEmpty()) {
            api.postCommentReply(id, commentLink, comment, comment.getUserId()).enqueue(new CommentStatusCallback(commentStatuses));
        } else {
            api.postComment(id, comment).enqueue(new CommentStatusCallback(commentStatuses));
        }
    }

    // loads the comments again from the first page
    @Override
    public void loadComments() {
        if (sourceFactory != null && sourceFactory.sourceLiveData.getValue() != null) {
            sourceFactory.sourceLiveData.getValue().invalidate();
        }
    }

    @Override
    public void dispose() {
        disposables.clear();
    }
}
