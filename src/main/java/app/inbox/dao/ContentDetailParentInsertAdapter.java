/*
 * Binds a ContentDetailParent to an insert-or-replace statement. The content object is turned into
 * JSON with the converter's shared Gson, and nullable strings and ids are bound as NULL when
 * absent. The seven bind indices follow the column order in createQuery.
 */
package app.inbox.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import app.storage.content.ContentDetailConverter;

public class ContentDetailParentInsertAdapter extends EntityInsertionAdapter {
   public ContentDetailParentInsertAdapter(ContentDetailParentDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object value) {
      ContentDetailParent entity = (ContentDetailParent) value;
      ContentDetail content = entity.getContent();
      // Uses the same Gson instance that ContentDetailConverter.fromJson reads with, so writing
      // and reading share one configuration.
      String json = ContentDetailConverter.gson.toJson(content);
      if (json == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, json);
      }

      if (entity.getTagName() == null) {
         statement.bindNull(2);
      } else {
         String tagName = entity.getTagName();
         statement.bindString(2, tagName);
      }

      if (entity.getDateScheduled() == null) {
         statement.bindNull(3);
      } else {
         String dateScheduled = entity.getDateScheduled();
         statement.bindString(3, dateScheduled);
      }

      // The primitive id is always bound; nullif in the SQL then turns 0 into NULL.
      long id = entity.getId();
      statement.bindLong(4, id);

      if (entity.getChannelId() == null) {
         statement.bindNull(5);
      } else {
         long channelId = entity.getChannelId();
         statement.bindLong(5, channelId);
      }

      if (entity.getGigId() == null) {
         statement.bindNull(6);
      } else {
         long gigId = entity.getGigId();
         statement.bindLong(6, gigId);
      }

      if (entity.getGigName() == null) {
         statement.bindNull(7);
      } else {
         String gigName = entity.getGigName();
         statement.bindString(7, gigName);
      }
   }

   @Override
   public String createQuery() {
      // The parameter order must match the bind indices above. An id of 0 is inserted as NULL, so
      // an entity with id 0 gets NULL there while id 7 is inserted as 7; a row that conflicts on a
      // unique key is replaced instead of failing.
      return "INSERT OR REPLACE INTO `ContentDetailParent` (`content`,`tagName`,`dateScheduled`,`id`,`channelId`,`gigId`,`gigName`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
   }
}
