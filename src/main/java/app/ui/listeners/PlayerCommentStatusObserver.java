/*
 * Observes a status string on the player-and-comment screen. On "SUCCESS" it finishes the activity
 * if the shown comment list is empty, then in every case collapses the expanded comment and
 * reloads comments for the current content. On "FAILURE" it shows a short toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

public final class PlayerCommentStatusObserver implements Observer {

    public final PlayerAndCommentActivity activity;

    public PlayerCommentStatusObserver(PlayerAndCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        String status = (String) o;
        if (status.equals("SUCCESS")) {
            if (activity.commentAdapter.getCurrentList() != null && activity.commentAdapter.getCurrentList().size() == 0) {
                activity.finish();
            }
            activity.commentAdapter.expandedComment = null;
            activity.commentViewModel.updateContentId(activity.contentId);
            activity.commentViewModel.loadComments();
        } else if (status.equals("FAILURE")) {
            Toast.makeText(activity.getApplicationContext(), "FAILURE", Toast.LENGTH_SHORT).show();
        }
    }
}
