package com.velverex.data.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import l.a.a.b.k.j0;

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
                    instance = j0.v(context.getApplicationContext(),VelverexDatabase.class, "khabristudio.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
