/*
 * Room queries for LogoTitle rows: read every row, insert one, or delete the whole table.
 */
package app.db.logo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LogoTitleDao {
    @Query("SELECT * FROM LogoTitle")
    fun getAll(): List<LogoTitle>

    @Insert
    fun insert(data: LogoTitle)


    @Query("DELETE FROM LogoTitle")
    fun deleteAll()

}
