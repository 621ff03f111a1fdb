/*
 * Completion callback for a Firebase short dynamic link request made for ShareBottomSheet. It
 * appends either the created short link or fallbackUrl to the sheet's shareText.
 */
package app.ui.content;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class DynamicLinkCompleteListener implements OnCompleteListener<ShortDynamicLink> {

    public final ShareBottomSheet host;
    public final String fallbackUrl;

    public DynamicLinkCompleteListener(ShareBottomSheet host, String fallbackUrl) {
        this.host = host;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            // Short link created
            Uri shortLink = task.getResult().getShortLink();

            host.shareText = host.shareText+shortLink;
        } else {
            // Short link failed: append the given link instead
            host.shareText = host.shareText+fallbackUrl;
        }
        // Counted down on both branches, so whatever waits on shareLatch is released even when
        // link creation fails.
        host.shareLatch.countDown();
    }
}
