/*
 * Provides the Room database with one table, LogoTitle, and its DAO. createOpenHelper supplies a
 * RoomOpenHelper delegate that creates, drops and checks the schema and forwards lifecycle events
 * to the registered callbacks. Each statement goes to the instrumentation helper when the handle
 * is a platform SQLiteDatabase, and otherwise to the handle's own execSQL.
 * createInvalidationTracker watches LogoTitle, clearAllTables empties it, and financeDao lazily
 * creates one shared DAO.
 */
package com.soltetec.finance.room;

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

import app.db.logo.LogoTitleDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@NBSInstrumented
public final class FinanceDatabase_Impl extends FinanceDatabase {
    /**
     * Cached DAO, declared volatile so the unlocked read in financeDao sees the instance written
     * under the lock.
     */
    public volatile LogoTitleDao logoTitleDao;

    // SQLiteDatabase is a final class unrelated to SupportSQLiteDatabase, so the
    // instrumentation checks go through Object.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 1 is the schema version, and the first hash string is the same value
        // createAllTables writes, so the stored value can be compared against it when the database
        // opens.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Both branches run the same statement; only the route differs.
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `LogoTitle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `count` INTEGER NOT NULL, `title` TEXT NOT NULL)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `LogoTitle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `count` INTEGER NOT NULL, `title` TEXT NOT NULL)");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    // Creates the table that holds the identity hash written by the next
                    // statement.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) db instanceof SQLiteDatabase)) {
                    // INSERT OR REPLACE keeps a single row for that key, so running creation again
                    // overwrites the stored hash instead of failing.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4fd3790632c3ea5b23ea0d96cb43f467')");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4fd3790632c3ea5b23ea0d96cb43f467')");
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("DROP TABLE IF EXISTS `LogoTitle`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `LogoTitle`");
                }
                // Callbacks are optional; with none registered, dropping the table is the only
                // effect.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open handle and starts change tracking on it before user callbacks
                // run, so their onOpen sees an initialised database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape of LogoTitle: three non-null columns with id at primary key
                // position 1, and no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsLogoTitle = new HashMap<String, TableInfo.Column>(3);
                _columnsLogoTitle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLogoTitle.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLogoTitle.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLogoTitle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLogoTitle = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLogoTitle = new TableInfo("LogoTitle", _columnsLogoTitle, _foreignKeysLogoTitle, _indicesLogoTitle);
                final TableInfo _existingLogoTitle = TableInfo.read(db, "LogoTitle");
                // Any difference in columns, keys or indices from the table read off disk fails
                // validation, and the message shows both shapes.
                if (! _infoLogoTitle.equals(_existingLogoTitle)) {
                    return new RoomOpenHelper.ValidationResult(false, "LogoTitle(com.soltetec.finance.room.LogoTitle).\n"
                            + " Expected:\n" + _infoLogoTitle + "\n"
                            + " Found:\n" + _existingLogoTitle);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4fd3790632c3ea5b23ea0d96cb43f467", "a72ca63a50be46d5838d0f5c0fb3a7db");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are registered, so only LogoTitle is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LogoTitle");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since this runs a delete, a checkpoint and a VACUUM.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `LogoTitle`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `LogoTitle`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally even if the delete threw; a full checkpoint copies the write-ahead
            // log into the main file before VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("VACUUM");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
                }
            }
        }
    }

    @Override
    public LogoTitleDao financeDao() {
        // The first check, without the lock, returns the cached DAO cheaply; the second check
        // under the lock stops two racing threads from each creating one, so every caller gets the
        // same instance.
        if (logoTitleDao != null) {
            return logoTitleDao;
        } else {
            synchronized(this) {
                if(logoTitleDao == null) {
                    logoTitleDao = new LogoTitleDaoImpl(this);
                }
                return logoTitleDao;
            }
        }
    }
}
