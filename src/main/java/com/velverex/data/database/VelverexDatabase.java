/*
 * Declares the Room database and its two DAOs, and hands out one shared instance. The instance is
 * built on the first getInstance call, using double-checked locking on the class.
 */
package com.velverex.data.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import androidx.room.Room;

import app.inbox.dao.ContentDetailParentDao;
import app.inbox.dao.InboxDao;

public abstract class VelverexDatabase extends RoomDatabase {

    public abstract ContentDetailParentDao getContentDao();
    public abstract InboxDao getInboxDao();

    public static VelverexDatabase instance;

    public static VelverexDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (VelverexDatabase.class) {
                if (instance == null) {
                    // The application context is used so that no passed-in activity is retained.
                    // Queries may run on the main thread, and a schema version change with no
                    // migration drops and recreates the tables, which loses their rows.
                    instance = Room.databaseBuilder(context.getApplicationContext(),VelverexDatabase.class, "khabristudio.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
