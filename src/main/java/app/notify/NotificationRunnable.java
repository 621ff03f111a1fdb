package app.notify;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velverex.creator.services.NotificationService;
import com.velverex.data.model.InboxPojo;

import app.data.remote.InboxRepositoryImpl;

// Stores a received push message as an inbox row.
public final class NotificationRunnable implements Runnable {

    public final NotificationService service;
    public final InboxPojo inboxPojo;

    public NotificationRunnable(NotificationService service, InboxPojo inboxPojo) {
        this.service = service;
        this.inboxPojo = inboxPojo;
    }

    @Override
    public final void run() {
        try {
            ((InboxRepositoryImpl) service.messageStore).insert(inboxPojo);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
