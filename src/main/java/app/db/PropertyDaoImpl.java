/*
 * Room DAO for the property table, which has the columns id, key and value. The constructor builds
 * two statement adapters over the shared RoomDatabase: one for insert-or-replace and one for
 * delete by id. Each write runs in its own transaction. getAll returns LiveData whose query Room's
 * invalidation tracker runs again whenever the property table changes.
 */
package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyDaoImpl implements PropertyDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<PropertyEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<PropertyEntity> deletionAdapter;

    public PropertyDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PropertyEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) passes NULL for an id of 0, so the table's key handling chooses the
                // id, while a nonzero id replaces the existing row with that id.
                return "INSERT OR REPLACE INTO `property` (`id`,`key`,`value`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PropertyEntity value) {
                stmt.bindLong(1, value.getPropertyId());
                // A null key or value is bound as SQL NULL, because bindString does not accept
                // null.
                if (value.getPropertyKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPropertyKey());
                }
                if (value.getPropertyValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPropertyValue());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PropertyEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `property` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PropertyEntity value) {
                // Only the id is bound, so deletion matches by id alone and the entity's key and
                // value are ignored.
                stmt.bindLong(1, value.getPropertyId());
            }
        };
    }

    @Override
    public void deleteProperty(PropertyEntity entity) {
        // Room throws here if this is called inside a coroutine-based transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count of affected rows is dropped, and deleting an id that does not exist
            // changes nothing.
            this.deletionAdapter.handle(entity);
            // Without this call, endTransaction in the finally block rolls the write back, so an
            // exception from the adapter undoes it.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertProperties(PropertyEntity... propertyEntities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All entities go in one transaction, so a failure part-way leaves none of them
            // written.
            this.insertionAdapter.insert(propertyEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<PropertyEntity>> getAll() {
        final String _sql = "SELECT * FROM property";
        // The query has no bind arguments, hence 0; the statement is acquired once and reused by
        // every run of the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query is not wrapped in a transaction; Room runs call again off the main
        // thread while the LiveData is observed and the property table is invalidated.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"property"}, false, new Callable<List<PropertyEntity>>() {
            @Override
            public List<PropertyEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(PropertyDaoImpl.this.database, _statement, false, null);
                try {
                    // Column indexes are looked up by name and throw if a column is missing, so
                    // the column order from SELECT * does not matter.
                    final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final List<PropertyEntity> _result = new ArrayList<PropertyEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PropertyEntity _item;
                        final int _tmpPropertyId;
                        _tmpPropertyId = _cursor.getInt(_cursorIndexOfPropertyId);
                        final String _tmpPropertyKey;
                        // A NULL key or value column comes back as null from getString.
                        _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
                        final String _tmpPropertyValue;
                        _tmpPropertyValue = _cursor.getString(_cursorIndexOfPropertyValue);
                        _item = new PropertyEntity(_tmpPropertyId, _tmpPropertyKey, _tmpPropertyValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even when a column lookup or
                    // read throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query statement when the callable is garbage-collected.
                _statement.release();
            }
        });
    }
}
