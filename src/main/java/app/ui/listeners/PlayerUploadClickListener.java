/*
 * Opens the upload screen from the player with the content currently held by the activity, and
 * waits for a result.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;
import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.content.ContentDetailParent;

public final class PlayerUploadClickListener implements View.OnClickListener {
    public final PlayerAndCommentActivity activity;

    public PlayerUploadClickListener(PlayerAndCommentActivity playerAndCommentActivity) {
        this.activity = playerAndCommentActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerAndCommentActivity playerAndCommentActivity = this.activity;
        ContentDetailParent contentDetailParent = playerAndCommentActivity.contentDetailParent;
        Intent intent = new Intent(playerAndCommentActivity, UploadContentActivity.class);
        // The extra key is "content", and the upload screen must read that exact key. The value is
        // read at click time.
        intent.putExtra("content", contentDetailParent);
        // Request code 5890 is the code the player's result handler receives back.
        playerAndCommentActivity.startActivityForResult(intent, 5890);
    }
}
