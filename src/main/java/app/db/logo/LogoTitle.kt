package app.db.logo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * equals and hashCode use only title, so rows with different id or sequence compare equal.
 */
@Entity
class LogoTitle(
        val title: String
) {
    /**
     * Leaving id at 0 lets Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var sequence: Int = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoTitle) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "LogoTitle(title=$title)"
    }


}
