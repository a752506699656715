/*
 * Reads, inserts and clears LogoTitle rows through one RoomDatabase. The insert adapter and the
 * delete statement are built once in the constructor and reused; insert and deleteAll each run in
 * their own transaction, while getAll runs a plain query and copies every row into a new
 * LogoTitle.
 */
package com.soltetec.finance.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.logo.LogoTitle;
import app.db.logo.LogoTitleDao;

import java.util.ArrayList;
import java.util.List;

/**
 * LogoTitleDao over the LogoTitle table, as Room writes it; the entity's sequence is kept in the count column.
 */
public final class LogoTitleDaoImpl implements LogoTitleDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<LogoTitle> insertion;
    private final SharedSQLiteStatement deleteAll;

    public LogoTitleDaoImpl(RoomDatabase db) {
        this.db = db;
        insertion = new EntityInsertionAdapter<LogoTitle>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds NULL for an id of 0, so the database picks the id if the
                // column is an integer primary key; OR ABORT makes a conflicting row fail with an
                // exception.
                return "INSERT OR ABORT INTO `LogoTitle` (`id`,`count`,`title`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, LogoTitle value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSequence());
                stmt.bindString(3, value.getTitle());
            }
        };
        deleteAll = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM LogoTitle";
            }
        };
    }

    @Override
    public List<LogoTitle> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LogoTitle", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Each lookup throws if the result has no such column, before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int count = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            // The row count only presizes the list.
            List<LogoTitle> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LogoTitle item = new LogoTitle(cursor.getString(title));
                item.setId(cursor.getInt(id));
                item.setSequence(cursor.getInt(count));
                result.add(item);
            }
            return result;
        } finally {
            // Closes the cursor and returns the query to Room's pool even if reading a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(LogoTitle data) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertion.insert(data);
            // Skipped when insert throws, so endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the shared statement goes
        // back even when the delete fails.
        SupportSQLiteStatement stmt = deleteAll.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAll.release(stmt);
        }
    }
}
