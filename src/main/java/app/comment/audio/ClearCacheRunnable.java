/*
 * Clears the inbox cache through the dashboard view model's repository inside one database
 * transaction, so the clear is committed only if it completes without throwing.
 */
package app.comment.audio;

import app.data.remote.InboxRepositoryImpl;
import app.inbox.dao.InboxDao;

public final class ClearCacheRunnable implements Runnable {

    public final DashboardViewModel viewModel;

    public ClearCacheRunnable(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run () {

        DashboardViewModel viewModel = this.viewModel;

        // Casts the repository to its concrete implementation to reach the DAO, so a different
        // repository type throws ClassCastException here.
        InboxDao inboxDao = ((InboxRepositoryImpl) viewModel.gigRepository).inboxDao;
        inboxDao.database.beginTransaction();
        try {
            InboxDao.clearInboxCache(inboxDao);
            inboxDao.database.setTransactionSuccessful();
        } finally {
            // Always closes the transaction; without the successful mark it rolls back.
            inboxDao.database.endTransaction();
        }
    }
}
