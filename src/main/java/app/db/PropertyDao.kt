/*
 * Room access to the property table: a live query of every row, batch insert-or-replace, and
 * single-row delete.
 */
package app.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PropertyDao {

    /**
     * The returned LiveData emits the full list again whenever Room sees the table change.
     */
    @Query("SELECT * FROM property")
    fun getAll(): LiveData<List<PropertyEntity>>

    /**
     * REPLACE only fires on a propertyId clash, because the key index is not unique.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProperties(vararg properties: PropertyEntity)

    @Delete
    fun deleteProperty(property: PropertyEntity)
}
