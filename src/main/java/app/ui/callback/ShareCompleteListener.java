/*
 * Completion callback for a Firebase short dynamic link request that shares the link as text
 * through ShareHelper with the title, source, medium and campaign id. If link generation fails, it
 * shares the stored fallback URL instead, so sharing still goes ahead.
 */
package app.ui.callback;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import app.misc.ShareHelper;

public class ShareCompleteListener implements OnCompleteListener<ShortDynamicLink> {

    public final String title;

    //if generation of links fails, will fallback to this url.
    public final String fallbackUrl;

    public final Activity activity;

    public final String source;

    public final String medium;

    public final long campaignId;

    public ShareCompleteListener(String title, Activity activity, String source, String medium, long campaignId, String fallbackUrl) {
        this.title = title;
        this.activity = activity;
        this.source = source;
        this.medium = medium;
        this.campaignId = campaignId;
        this.fallbackUrl = fallbackUrl;
    }


    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, because on a failed task it throws.
            Uri shortLink = task.getResult().getShortLink();
            String shareMessage = title + shortLink;
            ShareHelper.shareText(activity, title, shortLink.toString(), source, medium, campaignId);
        } else {
            // Same share call as the success branch, with only the URL changed.
            ShareHelper.shareText(activity, title, fallbackUrl, source, medium, campaignId);
        }
    }
}
