/*
 * Wraps a Room database for InboxPojo rows. The constructor builds one insertion adapter and
 * several shared, reusable statements bound to the database, and the methods acquire those
 * statements, run them inside transactions and release them. clearInboxCache reads every row in a
 * fixed order, deletes the rows beyond the first 50 in one transaction, and then runs
 * timestampStatement with the current time in a second transaction. deleteAll and insert each wrap
 * one write in its own transaction. Every method first asserts that it is not running inside a
 * Room suspending transaction.
 */
package app.inbox.dao;

import android.database.Cursor;

import com.velverex.data.model.InboxPojo;

import java.util.ArrayList;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InboxDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<InboxPojo> insertionAdapter;
    /**
     * Takes a row id as parameter 1; clearInboxCache rebinds it once for each row it deletes.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement markReadByDeeplinkStatement;
    public final SharedSQLiteStatement markAllAsReadStatement;
    /**
     * Run by clearInboxCache after trimming, with System.currentTimeMillis() bound as parameter 1.
     */
    public final SharedSQLiteStatement timestampStatement;

    /**
     * Each helper receives both this dao and the database. A SharedSQLiteStatement compiles its
     * SQL on first acquire, so building them here runs no SQL.
     */
    public InboxDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new InboxInsertAdapter(this, database);
        deleteByIdStatement = new InboxDeleteByIdQuery(this, database);
        deleteAllStatement = new InboxDeleteAllQuery(this, database);
        markReadByDeeplinkStatement = new InboxMarkReadByDeeplinkQuery(this, database);
        markAllAsReadStatement = new InboxMarkAllReadQuery(this, database);
        timestampStatement = new InboxDeleteExpiredQuery(this, database);
    }

    // Keeps only the first 50 entries of the sorted inbox and then stores the current time.
    public static void clearInboxCache(InboxDao dao) {
        // Takes zero bind arguments. Unread rows (isRead 0) come first, then the newest
        // dateModifiedMillis, then the newest dateAddedMillis as a tie-breaker, so the rows that
        // survive trimming are the first 50 in this order. SQLite sorts NULL lowest, so a NULL
        // isRead comes first and NULL dates come last within their group.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InboxPojo order by isRead asc,dateModifiedMillis desc, dateAddedMillis desc", 0);
        // Room throws here if this is called from inside a suspending (coroutine) transaction.
        dao.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null means there is no
        // cancellation signal; the finally block below closes the cursor.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList<InboxPojo> list;
        try {
            // Column positions are looked up once by name. getColumnIndexOrThrow throws if a
            // column is missing, and the finally block still closes the cursor and releases the
            // query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int deeplinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink");
            int notificationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
            int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            int isSilentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSilent");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateAddedMillis");
            int dateModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateModifiedMillis");
            int expiryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDateMillis");
            // Presized to the row count so the list does not grow while rows are read.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String title = cursor.getString(titleIndex);
                String description = cursor.getString(descriptionIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                String deeplink = cursor.getString(deeplinkIndex);
                String notificationType = cursor.getString(notificationTypeIndex);
                // Booleans are stored as integers. A NULL column stays null, 0 becomes false and
                // any other value becomes true; a stored 2, for example, yields true.
                Integer isReadValue;
                if (cursor.isNull(isReadIndex)) {
                    isReadValue = null;
                } else {
                    isReadValue = cursor.getInt(isReadIndex);
                }
                Boolean isRead = isReadValue == null ? null : Boolean.valueOf(isReadValue.intValue() != 0);
                Integer isSilentValue;
                if (cursor.isNull(isSilentIndex)) {
                    isSilentValue = null;
                } else {
                    isSilentValue = cursor.getInt(isSilentIndex);
                }
                Boolean isSilent = isSilentValue == null ? null : Boolean.valueOf(isSilentValue.intValue() != 0);
                // Each date maps NULL to null rather than reading a number.
                Long dateAdded = cursor.isNull(dateAddedIndex) ? null : Long.valueOf(cursor.getLong(dateAddedIndex));
                Long dateModified = cursor.isNull(dateModifiedIndex) ? null : Long.valueOf(cursor.getLong(dateModifiedIndex));
                Long expiryDate = cursor.isNull(expiryDateIndex) ? null : Long.valueOf(cursor.getLong(expiryDateIndex));
                InboxPojo pojo = new InboxPojo(title, description, imageUrl, deeplink, notificationType, isRead, isSilent,
                        dateAdded, dateModified, expiryDate);
                // The id is not a constructor argument, so it is set afterwards; the deletion step
                // needs it to find the row.
                pojo.setId(cursor.getLong(idIndex));
                list.add(pojo);
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading throws, so
            // neither is left open on an exception.
            cursor.close();
            query.release();
        }
        int size = list.size();
        // At 50 rows or fewer nothing is deleted, and only the timestamp update below runs.
        if (size > 50) {
            ArrayList<InboxPojo> itemsToDelete = new ArrayList<>();
            // the list is sorted, so the entries to drop are at the end
            for (int i = size - 1; i - 50 >= 0; i--) {
                itemsToDelete.add(list.get(i));
            }
            dao.database.assertNotSuspendingTransaction();
            // All deletions share one transaction. Either every surplus row is removed, or, if any
            // delete throws, endTransaction runs without the success mark and rolls them all back.
            dao.database.beginTransaction();
            try {
                SharedSQLiteStatement deletion = dao.deleteByIdStatement;
                // One statement is acquired and rebound for each id. The release in the finally
                // block gives it back to the shared slot even on failure.
                SupportSQLiteStatement statement = deletion.acquire();
                try {
                    for (InboxPojo pojo : itemsToDelete) {
                        long id = pojo.getId();
                        statement.bindLong(1, id);
                        statement.executeUpdateDelete();
                    }
                } finally {
                    deletion.release(statement);
                }
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        }
        Long now = System.currentTimeMillis();
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement timestampUpdate = dao.timestampStatement.acquire();
        if (now == null) {
            timestampUpdate.bindNull(1);
        } else {
            long longValue = now;
            timestampUpdate.bindLong(1, longValue);
        }
        // This update runs in its own transaction after the deletions have committed, so a failure
        // here does not undo the trimming.
        dao.database.beginTransaction();
        try {
            timestampUpdate.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } catch (Throwable e) {
            dao.database.endTransaction();
            dao.timestampStatement.release(timestampUpdate);
            throw e;
        }
        dao.database.endTransaction();
        dao.timestampStatement.release(timestampUpdate);
    }

    /**
     * Removes rows with deleteAllStatement inside one transaction, using the same end-then-release
     * order as the timestamp update on both the success and failure paths.
     */
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            database.endTransaction();
            this.deleteAllStatement.release(statement);
            throw e;
        }
        database.endTransaction();
        this.deleteAllStatement.release(statement);
    }

    /**
     * Delegates to insertionAdapter inside a transaction. If insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back.
     */
    public void insert(InboxPojo data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
