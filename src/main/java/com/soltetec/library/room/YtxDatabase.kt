/*
 * Gives the app one shared Room database of PropertyEntity rows, created lazily on the first call
 * and reached through getDao.
 */
package com.soltetec.library.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.PropertyDao
import app.db.PropertyEntity

@Database(entities = [PropertyEntity::class], version = 1)
abstract class YtxDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: YtxDatabase? = null
        fun getDatabase(context: Context): YtxDatabase {
            return instance ?: synchronized(this) {
                // The second check under the lock stops two racing threads from building two
                // databases, and the application context holds no activity.
                instance ?: Room.databaseBuilder(context.applicationContext, YtxDatabase::class.java, "ytx_database")
                        .allowMainThreadQueries()
                        .build().also { instance = it }
            }
        }
    }

    abstract fun getDao(): PropertyDao
}
