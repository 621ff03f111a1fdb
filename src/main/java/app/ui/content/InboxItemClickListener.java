/*
 * Handles taps on the notifications list. For inbox entries it logs the title, type and id, stores
 * the entry's deeplink in AppConstants.preferencesName, and asks the home activity to handle it.
 */
package app.ui.content;

import android.view.View;

import app.auth.OnLoginSuccessListener;
import app.storage.AppConstants;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.InboxPojo;

import java.util.Objects;

public final class InboxItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    
    public final NotificationsFragment owner;

    public InboxItemClickListener(NotificationsFragment fragment) { owner = fragment; }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int index) {
        NotificationsFragment dialogFragment = this.owner;
        Objects.requireNonNull(dialogFragment);
        // Items of other types in the adapter are ignored.
        if (adapter.getData().get(index) instanceof InboxPojo) {
            InboxPojo inboxPojo = (InboxPojo) adapter.getData().get(index);
            dialogFragment.analytics.logTrackedEvent("Notification", "NotificationTab_ItemClicked", new String[]{"NotificationTitle", "NotificationType", "NotificationID"}, new String[]{inboxPojo.getTitle(), inboxPojo.getNotificationType(), String.valueOf(inboxPojo.getId())});
            OnLoginSuccessListener onLoginSuccessListener = dialogFragment.loginListener;
            String deeplink = inboxPojo.getDeeplink();
            // The login listener is cast to HomeActivityV3, so this path needs the fragment's
            // listener to be that activity, and a null listener fails the check below.
            HomeActivityV3 homeActivityV3 = (HomeActivityV3) onLoginSuccessListener;
            Objects.requireNonNull(homeActivityV3);
            // The field is written even when the deeplink is null, replacing any earlier value,
            // but deep-link handling only runs for a non-null link.
            AppConstants.preferencesName = deeplink;
            if (deeplink != null) {
                homeActivityV3.handleDeepLink();
            }
        }
    }
}
