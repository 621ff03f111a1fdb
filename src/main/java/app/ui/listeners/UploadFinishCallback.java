/*
 * Handles the result of the upload screen's action sheet. It dismisses the sheet, reports a
 * content update with the activity's origin when the content has a non-zero id, and finishes the
 * activity.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.content.ContentDetailParent;

import app.helpers.ContentHelper;
import app.comments.Callback;
import app.ui.content.ContentActionBottomSheet;

public final class UploadFinishCallback implements Callback {
    public final UploadContentActivity activity;
    public final ContentActionBottomSheet sheet;

    public UploadFinishCallback(UploadContentActivity uploadContentActivity, ContentActionBottomSheet contentActionBottomSheet) {
        this.activity = uploadContentActivity;
        this.sheet = contentActionBottomSheet;
    }

    @Override
    public final void onResult(Object obj) {
        UploadContentActivity activity = this.activity;
        sheet.dismiss();
        ContentDetailParent edited = activity.viewModel.contentParent;
        // No content parent, or a parent with id 0, skips the notification. The result object
        // passed in is not used.
        if (edited != null && edited.getId() != 0L) {
            ContentHelper.notifyContentUpdated(activity.viewModel.contentParent.getId(), activity.origin);
        }
        activity.finish();
    }
}
