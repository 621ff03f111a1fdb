package app.comments.impl;

import com.velverex.data.model.databaseEntity.Comment;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// The recorded audio of a comment is uploaded first; its URL (the answer's text) then goes with the comment.
public class CommentUploadCallback implements Callback<ResponseBody> {
    public final CommentPresenter presenter;
    public final Long contentId;
    public final Comment comment;
    public final String commentLink;

    public CommentUploadCallback(CommentPresenter presenter, Long contentId, Comment comment, String commentLink) {
        this.presenter = presenter;
        this.contentId = contentId;
        this.comment = comment;
        this.commentLink = commentLink;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            presenter.commentStatuses.postValue("FAILURE");
            return;
        }
        try {
            comment.setAudioUrl(body.string().trim());
        } catch (IOException e) {
            presenter.commentStatuses.postValue("FAILURE");
            return;
        }
        presenter.sendComment(contentId, comment, commentLink);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        presenter.commentStatuses.postValue("FAILURE");
    }
}
