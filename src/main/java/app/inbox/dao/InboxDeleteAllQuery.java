/*
 * Shared statement that removes every row from InboxPojo and binds no parameters.
 */
package app.inbox.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class InboxDeleteAllQuery extends SharedSQLiteStatement {
    public InboxDeleteAllQuery(InboxDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM InboxPojo";
    }
}
