/*
 * Shared statement that deletes inbox rows whose expiryDateMillis is at or before the bound time.
 * With 1000 bound, rows expiring at 999 and 1000 go and 1001 stays; a NULL expiry never matches.
 */
package app.inbox.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class InboxDeleteExpiredQuery extends SharedSQLiteStatement {
    public InboxDeleteExpiredQuery(InboxDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM InboxPojo WHERE expiryDateMillis <= ?";
    }
}
