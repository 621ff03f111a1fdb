/*
 * Turns each inbox list update into the notifications screen's sectioned list. Unread items go
 * first under a new-notifications header, and read items follow under a more-notifications header.
 * Each group keeps its original relative order, and the combined list replaces the adapter's data.
 * A null or empty list instead shows the title text and leaves the adapter untouched.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.comment.audio.DashboardViewModel;
import app.ui.binding.ListBaseBinding;
import com.velverex.creator.R;
import com.velverex.data.model.InboxPojo;
import com.velverex.data.model.NotificationHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class InboxListObserver implements Observer {
    public final NotificationsFragment fragment;

    public InboxListObserver(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NotificationsFragment notificationsFragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(notificationsFragment);
        // In the empty case the title view becomes VISIBLE (0), and the method returns before the
        // adapter is touched, so any rows already shown stay in place.
        if (list == null || list.size() <= 0) {
            ((ListBaseBinding) notificationsFragment.binding).titleText.setVisibility(0);
            return;
        }
        BaseQuickAdapter listAdapter = notificationsFragment.adapter;
        Objects.requireNonNull((DashboardViewModel) notificationsFragment.viewModel);
        ArrayList arrayList = new ArrayList();
        ArrayList readItems = new ArrayList();
        ArrayList unreadItems = new ArrayList();
        // Example: items [A unread, B read, C unread] become [new header, A, C, more header, B].
        for (int i = 0; i < list.size(); i++) {
            if (((InboxPojo) list.get(i)).getRead()) {
                readItems.add(list.get(i));
            } else {
                unreadItems.add(list.get(i));
            }
        }
        // unread notifications first, then read ones, each group under its own header
        if (unreadItems.size() > 0) {
            arrayList.add(new NotificationHeader(R.string.new_notifications));
            arrayList.addAll(unreadItems);
        }
        // A group with no items gets no header, so an all-read inbox starts directly with the
        // more-notifications header.
        if (readItems.size() > 0) {
            arrayList.add(new NotificationHeader(R.string.more_notifications));
            arrayList.addAll(readItems);
        }
        // Once data is set, the title is made INVISIBLE (4), which hides it but keeps its layout
        // space.
        listAdapter.setNewData(arrayList);
        ((ListBaseBinding) notificationsFragment.binding).titleText.setVisibility(4);
    }
}
