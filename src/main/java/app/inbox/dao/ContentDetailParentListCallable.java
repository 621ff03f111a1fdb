package app.inbox.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.velverex.data.model.content.ContentDetailParent;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.storage.content.ContentDetailConverter;
import app.util.BindingAdapters;

public class ContentDetailParentListCallable implements Callable {
    public final ContentDetailParentDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ContentDetailParentListCallable(ContentDetailParentDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        ArrayList<ContentDetailParent> mapped;
        try {
            int contentIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "content");
            int tagNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "tagName");
            int dateScheduledIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dateScheduled");
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int channelIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "channelId");
            int gigIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "gigId");
            int gigNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "gigName");

            mapped = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                ContentDetailParent item = new ContentDetailParent();
                item.setContent(ContentDetailConverter.fromJson(cursor.getString(contentIndex)));
                item.setTagName(cursor.getString(tagNameIndex));
                item.setDateScheduled(cursor.getString(dateScheduledIndex));
                item.setId(cursor.getLong(idIndex));
                item.setChannelId(cursor.isNull(channelIdIndex) ? null : Long.valueOf(cursor.getLong(channelIdIndex)));
                item.setGigId(cursor.isNull(gigIdIndex) ? null : Long.valueOf(cursor.getLong(gigIdIndex)));
                item.setGigName(cursor.getString(gigNameIndex));

                mapped.add(item);
            }
        }
        finally {
            cursor.close();
        }
        return mapped;
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
