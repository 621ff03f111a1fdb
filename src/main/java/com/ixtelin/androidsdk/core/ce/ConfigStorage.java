package com.ixtelin.androidsdk.core.ce;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context evaluator's database (apx_ce.db): the message configurations per action type, and
 * when each message was shown ("impressions": uuid, at, sid, ts; "counts": uuid, date, sid).
 */
public class ConfigStorage extends IxtelinBaseSQLiteWrapper {

    private static final int VERSION = 1;
    private static final String CONFIGS = "configs";
    private static final String IMPRESSIONS = "impressions";
    private static final String COUNTS = "counts";

    public ConfigStorage(Context context, String name) {
        super(context, name, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CONFIGS + " (at TEXT, id TEXT, data TEXT, PRIMARY KEY (at, id))");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + IMPRESSIONS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, at TEXT, sid TEXT, ts INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + COUNTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, date INTEGER, sid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public void initialize() {
        database();
    }

    /**
     * @param type 1 for an impression row, 0 for a count row
     */
    public synchronized void save(int type, ContentValues values) {
        SQLiteDatabase db = database();
        if (db == null) return;
        try {
            db.insertOrThrow(type == 1 ? IMPRESSIONS : COUNTS, null, values);
        } catch (SQLException e) {
            logError("save " + type, e);
        }
    }

    /**
     * @param isGlobal all sessions, or only the current one
     * @return how many times the message was shown
     */
    public int getShownCount(String uuid, boolean isGlobal) {
        return getShownCount(uuid, isGlobal, null);
    }

    public synchronized int getShownCount(String uuid, boolean isGlobal, String at) {
        SQLiteDatabase db = database();
        if (db == null || uuid == null) return 0;
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM " + IMPRESSIONS + " WHERE uuid=?");
        String sid = SDKController.getInstance().getSessionId();
        String[] args;
        if (!isGlobal && at != null) {
            sql.append(" AND sid=? AND at=?");
            args = new String[]{uuid, sid, at};
        } else if (!isGlobal) {
            sql.append(" AND sid=?");
            args = new String[]{uuid, sid};
        } else if (at != null) {
            sql.append(" AND at=?");
            args = new String[]{uuid, at};
        } else {
            args = new String[]{uuid};
        }
        try {
            return (int) queryLong(db, sql.toString(), args);
        } catch (SQLException e) {
            logError("count " + uuid, e);
            return 0;
        }
    }

    /**
     * @return how many times the message was shown on the day (its start time)
     */
    public synchronized int getDayCount(String uuid, long date) {
        SQLiteDatabase db = database();
        if (db == null || uuid == null) return 0;
        try {
            return (int) queryLong(db, "SELECT COUNT(*) FROM " + COUNTS + " WHERE uuid=? AND date=?",
                    new String[]{uuid, String.valueOf(date)});
        } catch (SQLException e) {
            logError("day count " + uuid, e);
            return 0;
        }
    }

    /**
     * Saves the configurations (by their "_id"), replacing earlier versions.
     */
    public synchronized void saveConfigs(String at, JSONArray configs) {
        SQLiteDatabase db = database();
        if (db == null || at == null || configs == null) return;
        db.beginTransaction();
        try {
            for (int i = 0; i < configs.length(); i++) {
                JSONObject config = configs.optJSONObject(i);
                String id = config == null ? "" : config.optString("_id", "");
                if (id.isEmpty()) continue;
                ContentValues values = new ContentValues();
                values.put("at", at);
                values.put("id", id);
                values.put("data", config.toString());
                db.insertWithOnConflict(CONFIGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            logError("save configs " + at, e);
        } finally {
            db.endTransaction();
        }
    }

    public synchronized HashSet<String> getConfigIds(String at) {
        HashSet<String> ids = new HashSet<>();
        SQLiteDatabase db = database();
        if (db == null) return ids;
        Cursor cursor = null;
        try {
            cursor = db.query(CONFIGS, new String[]{"id"}, "at=?", new String[]{at}, null, null, null);
            while (cursor.moveToNext()) ids.add(cursor.getString(0));
        } catch (SQLException e) {
            logError("read ids " + at, e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return ids;
    }

    /**
     * @return {"configs": [...], "type": at, "at": at}, or null without stored configurations
     */
    public synchronized JSONObject getConfig(String at) {
        SQLiteDatabase db = database();
        if (db == null) return null;
        JSONArray configs = new JSONArray();
        Cursor cursor = null;
        try {
            cursor = db.query(CONFIGS, new String[]{"data"}, "at=?", new String[]{at}, null, null, null);
            while (cursor.moveToNext()) {
                try {
                    configs.put(new JSONObject(cursor.getString(0)));
                } catch (JSONException ignored) {
                    // a damaged row is skipped
                }
            }
        } catch (SQLException e) {
            logError("read configs " + at, e);
        } finally {
            if (cursor != null) cursor.close();
        }
        if (configs.length() < 1) return null;
        JSONObject result = new JSONObject();
        try {
            result.put("configs", configs);
            result.put("type", at);
            result.put("at", at);
        } catch (JSONException ignored) {
        }
        return result;
    }

    /**
     * @param ids the ids of the configurations to delete
     */
    public synchronized void deleteConfigs(String at, JSONArray ids) {
        SQLiteDatabase db = database();
        if (db == null || ids == null) return;
        try {
            for (int i = 0; i < ids.length(); i++) {
                db.delete(CONFIGS, "at=? AND id=?", new String[]{at, ids.optString(i)});
            }
        } catch (SQLException e) {
            logError("delete configs " + at, e);
        }
    }
}
