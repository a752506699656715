/*
 * Room database holding only the messages table, at version 1. getInstance returns one lazily
 * built instance that is shared across the process and stored in the file "home-db".
 */
package com.soltetec.home.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [Message::class],
    version = 1
)
abstract class HomeDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao

    companion object {
        private const val DATABASE_NAME = "home-db"

        @Volatile
        private var instance: HomeDatabase? = null

        /**
         * The volatile field is checked outside the lock and again inside it, so concurrent first
         * callers build only one database.
         */
        fun getInstance(context: Context): HomeDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): HomeDatabase {
            return Room.databaseBuilder(
                context,
                HomeDatabase::class.java, DATABASE_NAME
            ).build()
        }
    }
}
