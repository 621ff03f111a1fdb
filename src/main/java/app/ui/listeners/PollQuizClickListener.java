/*
 * Opens PollQuizResponseActivity for one content item, but only when the player activity reports
 * that responses exist.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;
import com.velverex.creator.ui.activities.PollQuizResponseActivity;
import com.velverex.data.model.content.ContentDetail;

public final class PollQuizClickListener implements View.OnClickListener {
    public final PlayerAndCommentActivity activity;
    /**
     * Set at construction, so the listener keeps pointing at this item even if the activity later
     * shows other content.
     */
    public final ContentDetail content;

    public PollQuizClickListener(PlayerAndCommentActivity playerAndCommentActivity, ContentDetail contentDetail) {
        this.activity = playerAndCommentActivity;
        this.content = contentDetail;
    }

    @Override
    public final void onClick(View view) {
        PlayerAndCommentActivity playerAndCommentActivity = this.activity;
        ContentDetail contentDetail = this.content;
        // With hasResponses false the tap does nothing. The extra key here is upper-case
        // "CONTENT", unlike the "content" key used for the upload screen.
        if (playerAndCommentActivity.hasResponses) {
            Intent intent = new Intent(playerAndCommentActivity, PollQuizResponseActivity.class);
            intent.putExtra("CONTENT", contentDetail);
            playerAndCommentActivity.startActivity(intent);
        }
    }
}
