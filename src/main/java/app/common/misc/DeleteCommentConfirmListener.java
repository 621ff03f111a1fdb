package app.common.misc;

import android.content.DialogInterface;

import com.velverex.data.model.databaseEntity.CommentReply;

import app.comments.impl.CommentPresenter;
import app.comments.impl.CommentStatusCallback;
import app.misc.CallbackHolder;

// "Yes" on the delete-reply dialog: the reply is deleted on the server; the reply status tells the screen to reload
public final class DeleteCommentConfirmListener implements DialogInterface.OnClickListener {
    public final CallbackHolder callbacks;
    public final String parentCommentId;
    public final CommentReply reply;

    public DeleteCommentConfirmListener(CallbackHolder callbacks, String parentCommentId, CommentReply reply) {
        this.callbacks = callbacks;
        this.parentCommentId = parentCommentId;
        this.reply = reply;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommentPresenter presenter = (CommentPresenter) callbacks.remoteRepository;
        presenter.api.deleteCommentReply(callbacks.contentId, parentCommentId, reply, reply.getUserId())
                .enqueue(new CommentStatusCallback(presenter.replyStatuses));
        dialog.dismiss();
    }
}
