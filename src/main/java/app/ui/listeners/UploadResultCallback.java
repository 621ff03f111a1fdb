/*
 * Handles the upload screen's action sheet result by dismissing the sheet, emitting an upload
 * event and finishing the activity.
 */
package app.ui.listeners;

import android.util.Pair;

import com.velverex.creator.ui.activities.UploadContentActivity;

import app.comments.Callback;
import app.ui.content.ContentActionBottomSheet;

public final class UploadResultCallback implements Callback {
    public final UploadContentActivity activity;
    public final ContentActionBottomSheet sheet;

    public UploadResultCallback(UploadContentActivity uploadContentActivity, ContentActionBottomSheet contentActionBottomSheet) {
        this.activity = uploadContentActivity;
        this.sheet = contentActionBottomSheet;
    }

    @Override
    public final void onResult(Object obj) {
        UploadContentActivity activity = this.activity;
        sheet.dismiss();
        Boolean value = Boolean.TRUE;
        // Both values in the pair are TRUE, and the event is set before finish is called. The
        // incoming result object is ignored.
        activity.viewModel.uploadEvents.setValue(new Pair<>(value, value));
        activity.finish();
    }
}
