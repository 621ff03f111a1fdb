/*
 * Closes the content action bottom sheet whenever a result comes back, ignoring the result value
 * itself.
 */
package app.ui.content;

import app.comments.Callback;

public final class ContentDetailCallback implements Callback {
    public final ContentActionBottomSheet sheet;

    public ContentDetailCallback(final ContentActionBottomSheet pContentBottomSheet) {
        this.sheet = pContentBottomSheet;
    }

    @Override
    public final void onResult(final Object o) {
        // Only the dismiss behaviour of the base bottom sheet type is needed here.
        com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = this.sheet;
        sheet.dismiss();
    }
}
