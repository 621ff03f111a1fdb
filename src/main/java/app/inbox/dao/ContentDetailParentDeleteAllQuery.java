/*
 * Shared statement that empties the ContentDetailParent table;
 * ContentDetailParentDaoImpl.deleteAll acquires it, runs it in a transaction and releases it.
 */
package app.inbox.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ContentDetailParentDeleteAllQuery extends SharedSQLiteStatement {
    public ContentDetailParentDeleteAllQuery(ContentDetailParentDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ContentDetailParent";
    }
}
