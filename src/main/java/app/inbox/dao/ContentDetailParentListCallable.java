/*
 * Runs a prepared Room query and maps every returned row into a new ContentDetailParent, turning
 * the content column back from JSON. The callable holds the query and releases it only when it is
 * finalized, so call can run the query more than once while the object lives.
 */
package app.inbox.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.velverex.data.model.content.ContentDetailParent;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.storage.content.ContentDetailConverter;
import androidx.room.util.CursorUtil;

public class ContentDetailParentListCallable implements Callable {
    public final ContentDetailParentDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ContentDetailParentListCallable(ContentDetailParentDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        // Runs the query with whatever parameters its creator bound; call binds nothing itself.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        ArrayList<ContentDetailParent> mapped;
        try {
            // Looked up by name once per call, outside the row loop; a result that lacks any of
            // these columns throws before any row is read.
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int tagNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tagName");
            int dateScheduledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateScheduled");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int gigIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gigId");
            int gigNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gigName");

            // An empty result gives an empty list, not null.
            mapped = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                ContentDetailParent item = new ContentDetailParent();
                item.setContent(ContentDetailConverter.fromJson(cursor.getString(contentIndex)));
                item.setTagName(cursor.getString(tagNameIndex));
                item.setDateScheduled(cursor.getString(dateScheduledIndex));
                // Read without a null check, unlike channelId and gigId below.
                item.setId(cursor.getLong(idIndex));
                // The isNull test keeps a missing id as null instead of 0.
                item.setChannelId(cursor.isNull(channelIdIndex) ? null : Long.valueOf(cursor.getLong(channelIdIndex)));
                item.setGigId(cursor.isNull(gigIdIndex) ? null : Long.valueOf(cursor.getLong(gigIdIndex)));
                item.setGigName(cursor.getString(gigNameIndex));

                mapped.add(item);
            }
        }
        finally {
            // Only the cursor is closed here; the query stays usable for another call.
            cursor.close();
        }
        return mapped;
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
