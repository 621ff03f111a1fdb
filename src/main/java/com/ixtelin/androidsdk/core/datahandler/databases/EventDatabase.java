package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ixtelin.androidsdk.core.models.DataRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The events and chunks (apx_database.db).
 * <ul>
 * <li>"events_&lt;session id&gt;": one table per session, made when the session starts;</li>
 * <li>"meta_events_table": meta events (notifications ...), deleted once sent;</li>
 * <li>"agg_events": aggregate rows;</li>
 * <li>"chunk_meta": the chunks (DataRecord) and whether the server took them.</li>
 * </ul>
 * Event rows hold type, name, time and the event's JSON; their _id is the event's index in its table
 * (AUTOINCREMENT: indices are never reused, so the highest _id is the number of events ever stored).
 */
public class EventDatabase extends IxtelinBaseSQLiteWrapper {

    private static final int VERSION = 1;
    private static final String SESSION_PREFIX = "events_";
    private static final String META_EVENTS = "meta_events_table";
    private static final String AGG_EVENTS = "agg_events";
    private static final String CHUNK_META = "chunk_meta";

    public EventDatabase(Context context, String name) {
        super(context, name, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createEventTable(db, META_EVENTS);
        createEventTable(db, AGG_EVENTS);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHUNK_META + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "chunk_id TEXT UNIQUE, sid TEXT, chunk_index INTEGER, start_index INTEGER, end_index INTEGER, "
                + "sent_status INTEGER DEFAULT 0, created_at INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    private static void createEventTable(SQLiteDatabase db, String table) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + quote(table)
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, name TEXT, time REAL, data TEXT)");
    }

    public synchronized void createSessionTable(String sessionId) {
        SQLiteDatabase db = database();
        if (db == null) return;
        try {
            createEventTable(db, SESSION_PREFIX + sessionId);
        } catch (SQLException e) {
            logError("create " + sessionId, e);
        }
    }

    /**
     * Adds an event row to the table (a session's table is made if needed).
     */
    public synchronized void insert(String table, ContentValues values) {
        SQLiteDatabase db = database();
        if (db == null) return;
        try {
            createEventTable(db, table);
            db.insertOrThrow(quote(table), null, values);
        } catch (SQLException e) {
            logError("insert " + table, e);
        }
    }

