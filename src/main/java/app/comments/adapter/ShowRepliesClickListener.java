package app.comments.adapter;

import android.view.View;

import com.velverex.creator.R;

import java.util.ArrayList;

public final class ShowRepliesClickListener implements View.OnClickListener {
    public final CommentAdapter2.CommentViewHolder holder;

    public ShowRepliesClickListener(CommentAdapter2.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.binding.repliesRecycler.getAdapter() != null) {
            ReplyAdapter adapter = (ReplyAdapter) holder.binding.repliesRecycler.getAdapter();
            adapter.replies = new ArrayList<>();
            adapter.notifyDataSetChanged();
            holder.binding.hideReplies.setVisibility(View.GONE);
            holder.binding.viewReplies.setVisibility(View.VISIBLE);
            holder.binding.viewReplies.setText(holder.adapter.context.getString(R.string.view_reply) + " (" + holder.binding.comment.getReplyCount() + ")");
        }
    }

}
