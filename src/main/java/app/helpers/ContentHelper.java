package app.helpers;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velverex.creator.startup.StarterApplication;

// Tells the app's screens that a saved post (a draft or a published post) changed or was left, so lists showing it
// can reload: a local "CONTENT_UPDATED" broadcast with the post's id and where the change came from.
public final class ContentHelper {

    private ContentHelper() {
    }

    public static void notifyContentUpdated(Long contentId, String origin) {
        Intent intent = new Intent("CONTENT_UPDATED");
        intent.putExtra("content_id", contentId);
        intent.putExtra("origin", origin);
        LocalBroadcastManager.getInstance(StarterApplication.appContext).sendBroadcast(intent);
    }
}
