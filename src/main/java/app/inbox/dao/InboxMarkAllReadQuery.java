/*
 * Shared statement with no WHERE clause: it marks every inbox row as read and sets all of them to
 * the bound dateModifiedMillis value.
 */
package app.inbox.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class InboxMarkAllReadQuery extends SharedSQLiteStatement {
    public InboxMarkAllReadQuery(InboxDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE InboxPojo SET isRead = 1, dateModifiedMillis = ?";
    }
}
