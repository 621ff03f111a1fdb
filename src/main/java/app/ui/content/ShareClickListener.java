/*
 * WhatsApp share handler. It dismisses the dialog, logs an analytics event whose name and keys
 * depend on whether sharing started from a channel, then passes shareUrl to shareToWhatsApp.
 */
package app.ui.content;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    public ShareClickListener(ShareDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareDialogFragment shareFragment = (ShareDialogFragment) this.fragment;
        shareFragment.dismiss();
        // shareFrom must be non-null; any value other than "channel" is logged as a content share.
        if (shareFragment.shareFrom.equals("channel")) {
            shareFragment.viewModel.logTrackedEvent("channel", "Channel_Shared", new String[]{"channel_name", "channel_id", "source"}, new String[]{shareFragment.shareName, shareFragment.shareId, "whatsapp"});
        } else {
            shareFragment.viewModel.logTrackedEvent("channel", "ShareContentClicked", new String[]{"content_name", "content_id", "source"}, new String[]{shareFragment.shareName, shareFragment.shareId, "whataspp"});
        }
        shareFragment.shareToWhatsApp(shareFragment.shareUrl);
    }
}
