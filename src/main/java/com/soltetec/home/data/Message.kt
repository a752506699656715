/*
 * Room row in the messages table, keyed by messageId in column id.
 */
package com.soltetec.home.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "messages")
data class Message(@PrimaryKey @ColumnInfo(name = "id") val messageId: String, val status: Int)
