/*
 * Builds and opens a one-table SQLite store through Room: `property` has an auto-increment id plus
 * nullable key and value text columns, with an index on key. createOpenHelper sets up a
 * RoomOpenHelper delegate at schema version 1 that creates, drops, validates and opens the schema.
 * createInvalidationTracker watches the same table, clearAllTables empties it, and getDao lazily
 * hands out one PropertyDaoImpl per database. Each statement goes through an instrumentation
 * helper when the handle is a framework SQLiteDatabase and straight to execSQL otherwise, so both
 * paths run the same SQL.
 */
package com.soltetec.library.room;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import app.db.PropertyDao;
import app.db.PropertyDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@NBSInstrumented
public final class YtxDatabase_Impl extends YtxDatabase {
  /**
   * volatile so that the double-checked lazy init in getDao publishes a fully built DAO to other
   * threads.
   */
  public volatile PropertyDao _propertyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the version number 1 and the hash strings passed after the delegate
    // with the row stored in room_master_table to decide whether to create, migrate or reject the
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast through Object lets instanceof compile against the unrelated
        // SupportSQLiteDatabase type; either branch runs the identical statement.
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `property` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `value` TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `value` TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_property_key` ON `property` (`key`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_property_key` ON `property` (`key`)");
        }
        // room_master_table keeps a single row with id 42 whose identity_hash must match the hash
        // given to RoomOpenHelper; INSERT OR REPLACE keeps it to one row when the schema is
        // created again.
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c88c9aff1c69926043df589e7e7be338')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c88c9aff1c69926043df589e7e7be338')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `property`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `property`");
        }
        // After the drop, each registered callback is told that a destructive migration happened;
        // mCallbacks is null when no callbacks were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored on the base class before the invalidation tracker is started on it
        // and before callbacks are notified.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: id is INTEGER, not null, primary-key position 1; key and value are
        // nullable TEXT outside the key (position 0); there are no foreign keys and one non-unique
        // index on key.
        final HashMap<String, TableInfo.Column> _columnsProperty = new HashMap<String, TableInfo.Column>(3);
        _columnsProperty.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperty = new HashSet<TableInfo.Index>(1);
        _indicesProperty.add(new TableInfo.Index("index_property_key", false, Arrays.asList("key")));
        final TableInfo _infoProperty = new TableInfo("property", _columnsProperty, _foreignKeysProperty, _indicesProperty);
        // Any difference from the live table, such as a missing index or a changed column type,
        // returns an invalid result carrying both descriptions, and RoomOpenHelper reports that as
        // a failure.
        final TableInfo _existingProperty = TableInfo.read(_db, "property");
        if (! _infoProperty.equals(_existingProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "property(com.soltetec.library.room.Property).\n"
                  + " Expected:\n" + _infoProperty + "\n"
                  + " Found:\n" + _existingProperty);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c88c9aff1c69926043df589e7e7be338", "50f3b7d20ff53e08fc18e0ede001b8d6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory builds the helper under configuration.name with the callback above, which runs
    // when the database is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so observers are notified only about `property`.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "property");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls because the delete, checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `property`");
      } else {
        _db.execSQL("DELETE FROM `property`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so it also runs when the delete throws: a FULL checkpoint moves WAL pages into
      // the main file, then VACUUM compacts it, but only outside a transaction, since SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  @Override
  public PropertyDao getDao() {
    // The unsynchronized read is the fast path; the second check under the lock stops two threads
    // from each creating a DAO.
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDaoImpl(this);
        }
        return _propertyDao;
      }
    }
  }
}
