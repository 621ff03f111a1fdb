/*
 * Lets the user choose an audio file for upload through a system chooser, and logs that the file
 * picker was opened.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.UploadContentActivity;

import app.misc.AppOpenManager;

public final class PickAudioClickListener implements View.OnClickListener {
    public final UploadContentActivity activity;

    public PickAudioClickListener(UploadContentActivity uploadContentActivity) {
        this.activity = uploadContentActivity;
    }

    @Override
    public final void onClick(View view) {
        UploadContentActivity activity = this.activity;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("audio/*");
        Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("audio/*");
        // The chooser's main target is a GET_CONTENT request for any audio type. The MediaStore
        // PICK intent is added as an initial intent, so both appear in the same chooser.
        Intent chooser = Intent.createChooser(intent, activity.getString(R.string.select_audio));
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{pickIntent});
        // The result comes back to the activity's onActivityResult with request code 400.
        activity.startActivityForResult(chooser, 400);
        activity.analytics.logUploadSource("Upload_OpenFileManagerClicked", AppOpenManager.getInstance().currentAdType);
    }
}
