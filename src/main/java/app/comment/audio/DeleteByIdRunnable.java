/*
 * Deletes an inbox row by id through the DAO's pooled, precompiled delete statement, runs the
 * update inside a transaction and returns the statement to its pool afterwards.
 */
package app.comment.audio;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.remote.InboxRepositoryImpl;
import app.inbox.dao.InboxDao;

public final class DeleteByIdRunnable implements Runnable {

    public final String id;

    public final DashboardViewModel viewModel;

    public DeleteByIdRunnable(DashboardViewModel viewModel, String id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final void run() {

        DashboardViewModel viewModel = this.viewModel;
        String id =  this.id;

        InboxDao inboxDao = ((InboxRepositoryImpl) viewModel.gigRepository).inboxDao;
        // Room check that throws if called inside a suspending transaction.
        inboxDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = inboxDao.deleteByIdStatement.acquire();
        // Binds the id to the first placeholder; a null id is bound as SQL NULL instead of
        // throwing.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        inboxDao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            inboxDao.database.setTransactionSuccessful();
        } finally {
            inboxDao.database.endTransaction();
            // Released in the finally block after the transaction ends, so the pooled statement is
            // returned even when the delete throws.
            inboxDao.deleteByIdStatement.release(statement);
        }
    }
}
