/*
 * Click handler for an upload screen dialog button. It closes the dialog and then performs a back
 * navigation on the activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import com.velverex.creator.ui.activities.UploadContentActivity;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final UploadContentActivity activity;

    public DialogDismissClickListener(UploadContentActivity uploadContentActivity) {
        this.activity = uploadContentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ComponentActivity activity = this.activity;
        dialogInterface.dismiss();
        // Going through the back-pressed dispatcher lets any registered back callbacks run before
        // the default back behavior.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
