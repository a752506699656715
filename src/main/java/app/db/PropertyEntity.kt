/*
 * Room row for the property table: a generated id plus nullable key and value strings.
 */
package app.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The key index is not unique, so several rows may share one key.
 */
@Entity(indices = [Index(value = ["key"])], tableName = "property")
class PropertyEntity(
    @PrimaryKey(autoGenerate = true) val propertyId: Int,
    @ColumnInfo(name = "key") val propertyKey: String?,
    @ColumnInfo(name = "value") val propertyValue: String?
)
