/*
 * Runs a prepared query over InboxPojo and turns each row into an InboxPojo, reading columns by
 * name. Integer flag columns become nullable Booleans again, and timestamp columns become nullable
 * Longs, which mirrors how InboxInsertAdapter writes them. The query is released only in finalize,
 * not after call, so the same callable can run it again.
 */
package app.inbox.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.velverex.data.model.InboxPojo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

public class InboxListCallable implements Callable {
    public final InboxDao dao;
    public final RoomSQLiteQuery statement;

    public InboxListCallable(InboxDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        final Cursor cursor = DBUtil.query(this.dao.database, statement, false, null);
        final ArrayList<InboxPojo> mapped;
        try {
            // Resolved once before the loop; a missing column throws before any row is mapped.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            final int deeplinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink");
            final int notificationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
            final int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            final int isSilentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSilent");
            final int dateAddedMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateAddedMillis");
            final int dateModifiedMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateModifiedMillis");
            final int expiryDateMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDateMillis");

            // An empty result gives an empty list.
            mapped = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                // Strings are taken as the cursor returns them, with no null check.
                final String title = cursor.getString(titleIndex);
                final String description = cursor.getString(descriptionIndex);
                final String imageUrl = cursor.getString(imageUrlIndex);
                final String deeplink = cursor.getString(deeplinkIndex);
                final String notificationType = cursor.getString(notificationTypeIndex);

                final Integer readValue;
                // isNull is checked first so that a NULL flag stays null instead of reading as 0
                // and becoming false.
                if (cursor.isNull(isReadIndex)) {
                    readValue = null;
                }
                else {
                    readValue = cursor.getInt(isReadIndex);
                }
                // Any nonzero value counts as true: 1 gives true, 0 gives false, and 2 would also
                // give true.
                final Boolean read = readValue == null ? null : Boolean.valueOf(readValue.intValue() != 0);

                final Integer silentValue;
                if (cursor.isNull(isSilentIndex)) {
                    silentValue = null;
                }
                else {
                    // Decoded the same way as the read flag.
                    silentValue = cursor.getInt(isSilentIndex);
                }
                final Boolean silent;
                if (silentValue == null) {
                    silent = null;
                }
                else {
                    silent = silentValue.intValue() != 0;
                }

                // The isNull test keeps a missing timestamp as null instead of 0.
                final Long dateAddedMillis = cursor.isNull(dateAddedMillisIndex) ? null : Long.valueOf(cursor.getLong(dateAddedMillisIndex));
                final Long dateModifiedMillis = cursor.isNull(dateModifiedMillisIndex) ? null : Long.valueOf(cursor.getLong(dateModifiedMillisIndex));
                final Long expiryDateMillis = cursor.isNull(expiryDateMillisIndex) ? null : Long.valueOf(cursor.getLong(expiryDateMillisIndex));

                // The constructor takes no id, so the id is set on the object afterwards.
                final InboxPojo item = new InboxPojo(title, description, imageUrl, deeplink, notificationType, read, silent, dateAddedMillis, dateModifiedMillis, expiryDateMillis);
                item.setId(cursor.getLong(idIndex));

                mapped.add(item);
            }
        }
        finally {
            // Only the cursor is closed; the query stays held for another call.
            cursor.close();
        }
        return mapped;
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
