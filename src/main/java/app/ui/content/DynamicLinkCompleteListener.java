package app.ui.content;

import android.net.Uri;

import n.h.a.e.o.c;
import n.h.a.e.o.g;
import n.h.c.q.b;

public class DynamicLinkCompleteListener implements c<b> {

    public final ShareBottomSheet host;
    public final String fallbackUrl;

    public DynamicLinkCompleteListener(ShareBottomSheet host, String fallbackUrl) {
        this.host = host;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public void a(g<b> task) {
        if (task.k()) {
            // Short link created
            Uri shortLink = ((n.h.c.q.c.o_2) task.i()).a;

            host.shareText = host.shareText+shortLink;
        } else {
            // Short link failed: append the given link instead
            host.shareText = host.shareText+fallbackUrl;
        }
        host.shareLatch.countDown();
    }
}
