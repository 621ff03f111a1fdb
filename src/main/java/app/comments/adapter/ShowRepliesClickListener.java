/*
 * Collapses a comment's expanded replies by emptying the reply list's adapter and restoring the
 * "view reply" link with the reply count.
 */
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
        // Nothing happens until the replies list has an adapter, which the cast below expects to
        // be a ReplyAdapter.
        if (holder.binding.repliesList.getAdapter() != null) {
            ReplyAdapter adapter = (ReplyAdapter) holder.binding.repliesList.getAdapter();
            // A new empty list replaces the old one, so the old list object is not cleared.
            adapter.replies = new ArrayList<>();
            adapter.notifyDataSetChanged();
            holder.binding.durationText.setVisibility(View.GONE);
            holder.binding.dateText.setVisibility(View.VISIBLE);
            // With 4 replies the link reads the view_reply string followed by " (4)".
            holder.binding.dateText.setText(holder.adapter.context.getString(R.string.view_reply) + " (" + holder.binding.comment.getReplyCount() + ")");
        }
    }

}
