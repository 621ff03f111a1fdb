/*
 * Runs a prepared query and returns the first column of its first row as an Integer. It returns
 * null when there is no row or that value is NULL. The query stays held until the callable is
 * finalized.
 */
package app.inbox.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class InboxIntegerCallable implements Callable {
    public final InboxDao dao;
    public final RoomSQLiteQuery statement;

    public InboxIntegerCallable(final InboxDao dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        RoomDatabase database = this.dao.database;
        Integer empty = null;
        final Cursor cursor = DBUtil.query(database, this.statement, false, null);
        try {
            // A count of zero comes back as 0, not null; only a missing row or an SQL NULL gives
            // null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : empty;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
