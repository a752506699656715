/*
 * Wraps a nullable section in a public field and a matching getter.
 */
package live.room.model

import com.soltetec.base.data.course.SectionBean

class SectionHolder(@JvmField
                    var section: SectionBean?) {

    fun getSection(): SectionBean? {
        return section
    }
}
