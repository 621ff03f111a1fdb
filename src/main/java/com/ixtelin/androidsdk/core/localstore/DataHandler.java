/*
 * Keeps the SDK's local data: events, chunk records, user info and user attributes in SQLite, plus
 * per-session files in the SDK files directory. Writes are not done on the caller's thread. Each
 * store or queue method appends an Object[] tuple to blockingQueue and submits this Runnable to a
 * single-thread executor. run() drains the queue and dispatches each tuple on its integer type to
 * EventDatabase or UserInfoDatabase. Reads and deletions call the databases directly on the
 * caller's thread. init(Context) must run first: it renames old user database files before opening
 * the databases, and until then run() leaves tuples queued.
 */
package com.ixtelin.androidsdk.core.localstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.datahandler.databases.EventDatabase;
import com.ixtelin.androidsdk.core.datahandler.databases.UserDatabaseHelper;
import com.ixtelin.androidsdk.core.datahandler.databases.UserInfoDatabase;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.DataRecord;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataHandler implements Runnable {

    /**
     * Opened on apx_user.db. Within this class its writes happen only inside run() on the executor
     * thread; reads such as loadUserAttributes and countEvents go to it directly.
     */
    private UserInfoDatabase userInfoDatabase;
    private static final String TAG = DataHandler.class.getSimpleName();

    public DataHandler() {
    }

    // Each queued tuple is {operation type, payload[, table name]}
    private LinkedBlockingQueue<Object[]> blockingQueue = new LinkedBlockingQueue<>();
    /**
     * With one worker thread, queued tuples are applied in the order they were added. Every
     * producer submits this same object again, so a later run may find the queue already drained
     * by an earlier run and return at once.
     */
    private ExecutorService executors = Executors.newSingleThreadExecutor();
    private EventDatabase eventDatabase;
    /**
     * True only when the ApxUserDB file existed at init. loadUserAttributes merges that database
     * once and then clears the flag.
     */
    private boolean hasUserDb;
    private UserDatabaseHelper userDatabase;

    /**
     * Migration runs before UserInfoDatabase is constructed, so a renamed user_info.db is opened
     * under its new apx_user.db name.
     */
    public void init(Context context) {
        migrateDatabases(context);
        userInfoDatabase = new UserInfoDatabase(context, "apx_user.db");
        eventDatabase = new EventDatabase(context, "apx_database.db");
        // The helper for this database is created only when the file is already present; otherwise
        // userDatabase stays null and hasUserDb stays false.
        String userDbName = context.getApplicationInfo().dataDir + "/ApxUserDatabases/ApxUserDB";
        File userDbFile =
                new File(userDbName);
        if (userDbFile.exists()) {
            hasUserDb = true;
            userDatabase = new UserDatabaseHelper(context);

        }
    }

    /**
     * Runs synchronously on eventDatabase, unlike the queued insert paths.
     */
    public void saveSessionData(Context context, String sessionId) {
        eventDatabase.createSessionTable(sessionId);
    }

    /**
     * The attributes are split into one key/value row per key and queued, so the rows are written
     * later on the executor thread.
     */
    public void saveAttributes(Attributes attributes) {
        queueAttributes(attributes);
    }

    /**
     * Filters records by the session id the controller holds at call time; getChunkRecords returns
     * every record without a filter.
     */
    public List<DataRecord> getAllChunkRecords() {
        SDKController sdkController = SDKController.getInstance();
        String sessionId = sdkController.getSessionId();
        return eventDatabase.getRecords("sid=?", new String[]{sessionId});
    }

    /**
     * The value is the row count of events_<sessionId>, read synchronously.
     */
    public long getMaxEventIndex(String sessionId) {
        return eventDatabase.countRows("events_" + sessionId);
    }

    /**
     * @return key-value pairs stored in the user table of the SDK database.
     */
    public JSONObject loadUserAttributes() {
        // Stored attributes are read first. Values merged below from the other database overwrite
        // any key present in both.
        JSONObject result = userInfoDatabase.getAttributesFromTable("user_attr");
        if (hasUserDb) {
            // These attributes are also queued as rows for userInfoDatabase, so later loads find
            // them there after the flag below is cleared.
            Attributes attributes = userDatabase.readUserAttributes();
            queueAttributes(attributes);
            JSONObject newUserAttributeJSON = attributes.getAttributes();
            try {
                Iterator<String> keys = newUserAttributeJSON.keys();
                if (keys != null) {
                    String key = null;
                    while (keys.hasNext()) {
                        key = keys.next();
                        result.put(key, newUserAttributeJSON.get(key));
                    }
                }
            } catch (JSONException e) {
            }
            // Cleared even if the merge threw, so the other database is read and queued at most
            // once per DataHandler instance.
            hasUserDb = false;
        }
        return result;
    }

    /**
     * Scans the SDK files directory and skips apx_device, apx_cec and any name that does not
     * contain the device id. Every exception, including one from the controller lookups, is
     * swallowed, so the method never throws.
     */
    public void deleteStaleFiles() {
        try {
            SDKController sdkController = SDKController.getInstance();
            String filesDirPath = sdkController.getFilesDirPath();
            String sessionId = sdkController.getSessionId();
            String deviceId = sdkController.getDeviceID();
            File dir = new File(filesDirPath);
            File[] list = dir.listFiles();
            if (list != null) {
                String filename = null;
                File session = null;
                for (File file : list) {
                    filename = file.getName();
                    if ((!filename.contains(deviceId)) || (filename.equals("apx_device"))
                            || (filename.equals("apx_cec"))) {
                        continue;
                    }

                    session = null;
                    // The text before the first underscore is taken as the session prefix. For
                    // example, abc_app gives the marker filesDirPath + abc_session. Names with no
                    // underscore leave session null.
                    int indexOfSession =
                            filename.indexOf("_");
                    if (indexOfSession >= 0) {
                        String sessionName =
                                filename.substring(0, indexOfSession);
                        session = new File(
                                filesDirPath + sessionName + "_session");
                    }
                    if (file.exists()) {
                        if ((!filename.startsWith(sessionId))
                                && ((!filename.endsWith("_apx_sa"))
                                || (!filename.endsWith("_apx_sag")))) {
                            // A file is kept when no marker could be built or its marker file
                            // still exists. Only a file whose marker is missing and whose name
                            // does not start with the current session id is deleted.
                            if (session == null || session.exists()) {
                                continue;
                            }
                            deleteFile(file.getAbsolutePath());
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Drains every queued tuple in FIFO order, with tuple[0] choosing the target. Types 1 and 3
     * insert ContentValues into the table named by tuple[2]. Type 2 inserts a DataRecord, 4 and 5
     * insert user info JSON, 6 inserts an attribute row and 7 inserts a batch. The casts rely on
     * each producer pairing the type with the matching payload.
     */
    @Override
    public void run() {
        Object[] tuple;
        String tableName;
        Object any;
        if (eventDatabase == null || userInfoDatabase == null) return; // before init(): kept queued
        // poll() returns null on an empty queue, so the loop ends instead of blocking the executor
        // thread. Tuples added afterwards are handled by the run that their own execute() call
        // submits.
        while ((tuple = blockingQueue.poll()) != null) {
            switch ((int) tuple[0]) {
                case 1: // session event
                case 3: // meta event
                    any = tuple[1];
                    tableName = (String) tuple[2];
                    eventDatabase.insert(tableName, (ContentValues) any);
                    break;
                case 2:
                    eventDatabase.insertRecord((DataRecord) tuple[1]);
                    break;
                case 4:
                    any = tuple[1];
                    userInfoDatabase.addUserInfo((JSONObject) any);
                    break;
                case 5:
                    JSONObject userInfo = (JSONObject) tuple[1];
                    userInfoDatabase.insertUserInfo(userInfo);
                    break;

                case 6: // user attribute row
                    ContentValues attributeRow = (ContentValues) tuple[1];
                    userInfoDatabase.saveAttribute(attributeRow);
                    break;

                // Rows from queueBatch reach the database in a single insertAll call.
                case 7:
                    any = tuple[1];
                    eventDatabase.insertAll((ArrayList<ContentValues>) any);
                    break;

                default:
                    Logger.e(TAG, "Unknown type");
                    break;
            }
        }
    }

    /**
     * Queues the event for insertion into the meta events table without blocking.
     *
     * @param ixtelinEvent
     */
    public void storeCustomEvent(BaseIxtelinEvent ixtelinEvent) {
        // The conversion to ContentValues happens on the caller's thread; only the database insert
        // is deferred.
        ContentValues values =
                Utilities.convertJSONToContentValues(ixtelinEvent.getEventType(),
                        ixtelinEvent.getJSONData());
        // Type 3 takes the same insert path as type 1 in run(), differing only by the fixed
        // meta_events_table target.
        final Object[] data =
                new Object[]{3, values, "meta_events_table"};
        blockingQueue.add(data);
        executors.execute(this);
    }

    public long getMaxMetaEventIndex() {
        return eventDatabase.countRows("meta_events_table");
    }

    public JSONArray getEventsJson(String eventName) {
        return eventDatabase.queryTable(eventName);
    }

    /**
     * SQLiteDatabase.deleteDatabase also removes the file's journal, -shm and -wal companions.
     */
    private void deleteDatabaseFile(String databasePath) {
        File file = new File(databasePath);
        SQLiteDatabase.deleteDatabase(file);
    }

    /**
     * Removes data of the given session and, once, the old per-session database files.
     *
     * @param context
     * @param sessionId
     */
    public void cleanUpSession(final Context context, String sessionId) {
        File appDatabasesFileDir;
        // These steps run directly on the caller's thread before the one-off sweep of old database
        // files below.
        eventDatabase.removeSession(sessionId);
        eventDatabase.compactTables();
        eventDatabase.cleanUp();
        if (context != null) {
            SharedPreferencesWrapper sharedPreferencesWrapper =
                    SDKController.getInstance().getSharedPreferencesWrapper();
            // rm_old defaults to true, so the sweep runs on the first call with a non-null
            // context. It is switched off before any file is touched, so a sweep that throws
            // part-way is not repeated.
            boolean isRemoveDbs =
                    sharedPreferencesWrapper.getBoolean("rm_old", true);
            if (isRemoveDbs) {
                try {
                    sharedPreferencesWrapper.putBoolean("rm_old",
                            false);
                    ArrayList<String> sessionIds =
                            sharedPreferencesWrapper.getSessionIds();
                    int size = sessionIds.size();
                    String sessionId_ = null;
                    String databasesToDelete = null;
                    File[] databasesFiles = null;
                    // For each stored session id, .db files in the app's databases directory whose
                    // names start with <id>_ are deleted, and the id is then dropped from
                    // preferences. For example, id s1 matches s1_app.db but not s10_app.db.
                    for (int i = 0; i < size; i++) {
                        sessionId_ = sessionIds.get(i);
                        databasesToDelete = sessionId_ + "_";
                        appDatabasesFileDir =
                                new File(context.getApplicationInfo().dataDir +
                                        "/databases/");
                        databasesFiles = appDatabasesFileDir.listFiles();
                        if (databasesFiles != null) {
                            String filename = null;
                            for (File file : databasesFiles) {
                                if (file.exists()) {
                                    filename = file.getName();
                                    if (filename.startsWith(databasesToDelete)
                                            && (filename.endsWith(".db"))) {
                                        deleteDatabaseFile(file.getAbsolutePath());
                                    }
                                }
                            }
                        }
                        sharedPreferencesWrapper.removeSessionId(sessionId_);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public JSONArray getMetaEvents(long time, long limit) {
        return eventDatabase.queryEvents("meta_events_table", "meta_app_event", time, limit);
    }

    public List<DataRecord> getChunkRecords() {
        return eventDatabase.getRecords(null, null);
    }

    /**
     * Renames user_info.db and its -journal, -shm and -wal companions to the matching apx_user.db
     * names, so the SQLite file set moves together. Each rename result is ignored, and an
     * exception silently skips the remaining renames.
     */
    private void migrateDatabases(Context context) {
        try {
            File oldFilePath = context.getDatabasePath("user_info.db");
            if (oldFilePath != null && oldFilePath.exists()) {
                File newFilePath = context.getDatabasePath("apx_user.db");
                oldFilePath.renameTo(newFilePath);
            }
            oldFilePath = context.getDatabasePath("user_info.db-journal");
            if (oldFilePath != null && oldFilePath.exists()) {
                File newFilePath = context.getDatabasePath("apx_user.db-journal");
                oldFilePath.renameTo(newFilePath);

            }
            oldFilePath = context.getDatabasePath("user_info.db-shm");
            if (oldFilePath != null && oldFilePath.exists()) {
                File newFilePath = context.getDatabasePath("apx_user.db-shm");
                oldFilePath.renameTo(newFilePath);

            }
            oldFilePath = context.getDatabasePath("user_info.db-wal");
            if (oldFilePath != null && oldFilePath.exists()) {
                File newFilePath = context.getDatabasePath("apx_user.db-wal");
                oldFilePath.renameTo(newFilePath);

            }


        } catch (Exception e) {
        }
    }

    /**
     * Drops the session in eventDatabase, then deletes the five side files <filesDir><id>_session,
     * _app, _sdk, _apx_sa and _apx_sag. Absent files are skipped by deleteFile.
     */
    public void deleteSession(String sessionId) {
        eventDatabase.dropSession(sessionId);
        String dataFile =
                SDKController.getInstance().getFilesDirPath()
                        + sessionId + "_";
        String sessionDataFile = dataFile + "session";
        deleteFile(sessionDataFile);
        String appFile = dataFile + "app";
        deleteFile(appFile);
        String sdkFile = dataFile + "sdk";
        deleteFile(sdkFile);
        String saFile = dataFile + "apx_sa";
        deleteFile(saFile);
        String saGroupFile = dataFile + "apx_sag";
        deleteFile(saGroupFile);
    }


    /**
     * Queues the event for insertion into the current session's events table without blocking.
     *
     * @param ixtelinEvent
     */
    public void store(BaseIxtelinEvent ixtelinEvent) {
        ContentValues values =
                Utilities.convertJSONToContentValues(ixtelinEvent.getEventType(),
                        ixtelinEvent.getJSONData());
        // The table name uses the session id current at call time, so an event queued just before
        // a session change still goes to the earlier session's table.
        final Object[] tuple = new Object[]{1, values,
                "events_"
                        + SDKController.getInstance().getSessionId()};
        blockingQueue.add(tuple);
        executors.execute(this);
    }

    /**
     * Each key becomes its own type-6 tuple. A JSONException stops the loop at that key, and rows
     * already queued stay queued. When names() is null there are no keys, and nothing is queued.
     */
    private void queueAttributes(final Attributes attributes) {
        JSONObject jsonAttributes = attributes.getAttributes();
        try {
            JSONArray keys = jsonAttributes.names();
            if (keys == null)
                return;
            String key = null;
            for (int i = 0, size = keys.length(); i < size; i++) {
                key = keys.getString(i);
                ContentValues contentValues = buildAttributeRow(key,
                        jsonAttributes.get(key));
                queueUserAttribute(contentValues);
            }
        } catch (JSONException e) {
        }

    }

    private void queueUserAttribute(ContentValues attribute) {
        Object[] tuple =
                new Object[]{6, attribute};
        blockingQueue.add(tuple);
        executors.execute(this);
    }

    /**
     * Queues the record for insertion without blocking.
     *
     * @param dataRecord
     */
    public void store(DataRecord dataRecord) {
        // run() routes type 2 to eventDatabase.insertRecord.
        Object[] tuple = new Object[]{2, dataRecord};
        blockingQueue.add(tuple);
        executors.execute(this);
    }

    /**
     * Queues user information for insertion into the local repository without blocking.
     */
    public void queueUserInfo(JSONObject userInfo) {
        // LifecycleManager sends its {date, operand} objects through here; run() hands them to
        // insertUserInfo.
        Object[] tuple = new Object[]{5, userInfo};
        blockingQueue.add(tuple);
        executors.execute(this);
    }

    public void queueBatch(ArrayList<ContentValues> valuesArrayList) {
        // The list itself is queued, not copied, so changes a caller makes before run() reaches it
        // change what insertAll writes.
        Object[] inserts = new Object[]{7, valuesArrayList};
        blockingQueue.add(inserts);
        executors.execute(this);
    }

    /**
     * One row per attribute, with the key under "key" and the value encoded by
     * Utilities.getJSONBlob under "value".
     */
    private ContentValues buildAttributeRow(String key, Object value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("key", key);
        contentValues.put("value",
                Utilities.getJSONBlob(value));
        return contentValues;
    }

    public String[] getEventTypes(String table, long from, long to) {
        return eventDatabase.queryEventNames(table, from, to);
    }

    public JSONArray getEvents(String eventName, String table, long from, long to) {
        return eventDatabase.queryEvents("events_" + eventName, table, from, to);
    }

    public TreeSet<String> getSessionIds() {
        return eventDatabase.getEventNames();
    }

    public void deleteMetaEvents(long start, long end) {
        eventDatabase.deleteEvents(start, end);
    }

    /**
     * Missing files are ignored. The delete result is only logged, so a failed delete does not
     * reach the caller.
     */
    private void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            boolean isDeleted = file.delete();
            Logger.d(TAG, "Deleted: " + isDeleted);
        }
    }

    /**
     * The count is read directly from the user info database, not through the queue.
     */
    public int countEvents(String selection, long[] ids) {
        return userInfoDatabase.countEvents(selection, ids);
    }

}
