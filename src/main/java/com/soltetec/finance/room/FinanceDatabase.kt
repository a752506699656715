/*
 * Provides one process-wide Room database holding the LogoTitle table. It is created lazily on the
 * first getDatabase call and reused after that. financeDao exposes its LogoTitleDao, and queries
 * may run on the main thread.
 */
package com.soltetec.finance.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.logo.LogoTitle
import app.db.logo.LogoTitleDao

@Database(entities = [LogoTitle::class], version = 1)
abstract class FinanceDatabase : RoomDatabase() {
    abstract fun financeDao(): LogoTitleDao

    companion object {
        @Volatile
        private var INSTANCE: FinanceDatabase? = null

        fun getDatabase(context: Context): FinanceDatabase {
            // The unlocked check skips locking once the database is built, and the second check
            // inside the lock stops two racing threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): FinanceDatabase {
            return Room.databaseBuilder(context, FinanceDatabase::class.java, "finance-db")
                .allowMainThreadQueries()
                .build()
        }
    }
}
