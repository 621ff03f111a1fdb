/*
 * Takes a short dynamic link result and builds the invite fragment's invite text by putting the
 * link, or the default URL if generation failed, in place of each {url} in its template. The owner
 * must be an OwnerListenerWrapper; the fragment reached through it holds the result in inviteLink.
 */
package app.ui.callback;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import app.ui.content.InviteAppsFragment;
import app.ui.content.OwnerListenerWrapper;

public final class ShareLinkListener implements OnCompleteListener {

    public final ShareListenerCallback owner;

    public final String defaultUrl;

    public ShareLinkListener(ShareListenerCallback owner, String defaultUrl) {
        this.owner = owner;
        this.defaultUrl = defaultUrl;
    }

    @Override
    public void onComplete(Task task) {
        ShareListenerCallback owner = this.owner;
        String url;
        if (task.isSuccessful()) {
            ShortDynamicLink result = (ShortDynamicLink) task.getResult();
            Uri shortLink = result.getShortLink();
            // String.valueOf turns a null short link into the text "null" rather than throwing.
            url = String.valueOf(shortLink);
            InviteAppsFragment fragment = ((OwnerListenerWrapper)owner).owner;
            fragment.inviteLink = fragment.inviteTemplate.replace("{url}", url);
        } else {
            // Both branches write inviteLink the same way and differ only in the URL used.
            url = defaultUrl;
            InviteAppsFragment fragment = ((OwnerListenerWrapper)owner).owner;
            fragment.inviteLink = fragment.inviteTemplate.replace("{url}", url);
        }
    }

}
