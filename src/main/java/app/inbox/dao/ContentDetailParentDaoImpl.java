/*
 * Reads and writes ContentDetailParent rows in a Room database and keeps the content field as JSON
 * text. The constructor builds one insert adapter and two reusable delete statements on the same
 * database. Each write method checks that no suspending transaction is open on this thread, runs
 * inside a transaction, and releases any shared statement in finally. Reads turn the content
 * column back into objects through ContentDetailConverter, and getById maps every column into a
 * new entity.
 */
package app.inbox.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.ArrayList;
import java.util.List;

import app.storage.content.ContentDetailConverter;
import androidx.room.util.CursorUtil;

public final class ContentDetailParentDaoImpl extends ContentDetailParentDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ContentDetailParent> insertionAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public ContentDetailParentDaoImpl(RoomDatabase database) {
        this.database = database;
        // Each helper compiles its SQL on first use and is then reused, so every acquire must be
        // matched by a release.
        insertionAdapter = new ContentDetailParentInsertAdapter(this, database);
        deleteByIdStatement = new ContentDetailParentDeleteByIdQuery(this, database);
        deleteAllStatement = new ContentDetailParentDeleteAllQuery(this, database);
    }

    @Override
    public void insert(ContentDetailParent parent) {
        // Room check that blocking database work is not running inside a coroutine transaction on
        // this thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(parent);
            // Without this mark, endTransaction rolls the insert back, so an exception from insert
            // leaves the table unchanged.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in finally after it ends, so the
        // shared statement is returned even when the delete throws.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public void deleteById(Long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        // A null id binds NULL, and "id = NULL" is never true in SQL, so no rows are deleted.
        if (id == null) {
            statement.bindNull(1);
        } else {
            long idValue = id;
            statement.bindLong(1, idValue);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(statement);
        }
    }

    @Override
    public List<ContentDetail> getAll() {
        // Selects only the content column, so the list holds parsed ContentDetail objects rather
        // than full entities; an empty table gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT content  FROM ContentDetailParent", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<ContentDetail> list;
        try {
            // Sized from the row count so the list does not need to grow while it fills.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(ContentDetailConverter.fromJson(cursor.getString(0)));
            }
        } finally {
            cursor.close();
            // Returns the query object to Room's pool; it must not be used after this.
            query.release();
        }
        return list;
    }

    @Override
    public ContentDetailParent getById(Long id) {
        // The columns are looked up by name below, so the column order from SELECT * does not
        // matter; a missing column throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContentDetailParent WHERE id = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, id);
        }
        database.assertNotSuspendingTransaction();
        // Stays null when no row matches, and callers receive that null for an unknown id.
        ContentDetailParent parent = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int tagNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tagName");
            int dateScheduledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateScheduled");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int gigIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gigId");
            int gigNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gigName");
            // Only the first row is read.
            if (cursor.moveToFirst()) {
                parent = new ContentDetailParent();
                parent.setContent(ContentDetailConverter.fromJson(cursor.getString(contentIndex)));
                parent.setTagName(cursor.getString(tagNameIndex));
                parent.setDateScheduled(cursor.getString(dateScheduledIndex));
                // Read without a null check, unlike channelId and gigId below.
                parent.setId(cursor.getLong(idIndex));
                // The isNull test keeps a NULL column as null; getLong on its own would turn it
                // into 0.
                parent.setChannelId(cursor.isNull(channelIdIndex) ? null : Long.valueOf(cursor.getLong(channelIdIndex)));
                parent.setGigId(cursor.isNull(gigIdIndex) ? null : Long.valueOf(cursor.getLong(gigIdIndex)));
                parent.setGigName(cursor.getString(gigNameIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return parent;
    }
}
