/*
 * Implements the abstract Room database. createOpenHelper supplies a delegate that creates, drops,
 * validates and opens the ContentDetailParent and InboxPojo tables at schema version 3, and
 * createInvalidationTracker watches those same two tables. Room calls the delegate as the database
 * is created, migrated or opened, and onOpen stores the connection that the rest of RoomDatabase
 * uses. Each DAO getter builds its object once per database instance, and clearAllTables empties
 * both tables together.
 */
package com.velverex.data.database;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.inbox.dao.ContentDetailParentDao;
import app.inbox.dao.ContentDetailParentDaoImpl;
import app.inbox.dao.InboxDao;

public final class VelverexDatabase_Impl extends VelverexDatabase {
  /**
   * Created lazily. The field is volatile so that a value written inside the lock is seen by
   * threads that take the unlocked fast path in the getter.
   */
  public volatile InboxDao _inboxDao;

  public volatile ContentDetailParentDao _contentDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper checks schema version 3 and the two hashes that follow this block. If the
    // stored version differs and no migration is registered, as with the builder in getInstance,
    // Room runs dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. Every other column
        // allows NULL, matching the notNull false entries in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentDetailParent` (`content` TEXT, `tagName` TEXT, `dateScheduled` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER, `gigId` INTEGER, `gigName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InboxPojo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `imageUrl` TEXT, `deeplink` TEXT, `notificationType` TEXT, `isRead` INTEGER, `isSilent` INTEGER, `dateAddedMillis` INTEGER, `dateModifiedMillis` INTEGER, `expiryDateMillis` INTEGER)");
        // Room's bookkeeping table. The statement below keeps row 42 holding the identity hash,
        // which later opens compare against the expected hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bfbec522988db53a8ab719e22eaec1c2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped. room_master_table stays, and createAllTables
        // rewrites its hash. Registered callbacks are told of the destructive migration after the
        // drops.
        _db.execSQL("DROP TABLE IF EXISTS `ContentDetailParent`");
        _db.execSQL("DROP TABLE IF EXISTS `InboxPojo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added, hence the check before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised and before the callbacks run,
        // so that code they trigger sees an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migration steps run. Neither table here is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk. A false result makes Room fail the open with the message built here.
        final HashMap<String, TableInfo.Column> _columnsContentDetailParent = new HashMap<String, TableInfo.Column>(7);
        _columnsContentDetailParent.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDetailParent.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDetailParent.put("dateScheduled", new TableInfo.Column("dateScheduled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The Column arguments are name, type, not-null flag, position in the primary key (0 means
        // not part of it) and default value. Only id is NOT NULL, and it is primary key column 1.
        _columnsContentDetailParent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDetailParent.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDetailParent.put("gigId", new TableInfo.Column("gigId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDetailParent.put("gigName", new TableInfo.Column("gigName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentDetailParent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentDetailParent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentDetailParent = new TableInfo("ContentDetailParent", _columnsContentDetailParent, _foreignKeysContentDetailParent, _indicesContentDetailParent);
        final TableInfo _existingContentDetailParent = TableInfo.read(_db, "ContentDetailParent");
        // For example, if a device's table lacks gigName, six columns are read back, equals fails,
        // and the message shows the expected seven next to the six found.
        if (! _infoContentDetailParent.equals(_existingContentDetailParent)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentDetailParent(com.velverex.data.model.content.ContentDetailParent).\n"
                  + " Expected:\n" + _infoContentDetailParent + "\n"
                  + " Found:\n" + _existingContentDetailParent);
        }
        final HashMap<String, TableInfo.Column> _columnsInboxPojo = new HashMap<String, TableInfo.Column>(11);
        _columnsInboxPojo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxPojo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxPojo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxPojo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxPojo.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxPojo.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxPojo.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxPojo.put("isSilent", new TableInfo.Column("isSilent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxPojo.put("dateAddedMillis", new TableInfo.Column("dateAddedMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxPojo.put("dateModifiedMillis", new TableInfo.Column("dateModifiedMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxPojo.put("expiryDateMillis", new TableInfo.Column("expiryDateMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxPojo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxPojo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxPojo = new TableInfo("InboxPojo", _columnsInboxPojo, _foreignKeysInboxPojo, _indicesInboxPojo);
        final TableInfo _existingInboxPojo = TableInfo.read(_db, "InboxPojo");
        if (! _infoInboxPojo.equals(_existingInboxPojo)) {
          return new RoomOpenHelper.ValidationResult(false, "InboxPojo(com.velverex.data.model.InboxPojo).\n"
                  + " Expected:\n" + _infoInboxPojo + "\n"
                  + " Found:\n" + _existingInboxPojo);
        }
        // Reached only when both tables match column for column, with no foreign keys or indices
        // on either side.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bfbec522988db53a8ab719e22eaec1c2", "bdf37b2025b1fc837d1aa7c80d784524");
    // The file name comes from the configuration, so it is the name given to Room.databaseBuilder.
    // The helper itself is made by the configuration's factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only the two entity tables and
    // notifies observers of queries on either one after writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ContentDetailParent","InboxPojo");
  }

  @Override
  public ContentDetailParentDao getContentDao() {
    // Double-checked creation. The unlocked read returns an existing DAO, and the lock on this
    // database, which getInboxDao shares, keeps two threads from each building one.
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new ContentDetailParentDaoImpl(this);
        }
        return _contentDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Both DELETEs run in one transaction. If one throws, the finally block ends the transaction
    // without success, and neither change is kept. DELETE does not reset AUTOINCREMENT counters:
    // after clearing rows with ids up to 10, the next insert still gets id 11.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ContentDetailParent`");
      _db.execSQL("DELETE FROM `InboxPojo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public InboxDao getInboxDao() {
    if (_inboxDao != null) {
      return _inboxDao;
    } else {
      synchronized(this) {
        if(_inboxDao == null) {
          _inboxDao = new InboxDao(this);
        }
        return _inboxDao;
      }
    }
  }
}
