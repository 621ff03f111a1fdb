/*
 * Shared statement that deletes the InboxPojo row whose id equals parameter 1; binding NULL
 * matches no row.
 */
package app.inbox.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class InboxDeleteByIdQuery extends SharedSQLiteStatement {
    public InboxDeleteByIdQuery(InboxDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `InboxPojo` WHERE `id` = ?";
    }
}
