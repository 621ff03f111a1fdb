/*
 * Shared statement that marks as read every inbox row whose deeplink equals the bound string;
 * unlike the mark-all statement, it leaves dateModifiedMillis unchanged.
 */
package app.inbox.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class InboxMarkReadByDeeplinkQuery extends SharedSQLiteStatement {
    public InboxMarkReadByDeeplinkQuery(InboxDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE InboxPojo SET isRead = 1 WHERE deeplink = ?";
    }
}
