package app.inbox.dao;

import android.database.Cursor;

import com.velverex.data.model.InboxPojo;

import java.util.ArrayList;

import l.a.a.b.k.j0;

import m.x.s_2;
import m.x.y_2;

public final class InboxDao {
    public final m.x.n_2 database;
    public final m.x.b<InboxPojo> insertionAdapter;
    public final InboxDeletionAdapter<InboxPojo> deletionAdapter;
    public final y_2 deleteAllStatement;
    public final y_2 deleteCardStatement;
    public final y_2 markCardsReadStatement;
    public final y_2 timestampStatement;

    public InboxDao(m.x.n_2 database) {
        this.database = database;
        insertionAdapter = new InboxInsertionAdapter(this, database);
        deletionAdapter = new InboxDeletionAdapter(this, database);
        deleteAllStatement = new DeleteAllStatement(this, database);
        deleteCardStatement = new DeleteCardStatement(this, database);
        markCardsReadStatement = new MarkCardsReadStatement(this, database);
        timestampStatement = new UpdateTimestampStatement(this, database);
    }

    // Keeps only the first 50 entries of the sorted inbox and then stores the current time.
    public static void trimOldEntries(InboxDao dao) {
        s_2 query = s_2.c("SELECT * FROM InboxPojo order by isRead asc,dateModifiedMillis desc, dateAddedMillis desc", 0);
        dao.database.b();
        Cursor cursor = m.x.c0.a.c(dao.database, query, false, null);
        ArrayList<InboxPojo> list;
        try {
            int idIndex = j0.C(cursor, "id");
            int titleIndex = j0.C(cursor, "title");
            int descriptionIndex = j0.C(cursor, "description");
            int imageUrlIndex = j0.C(cursor, "imageUrl");
            int deeplinkIndex = j0.C(cursor, "deeplink");
            int notificationTypeIndex = j0.C(cursor, "notificationType");
            int isReadIndex = j0.C(cursor, "isRead");
            int isSilentIndex = j0.C(cursor, "isSilent");
            int dateAddedIndex = j0.C(cursor, "dateAddedMillis");
            int dateModifiedIndex = j0.C(cursor, "dateModifiedMillis");
            int expiryDateIndex = j0.C(cursor, "expiryDateMillis");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String title = cursor.getString(titleIndex);
                String description = cursor.getString(descriptionIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                String deeplink = cursor.getString(deeplinkIndex);
                String notificationType = cursor.getString(notificationTypeIndex);
                Integer isReadValue;
                if (cursor.isNull(isReadIndex)) {
                    isReadValue = null;
                } else {
                    isReadValue = cursor.getInt(isReadIndex);
                }
                Boolean isRead = isReadValue == null ? null : Boolean.valueOf(isReadValue.intValue() != 0);
                Integer isSilentValue;
                if (cursor.isNull(isSilentIndex)) {
                    isSilentValue = null;
                } else {
                    isSilentValue = cursor.getInt(isSilentIndex);
                }
                Boolean isSilent = isSilentValue == null ? null : Boolean.valueOf(isSilentValue.intValue() != 0);
                Long dateAdded = cursor.isNull(dateAddedIndex) ? null : Long.valueOf(cursor.getLong(dateAddedIndex));
                Long dateModified = cursor.isNull(dateModifiedIndex) ? null : Long.valueOf(cursor.getLong(dateModifiedIndex));
                Long expiryDate = cursor.isNull(expiryDateIndex) ? null : Long.valueOf(cursor.getLong(expiryDateIndex));
                InboxPojo pojo = new InboxPojo(title, description, imageUrl, deeplink, notificationType, isRead, isSilent,
                        dateAdded, dateModified, expiryDate);
                pojo.setId(cursor.getLong(idIndex));
                list.add(pojo);
            }
        } finally {
            cursor.close();
            query.o();
        }
        int size = list.size();
        if (size > 50) {
            ArrayList<InboxPojo> itemsToDelete = new ArrayList<>();
            // the list is sorted, so the entries to drop are at the end
            for (int i = size - 1; i - 50 >= 0; i--) {
                itemsToDelete.add(list.get(i));
            }
            dao.database.b();
            dao.database.c();
            try {
                y_2 deletion = dao.deletionAdapter;
                m.z.a.f.i statement = deletion.a();
                try {
                    for (InboxPojo pojo : itemsToDelete) {
                        long id = pojo.getId();
                        statement.a.bindLong(1, id);
                        statement.a();
                    }
                } finally {
                    deletion.c(statement);
                }
                dao.database.l();
            } finally {
                dao.database.g();
            }
        }
        Long now = System.currentTimeMillis();
        dao.database.b();
        m.z.a.f.i timestampUpdate = dao.timestampStatement.a();
        if (now == null) {
            timestampUpdate.a.bindNull(1);
        } else {
            long longValue = now;
            timestampUpdate.a.bindLong(1, longValue);
        }
        dao.database.c();
        try {
            timestampUpdate.a();
            dao.database.l();
        } catch (Throwable e) {
            dao.database.g();
            dao.timestampStatement.c(timestampUpdate);
            throw e;
        }
        dao.database.g();
        y_2 timestampStatement = dao.timestampStatement;
        if (timestampUpdate == timestampStatement.c) {
            timestampStatement.a.set(false);
        }
    }

    public void deleteAll() {
        database.b();
        m.z.a.f.i statement = this.deleteAllStatement.a();
        database.c();
        try {
            statement.a();
            database.l();
        } catch (Throwable e) {
            database.g();
            this.deleteAllStatement.c(statement);
            throw e;
        }
        database.g();
        y_2 deleteAllStatement = this.deleteAllStatement;
        if (statement == deleteAllStatement.c) {
            deleteAllStatement.a.set(false);
        }
    }
}
