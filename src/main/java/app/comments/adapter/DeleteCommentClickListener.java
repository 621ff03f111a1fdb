/*
 * Asks for confirmation before deleting a reply shown in a ReplyAdapter row. The tap gathers the
 * row's reply, the parent comment id and the adapter's CallbackHolder. Choosing Yes hands them to
 * DeleteCommentConfirmListener, which performs the delete step.
 */
package app.comments.adapter;

import android.content.Context;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.databaseEntity.CommentReply;

import app.misc.CallbackHolder;
import app.common.misc.DeleteCommentConfirmListener;
import app.live.chat.DismissClickListener;
import androidx.appcompat.app.AlertDialog;

public final class DeleteCommentClickListener implements View.OnClickListener {
    public final ReplyAdapter.ReplyViewHolder holder;

    public DeleteCommentClickListener(ReplyAdapter.ReplyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ReplyAdapter adapter = holder.adapter;
        CallbackHolder callbacks = adapter.callbacks;
        CommentReply reply = holder.binding.comment;
        String parentCommentId = adapter.parentCommentId;
        Context context = callbacks.context;
        // If the callbacks hold no context, the tap does nothing and no dialog appears.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.are_you_sure_you_want_to_delete_this_comment);
            // The reply and parent id are captured when the dialog opens, not when Yes is pressed.
            builder.setPositiveButton(R.string.yes, new DeleteCommentConfirmListener(callbacks, parentCommentId, reply));
            builder.setNegativeButton(R.string.no, DismissClickListener.INSTANCE);
            builder.create().show();
        }
    }
}
