/*
 * Observes the result of loading replies for one comment on the player-and-comment screen. A
 * loaded result appends the returned replies to the comment's reply list, stores the next reply
 * page and makes the comment the adapter's expanded one before redrawing its row. A failed result
 * only redraws that row, and other status values do nothing.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;
import com.velverex.data.model.Resource;
import com.velverex.data.model.databaseEntity.Comment;
import com.velverex.data.model.databaseEntity.CommentReply;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.comments.adapter.CommentAdapter2;

public class CommentReplyLoadObserver implements Observer {

    public final PlayerAndCommentActivity activity;
    public final Comment comment;
    public final int page;
    public final int position;

    public CommentReplyLoadObserver(PlayerAndCommentActivity activity, Comment comment, int page, int position) {
        this.activity = activity;
        this.comment = comment;
        this.page = page;
        this.position = position;

    }

    @Override
    public void onChanged(Object o) {
        List<CommentReply> list;
        Resource resource = (Resource) o;
        // status ordinal 0: data loaded, 1: request failed
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                activity.commentAdapter.notifyItemChanged(position);
            }
        } else {
            if (comment.getCommentReplyList() != null) {
                list = comment.getCommentReplyList();
            } else {
                // No replies are held yet, so a new list is started and then filled by addAll.
                list = new ArrayList<>();
            }
            list.addAll((Collection<? extends CommentReply>) resource.getData());
            comment.setCommentReplyList(list);
            // Stores the following page number, e.g. an observer built with page 1 leaves the
            // comment at page 2.
            comment.setReplyPageNo(page + 1);
            CommentAdapter2 commentAdapter = activity.commentAdapter;
            // Set before notifyItemChanged so the row is rebound with this comment as the expanded
            // one.
            commentAdapter.expandedComment = comment;
            commentAdapter.notifyItemChanged(position);
        }
    }
}
