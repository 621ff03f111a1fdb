/*
 * Starts a reply to a comment from its row. It stores the comment's id on the activity's comment
 * view model, fills the input box with an @-mention of the author, moves the cursor after it and
 * opens the keyboard.
 */
package app.comments.adapter;

import android.view.View;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;
import com.velverex.data.model.databaseEntity.BaseComment;

import app.misc.CallbackHolder;
import app.comment.audio.AudioCommentViewModel;

import app.util.ImageBindingAdapters;

public final class ReplyClickListener implements View.OnClickListener {
    public final CommentAdapter2.CommentViewHolder holder;

    public ReplyClickListener(CommentAdapter2.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CallbackHolder.Callback callback = holder.adapter.callbacks.callback;
        BaseComment comment = holder.binding.comment;
        // This cast throws ClassCastException unless the adapter's callback is
        // PlayerAndCommentActivity.CommentCallback.
        PlayerAndCommentActivity.CommentCallback activityCallback = (PlayerAndCommentActivity.CommentCallback) callback;
        AudioCommentViewModel viewModel = activityCallback.activity.commentViewModel;
        // The view model keeps the id of the comment being answered, separate from the text typed
        // into the box.
        viewModel.commentLink = comment.getId();
        // mention the author; spaces become underscores so the mention stays one word
        String mention = new StringBuilder("@").append(comment.getUserName().replace(" ", "_")).append(" ").toString();
        // The mention replaces any text already typed; for a user name "new user" the input
        // becomes "@new_user ".
        activityCallback.activity.binding.bodyInput.setText(mention);
        // The cursor goes after the trailing space, so typing continues straight after the
        // mention.
        activityCallback.activity.binding.bodyInput.setSelection(mention.length());
        PlayerAndCommentActivity activity = activityCallback.activity;
        ImageBindingAdapters.showKeyboard(activity.binding.bodyInput, activity);
    }
}
