/*
 * Room queries over messages: an observable list of all rows, and a lookup by id that returns null
 * when no row matches.
 */
package com.soltetec.home.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface MessageDao {
    @Query("SELECT * FROM messages")
    fun getMessages(): LiveData<List<Message>>

    @Query("SELECT * FROM messages WHERE id == :id")
    fun queryMessageById(id: String?): Message?
}
