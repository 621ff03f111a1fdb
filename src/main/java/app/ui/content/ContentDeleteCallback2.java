/*
 * Runs once a draft delete gets its result. It passes the draft's id and the sheet's database to
 * ContentCreationViewModel.runCallbackAsync and logs the delete response. It then dismisses the
 * action sheet and the draft sheet.
 */
package app.ui.content;

import app.comments.Callback;
import app.content.ContentCreationViewModel;
import com.velverex.data.model.content.ContentDetailParent;

public final class ContentDeleteCallback2 implements Callback {
    public final ContentDraftBottomSheet draftSheet;
    public final ContentActionBottomSheet actionSheet;

    public ContentDeleteCallback2(ContentDraftBottomSheet contentDraftBottomSheet, ContentActionBottomSheet contentActionBottomSheet) {
        this.draftSheet = contentDraftBottomSheet;
        this.actionSheet = contentActionBottomSheet;
    }

    @Override
    public final void onResult(Object obj) {
        ContentDraftBottomSheet contentDraftBottomSheet = this.draftSheet;
        com.google.android.material.bottomsheet.BottomSheetDialogFragment actionDialog = this.actionSheet;
        ContentDetailParent contentDetailParent = (ContentDetailParent) obj;
        ContentCreationViewModel.runCallbackAsync(contentDraftBottomSheet.content.getId(), contentDraftBottomSheet.database);
        // The key and value arrays are paired by index, so "Response" maps to "Yes".
        contentDraftBottomSheet.analytics.logTrackedEvent("Draft", "Drafts_DeletePostResponse", new String[]{"Response"}, new String[]{"Yes"});
        // The action sheet is dismissed first, then the draft sheet.
        actionDialog.dismiss();
        contentDraftBottomSheet.dismiss();
    }
}
