/*
 * Click handler on ContentDraftBottomSheet that logs a "No" answer to the draft deletion prompt
 * through the sheet's analytics, then closes the sheet.
 */
package app.ui.content;

import android.view.View;

public final class DeletePostClickListener2 implements View.OnClickListener
{
    public final ContentDraftBottomSheet fragment;

    @Override
    public final void onClick(View v) {
        ContentDraftBottomSheet fragment = this.fragment;
        // Declining the deletion is logged and the sheet is closed
        fragment.analytics.logTrackedEvent("Draft", "Drafts_DeletePostResponse", new String[]{"Response"}, new String[]{"No"});
        fragment.dismiss();
    }

    public DeletePostClickListener2(ContentDraftBottomSheet fragment) {
        this.fragment = fragment;
    }
}
