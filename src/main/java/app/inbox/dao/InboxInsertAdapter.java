/*
 * Binds an InboxPojo to an insert-or-replace statement on InboxPojo. Bind indices 1 to 11 follow
 * the column list in createQuery. Each nullable string, Boolean and Long is bound as NULL when
 * absent, and Booleans become 0 or 1. InboxListCallable reads the same columns back by name.
 */
package app.inbox.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velverex.data.model.InboxPojo;

public class InboxInsertAdapter extends EntityInsertionAdapter {
    public InboxInsertAdapter(InboxDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        final InboxPojo entity = (InboxPojo) value;
        // Always bound; nullif in the SQL turns an id of 0 into NULL.
        long id = entity.getId();
        statement.bindLong(1, id);
        if (entity.getTitle() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, entity.getDescription());
        }
        if (entity.getImageUrl() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getDeeplink() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, entity.getDeeplink());
        }
        if (entity.getNotificationType() == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, entity.getNotificationType());
        }
        // Booleans are stored as 0/1 integers.
        Boolean read = entity.getRead();
        // Starts as null so that a missing silent flag reaches bindNull below.
        Integer silentValue = null;
        Integer readValue;
        // Three outcomes: null stays NULL, true becomes 1 and false becomes 0, so an unknown read
        // state is kept apart from unread.
        if (read == null) {
            readValue = null;
        }
        else {
            readValue = entity.getRead().booleanValue() ? 1 : 0;
        }
        if (readValue == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindLong(7, readValue.intValue());
        }
        // Same mapping as the read flag: true gives 1, false gives 0, and null gives NULL.
        if (entity.getSilent() != null) {
            silentValue = entity.getSilent().booleanValue() ? 1 : 0;
        }
        if (silentValue == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindLong(8, silentValue.intValue());
        }
        // Timestamps are bound as raw longs, unchanged.
        if (entity.getDateAddedMillis() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindLong(9, entity.getDateAddedMillis());
        }
        if (entity.getDateModifiedMillis() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindLong(10, entity.getDateModifiedMillis());
        }
        if (entity.getExpiryDateMillis() == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindLong(11, entity.getExpiryDateMillis());
        }
    }

    @Override
    public String createQuery() {
        // The parameter order must match the bind indices above. An id of 0 is inserted as NULL,
        // and a row that conflicts on a unique key is replaced rather than failing.
        return "INSERT OR REPLACE INTO `InboxPojo` (`id`,`title`,`description`,`imageUrl`,`deeplink`,`notificationType`,`isRead`,`isSilent`,`dateAddedMillis`,`dateModifiedMillis`,`expiryDateMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
