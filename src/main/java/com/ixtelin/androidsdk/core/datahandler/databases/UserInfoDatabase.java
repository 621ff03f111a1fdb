package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ixtelin.androidsdk.core.Utilities;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's data (apx_user.db): "user_attr" holds the user attributes (key, value as written by
 * Utilities.getJSONBlob); "events" holds one row (date, operand) per logged occurrence of an
 * event, the day it happened (LifecycleManager), from which event counts are read.
 */
public class UserInfoDatabase extends IxtelinBaseSQLiteWrapper {

    private static final int VERSION = 1;
    private static final String USER_ATTR = "user_attr";
    private static final String EVENTS = "events";

    public UserInfoDatabase(Context context, String name) {
        super(context, name, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + USER_ATTR + " (key TEXT PRIMARY KEY, value BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + EVENTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, operand TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS events_operand ON " + EVENTS + " (operand, date)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * @return the table's key-value rows as one object
     */
    public synchronized JSONObject getAttributesFromTable(String table) {
        JSONObject result = new JSONObject();
        SQLiteDatabase db = database();
        if (db == null) return result;
        Cursor cursor = null;
        try {
            cursor = db.query(quote(table), new String[]{"key", "value"}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                try {
                    String text = new String(cursor.getBlob(1), StandardCharsets.UTF_8);
                    result.put(cursor.getString(0), new JSONArray(text).get(0));
                } catch (JSONException ignored) {
                    // a damaged value is skipped
                }
            }
        } catch (SQLException e) {
            logError("read " + table, e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    /**
     * Saves one attribute row (key, value), replacing the key's earlier value.
     */
    public synchronized void saveAttribute(ContentValues row) {
        SQLiteDatabase db = database();
        if (db == null) return;
        try {
            db.insertWithOnConflict(USER_ATTR, null, row, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLException e) {
            logError("save attribute", e);
        }
    }

    /**
     * Saves every key of the object as a user attribute.
     */
    public void addUserInfo(JSONObject info) {
        if (info == null) return;
        Iterator<String> keys = info.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            ContentValues row = new ContentValues();
            row.put("key", key);
            row.put("value", Utilities.getJSONBlob(info.opt(key)));
            saveAttribute(row);
        }
    }

    /**
     * Adds an occurrence: {"date": start of its day, "operand": event name}.
     */
    public synchronized void insertUserInfo(JSONObject info) {
        SQLiteDatabase db = database();
        if (db == null || info == null) return;
        ContentValues row = new ContentValues();
        row.put("date", info.optLong("date", 0));
        row.put("operand", info.optString("operand", ""));
        try {
            db.insertOrThrow(EVENTS, null, row);
        } catch (SQLException e) {
            logError("insert occurrence", e);
        }
    }

    /**
     * @param dates days (start times) to count in, or null for all days
     * @return how many times the event was logged
     */
    public synchronized int countEvents(String operand, long[] dates) {
        SQLiteDatabase db = database();
        if (db == null || operand == null) return 0;
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM " + EVENTS + " WHERE operand=?");
        ArrayList<String> args = new ArrayList<>();
        args.add(operand);
        if (dates != null && dates.length > 0) {
            sql.append(" AND date IN (");
            for (int i = 0; i < dates.length; i++) {
                sql.append(i == 0 ? "?" : ",?");
                args.add(String.valueOf(dates[i]));
            }
            sql.append(")");
        }
        try {
            return (int) queryLong(db, sql.toString(), args.toArray(new String[0]));
        } catch (SQLException e) {
            logError("count " + operand, e);
            return 0;
        }
    }
}
