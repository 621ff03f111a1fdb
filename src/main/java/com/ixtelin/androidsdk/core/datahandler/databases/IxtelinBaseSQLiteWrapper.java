package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtelin.androidsdk.core.utils.Logger;

/**
 * Base of the SDK's SQLite databases (and of the plugins' own, see IxtelinPlugin).
 */
public abstract class IxtelinBaseSQLiteWrapper extends SQLiteOpenHelper {

    private final String tag;

    protected IxtelinBaseSQLiteWrapper(Context context, String name, int version) {
        super(context, name, null, version);
        tag = getClass().getSimpleName();
    }

    /**
     * @return the writable database, or null when it cannot be opened
     */
    protected SQLiteDatabase database() {
        try {
            return getWritableDatabase();
        } catch (SQLiteException e) {
            Logger.e(tag, "Unable to open " + getDatabaseName(), e);
            return null;
        }
    }

    /**
     * @return the first column of the query's first row as a number, or 0 without rows
     */
    protected long queryLong(SQLiteDatabase db, String sql, String[] args) {
        Cursor cursor = db.rawQuery(sql, args);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    protected boolean tableExists(SQLiteDatabase db, String table) {
        return queryLong(db, "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{table}) > 0;
    }

    /**
     * @return the name quoted for SQL (session tables have '-' in their names)
     */
    protected static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    protected void logError(String message, Exception e) {
        Logger.e(tag, message, e);
    }
}
