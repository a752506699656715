/*
 * Gives RoomActivity the PropertyRepository operations and its property LiveData, building the
 * repository from the app database's DAO.
 */
package com.soltetec.gliese.module.room

import androidx.lifecycle.LiveData
import app.db.PropertyEntity
import app.property.PropertyRepository
import app.config2.AppInfo
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.library.room.YtxDatabase

class RoomViewModel : LifecycleViewModel() {

    val repository: PropertyRepository by lazy {
        PropertyRepository(YtxDatabase.getDatabase(AppInfo.getContext()).getDao())
    }

    /**
     * Evaluated during construction, which builds the lazy repository at that point; the
     * repository delegate must stay declared above this line so it exists first.
     */
    val itemList: LiveData<List<PropertyEntity>> = repository.getProperties()

   fun insertItem(property: PropertyEntity) {
        repository.insert(property)
    }

    fun queryItems() {
        repository.getProperties()
    }

    fun deleteItem(property: PropertyEntity?) {
        repository.delete(property)
    }

}
