/*
 * Shared statement that deletes the ContentDetailParent row whose id equals parameter 1;
 * ContentDetailParentDaoImpl.deleteById binds that id before running it.
 */
package app.inbox.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ContentDetailParentDeleteByIdQuery extends SharedSQLiteStatement {
    public ContentDetailParentDeleteByIdQuery(ContentDetailParentDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ContentDetailParent WHERE id = ?";
    }
}
