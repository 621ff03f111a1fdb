/*
 * Reads legacy user data from a fixed SQLite file under the app's data directory and flattens
 * every row of its "user" table into one Attributes object. The helper creates and upgrades
 * nothing, so it only reads a database that already holds that table.
 */
package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class UserDatabaseHelper extends SQLiteOpenHelper {

    public UserDatabaseHelper(Context context) {
        // Version 6 with no cursor factory; if the file is missing, SQLite creates an empty one.
        super(context, context.getApplicationInfo().dataDir + "/ApxUserDatabases/ApxUserDB", null, 6);
    }

    /**
     * Left empty: in a newly created database, the "user" query fails and the failure is caught
     * below.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Never returns null; on any failure the caller gets whatever attributes were filled before
     * it.
     */
    public synchronized Attributes readUserAttributes() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        Attributes userAttributes = new Attributes();
        // Fixed positions for a layout that has a leading "id" column.
        int columnIdx = 1, attributesIdx = 3, aqSourceIdx = 5, regTkIdx = 7;
        try {
            db = getReadableDatabase();
            cursor = db.query("user", null, null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Tables without an "id" column have every field shifted one position left
                if (cursor.getColumnIndex("id") == -1) {
                    columnIdx = 0;
                    attributesIdx = 2;
                    aqSourceIdx = 4;
                    regTkIdx = 6;
                }
                do {
                    userAttributes.putAttribute("CustomUserID", cursor.getString(columnIdx));
                    userAttributes.putAttribute("AcquisitionSource", cursor.getString(aqSourceIdx));
                    userAttributes.putAttribute("RegistrationToken", cursor.getString(regTkIdx));
                    // A malformed JSON value ends only this row's JSON keys; keys added before the
                    // error stay, and later rows are still read.
                    try {
                        String attributesStr = cursor.getString(attributesIdx);
                        if (attributesStr != null) {
                            JSONObject attributesObj = new JSONObject(attributesStr);
                            Iterator<String> keys = attributesObj.keys();
                            while (keys.hasNext()) {
                                String name = keys.next();
                                // getString turns non-string JSON values into their string form.
                                userAttributes.putAttribute(name, attributesObj.getString(name));
                            }
                        }
                    } catch (JSONException e) {
                        SDKController.getInstance().logException("v1_udb_g_ui", e);
                    }
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException | IllegalStateException e) {
            SDKController.getInstance().logException("v1_udb_g_ui2", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return userAttributes;
    }
}
