package app.comments.adapter;

import android.content.Context;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.databaseEntity.CommentReply;

import app.common.misc.CommentCallbacks;
import app.common.misc.DeleteCommentConfirmListener;
import app.common.misc.DismissClickListener;

public final class DeleteCommentClickListener implements View.OnClickListener {
    public final ReplyAdapter.ReplyViewHolder holder;

    public DeleteCommentClickListener(ReplyAdapter.ReplyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ReplyAdapter adapter = holder.adapter;
        CommentCallbacks callbacks = adapter.callbacks;
        CommentReply reply = holder.binding.reply;
        String parentCommentId = adapter.parentCommentId;
        Context context = callbacks.context;
        if (context != null) {
            m.b.a.l_2.a builder = new m.b.a.l_2.a(context);
            builder.c(R.string.are_you_sure_you_want_to_delete_this_comment);
            builder.f(R.string.yes, new DeleteCommentConfirmListener(callbacks, parentCommentId, reply));
            builder.d(R.string.no, DismissClickListener.INSTANCE);
            builder.a().show();
        }
    }
}
