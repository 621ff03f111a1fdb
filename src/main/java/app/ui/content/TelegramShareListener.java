/*
 * Shares a link through a messenger app from a share dialog. It dismisses the dialog, logs a
 * channel or content share event, checks that the app's package is installed, and then sends a
 * text intent to that package through a chooser, or shows a toast when the app is missing.
 */
package app.ui.content;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.velverex.creator.R;

public final class TelegramShareListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    public TelegramShareListener(ShareDialogFragment shareDialogFragment) {
        this.fragment = shareDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ShareDialogFragment shareDialogFragment = this.fragment;
        // The dialog is dismissed first, so it closes even when sharing later fails.
        shareDialogFragment.dismiss();
        // shareFrom must not be null, since equals is called on it outside the try block; any
        // value other than "channel" is logged as a content share.
        if (shareDialogFragment.shareFrom.equals("channel")) {
            shareDialogFragment.viewModel.logTrackedEvent("channel", "Channel_Shared", new String[]{"channel_name", "channel_id", "source"}, new String[]{shareDialogFragment.shareName, shareDialogFragment.shareId, "telegram"});
        } else {
            shareDialogFragment.viewModel.logTrackedEvent("channel", "ShareContentClicked", new String[]{"content_name", "content_id", "source"}, new String[]{shareDialogFragment.shareName, shareDialogFragment.shareId, "telegram"});
        }
        String sharingMessageStr = shareDialogFragment.baseUrl;
        String shareUrl = shareDialogFragment.shareUrl;
        boolean isShareAppInstalled = false;
        try {
            new Intent("android.intent.action.SEND");
            // Any exception from here on, such as a missing activity, is caught and printed, so
            // the click fails without crashing.
            PackageManager packageManager = shareDialogFragment.getActivity().getApplicationContext().getPackageManager();
            try {
                // This lookup throws NameNotFoundException when the package is absent, leaving the
                // flag false.
                packageManager.getPackageInfo("org.telegram.messenger", 1);
                isShareAppInstalled = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (isShareAppInstalled) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.setPackage("org.telegram.messenger");
                // The prefix and the URL are joined with nothing between them, so a prefix such as
                // "Listen: " needs its own trailing space.
                intent.putExtra("android.intent.extra.TEXT", sharingMessageStr + shareUrl);
                shareDialogFragment.startActivity(Intent.createChooser(intent, "Share with"));
                // Returns so that the not-installed toast shows only when the package is absent.
                return;
            }
            Toast.makeText(shareDialogFragment.getActivity(), R.string.telegram_not_installed, 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
