/*
 * Facebook share button handler: closes the share dialog, logs a share event and opens the
 * Facebook share for the dialog's URL.
 */
package app.ui.content;

import android.view.View;

public final class ShareClickListener2 implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    public ShareClickListener2(ShareDialogFragment shareDialogFragment) {
        fragment = shareDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
        // A shareFrom equal to "channel" logs Channel_Shared, and any other value logs
        // ShareContentClicked, both with the same name, id and source; a null shareFrom throws
        // here.
        if (fragment.shareFrom.equals("channel")) {
            fragment.viewModel.logTrackedEvent("channel", "Channel_Shared", new String[]{"channel_name", "channel_id", "source"}, new String[]{fragment.shareName, fragment.shareId, "facebook"});
        } else {
            fragment.viewModel.logTrackedEvent("channel", "ShareContentClicked", new String[]{"content_name", "content_id", "source"}, new String[]{fragment.shareName, fragment.shareId, "facebook"});
        }
        fragment.shareToFacebook(fragment.shareUrl);
    }
}
