/*
 * Observes the outcome string of posting a comment. Any non-null outcome resets the composer:
 * empty text, the add_comment prompt, no stickers and the record button back to RECORD. On
 * "SUCCESS", when the adapter has a current list, it also collapses the expanded comment, clears
 * the comment link and reloads comments.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

import java.util.ArrayList;

import app.comment.audio.AudioCommentViewModel;
import app.comment.audio.RecordButtonState;

public final class PlayerCommentResultObserver implements Observer {

    public final PlayerAndCommentActivity activity;

    public PlayerCommentResultObserver(PlayerAndCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PlayerAndCommentActivity activity = this.activity;
        String status = (String) o;
        if (status != null) {
            AudioCommentViewModel viewModel = activity.commentViewModel;
            viewModel.editText.setValue("");
            viewModel.statusMessage.setValue(viewModel.activity.getString(R.string.add_comment));
            viewModel.stickers.setValue(new ArrayList());
            viewModel.recordState.setValue(RecordButtonState.RECORD);
            if (status.equals("SUCCESS")) {
                if (activity.commentAdapter.getCurrentList() != null) {
                    activity.commentAdapter.expandedComment = null;
                    AudioCommentViewModel linkViewModel = activity.commentViewModel;
                    linkViewModel.commentLink = "";
                    // The content id is set before loadComments, so the reload is for this
                    // activity's content.
                    activity.commentViewModel.updateContentId(activity.contentId);
                    activity.commentViewModel.loadComments();
                }
            } else if (status.equals("FAILURE")) {
            }
        }
    }
}