    /**
     * Adds aggregate rows.
     */
    public synchronized void insertAll(ArrayList<ContentValues> rows) {
        SQLiteDatabase db = database();
        if (db == null || rows == null) return;
        db.beginTransaction();
        try {
            for (ContentValues row : rows) {
                db.insertOrThrow(AGG_EVENTS, null, row);
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            logError("insert aggregates", e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Saves the chunk, replacing an earlier save of it.
     */
    public synchronized void insertRecord(DataRecord record) {
        SQLiteDatabase db = database();
        if (db == null) return;
        ContentValues values = new ContentValues();
        values.put("chunk_id", record.getChunkId());
        values.put("sid", record.getSessionId());
        values.put("chunk_index", record.getChunkIndex());
        values.put("start_index", record.getStartIndex());
        values.put("end_index", record.getEndIndex());
        values.put("sent_status", record.isSynced() ? 1 : 0);
        values.put("created_at", record.getCreatedAt());
        try {
            db.insertWithOnConflict(CHUNK_META, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLException e) {
            logError("insert chunk " + record.getChunkId(), e);
        }
    }

    /**
     * @param selection a WHERE clause on the chunk columns (sid, chunk_index, sent_status ...), or null for all
     */
    public synchronized List<DataRecord> getRecords(String selection, String[] selectionArgs) {
        List<DataRecord> records = new ArrayList<>();
        SQLiteDatabase db = database();
        if (db == null) return records;
        Cursor cursor = null;
        try {
            cursor = db.query(CHUNK_META, new String[]{"sid", "chunk_index", "start_index", "end_index", "sent_status", "created_at"},
                    selection, selectionArgs, null, null, "sid, chunk_index");
            while (cursor.moveToNext()) {
                DataRecord record = new DataRecord(cursor.getString(0), cursor.getInt(1), cursor.getLong(2), cursor.getLong(3), new JSONArray());
                record.setSynced(cursor.getInt(4) == 1);
                record.setCreatedAt(cursor.getLong(5));
                records.add(record);
            }
        } catch (SQLException e) {
            logError("read chunks", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return records;
    }

    /**
     * @return the highest event index of the table (0 when it has none or does not exist)
     */
    public synchronized long countRows(String table) {
        SQLiteDatabase db = database();
        if (db == null) return 0;
        try {
            if (!tableExists(db, table)) return 0;
            return queryLong(db, "SELECT MAX(_id) FROM " + quote(table), null);
        } catch (SQLException e) {
            logError("count " + table, e);
            return 0;
        }
    }

    /**
     * @return the JSON of every row of the table
     */
    public synchronized JSONArray queryTable(String table) {
        return readEvents("SELECT data FROM " + quote(table) + " ORDER BY _id", null, table);
    }

    /**
     * @return the JSON of the table's events of the type with index from..to
     */
    public synchronized JSONArray queryEvents(String table, String type, long from, long to) {
        return readEvents("SELECT data FROM " + quote(table) + " WHERE type=? AND _id BETWEEN ? AND ? ORDER BY _id",
                new String[]{type, String.valueOf(from), String.valueOf(to)}, table);
    }

    /**
     * @return the event types found in the session's events with index from..to
     */
    public synchronized String[] queryEventNames(String sessionId, long from, long to) {
        ArrayList<String> types = new ArrayList<>();
        SQLiteDatabase db = database();
        String table = SESSION_PREFIX + sessionId;
        if (db == null) return new String[0];
        Cursor cursor = null;
        try {
            if (!tableExists(db, table)) return new String[0];
            cursor = db.rawQuery("SELECT DISTINCT type FROM " + quote(table) + " WHERE _id BETWEEN ? AND ?",
                    new String[]{String.valueOf(from), String.valueOf(to)});
            while (cursor.moveToNext()) {
                if (!cursor.isNull(0)) types.add(cursor.getString(0));
            }
        } catch (SQLException e) {
            logError("read types " + table, e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return types.toArray(new String[0]);
    }

    /**
     * @return the ids of the sessions that have an events table, oldest first
     */
    public synchronized TreeSet<String> getEventNames() {
        TreeSet<String> sessionIds = new TreeSet<>();
        SQLiteDatabase db = database();
        if (db == null) return sessionIds;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name LIKE 'events\\_%' ESCAPE '\\'", null);
            while (cursor.moveToNext()) {
                sessionIds.add(cursor.getString(0).substring(SESSION_PREFIX.length()));
            }
        } catch (SQLException e) {
            logError("read sessions", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return sessionIds;
    }

    /**
     * Deletes the session's events and chunks.
     */
    public synchronized void dropSession(String sessionId) {
        SQLiteDatabase db = database();
        if (db == null) return;
        try {
            db.execSQL("DROP TABLE IF EXISTS " + quote(SESSION_PREFIX + sessionId));
            db.delete(CHUNK_META, "sid=?", new String[]{sessionId});
        } catch (SQLException e) {
            logError("drop " + sessionId, e);
        }
    }

    public void removeSession(String sessionId) {
        dropSession(sessionId);
    }

    /**
     * Gives the space of deleted rows and tables back to the file system.
     */
    public synchronized void compactTables() {
        SQLiteDatabase db = database();
        if (db == null) return;
        try {
            db.execSQL("VACUUM");
        } catch (SQLException e) {
            logError("vacuum", e);
        }
    }

    /**
     * Deletes the sent chunks of sessions whose events are gone.
     */
    public synchronized void cleanUp() {
        TreeSet<String> sessionIds = getEventNames();
        SQLiteDatabase db = database();
        if (db == null) return;
        try {
            for (DataRecord record : getRecords("sent_status=1", null)) {
                if (!sessionIds.contains(record.getSessionId())) {
                    db.delete(CHUNK_META, "chunk_id=?", new String[]{record.getChunkId()});
                }
            }
        } catch (SQLException e) {
            logError("clean up chunks", e);
        }
    }

    /**
     * Deletes the meta events with index start..end (they were sent).
     */
    public synchronized void deleteEvents(long start, long end) {
        SQLiteDatabase db = database();
        if (db == null) return;
        try {
            db.delete(META_EVENTS, "_id BETWEEN ? AND ?", new String[]{String.valueOf(start), String.valueOf(end)});
        } catch (SQLException e) {
            logError("delete meta events", e);
        }
    }

    private JSONArray readEvents(String sql, String[] args, String table) {
        JSONArray events = new JSONArray();
        SQLiteDatabase db = database();
        if (db == null) return events;
        Cursor cursor = null;
        try {
            if (!tableExists(db, table)) return events;
            cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                try {
                    events.put(new JSONObject(cursor.getString(0)));
                } catch (JSONException ignored) {
                    // a damaged row is skipped
                }
            }
        } catch (SQLException e) {
            logError("read " + table, e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return events;
    }
}
