/*
 * Forwards property entity reads and writes to the PropertyDao and exposes the stored list as the
 * LiveData that getAll returns.
 */
package app.property

import androidx.lifecycle.LiveData
import app.db.PropertyDao
import app.db.PropertyEntity

class PropertyRepository(private val propertyDao: PropertyDao) {

    /**
     * A null property is skipped, so the DAO is never called with null.
     */
    fun delete(property: PropertyEntity?) {
        property?.let {
            propertyDao.deleteProperty(it)
        }
    }

    fun getProperties(): LiveData<List<PropertyEntity>> = propertyDao.getAll()

    fun insert(property: PropertyEntity) {
        propertyDao.insertProperties(property)
    }
}
