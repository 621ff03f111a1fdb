/*
 * Runs the inbox DAO's pooled mark-all-as-read statement with the current time as its one bound
 * value, inside a transaction, then returns the statement to its pool.
 */
package app.comment.audio;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.remote.InboxRepositoryImpl;
import app.inbox.dao.InboxDao;

public final class UpdateTimestampRunnable implements Runnable {

    public final DashboardViewModel viewModel;

    public UpdateTimestampRunnable(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {

        DashboardViewModel viewModel = this.viewModel;

        InboxDao inboxDao = ((InboxRepositoryImpl) viewModel.gigRepository).inboxDao;
        // Milliseconds since the epoch, read once, so a single value is bound.
        long now = System.currentTimeMillis();
        inboxDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = inboxDao.markAllAsReadStatement.acquire();
        statement.bindLong(1, now);
        inboxDao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            inboxDao.database.setTransactionSuccessful();
        } finally {
            inboxDao.database.endTransaction();
            // Released in the finally block after endTransaction, so the pooled statement is
            // returned even when the update throws.
            inboxDao.markAllAsReadStatement.release(statement);
        }
    }
}
