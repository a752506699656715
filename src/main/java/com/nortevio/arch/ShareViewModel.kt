/*
 * Exposes two boolean LiveData streams to observers. When a status is posted, it either calls
 * syncConfig on a lazily created FinanceSdkManager or rewrites a fixed set of stored finance
 * values.
 */
package com.nortevio.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs2.DelegatingKvStore
import app.finance.FinanceSdkManager

class ShareViewModel : LifecycleViewModel() {
    private val refreshLiveData = MutableLiveData<Boolean>()
    private val statusLiveData = MutableLiveData<Boolean>()
    /**
     * This is built on the first true status only, because configure's false branch never touches
     * it.
     */
    private val sdk by lazy { FinanceSdkManager() }
    fun getRefreshLiveData(): LiveData<Boolean> = refreshLiveData
    fun getStatusLiveData(): LiveData<Boolean> = statusLiveData

    /**
     * postValue hands the value to the main thread later, and configure runs at once on the
     * calling thread, so the store or SDK may change before observers see the status.
     */
    fun postStatus(status: Boolean) {
        statusLiveData.postValue(status)
        configure(status)
    }

    fun refresh() {
        // Only true is ever posted, and several posts before dispatch are delivered as one.
        refreshLiveData.postValue(true)
    }

    /**
     * A false status overwrites each key below in the store named finance_file_name. The times go
     * to 0, the token and logo name go to empty strings, and logo_time goes to -1.
     */
    fun configure(status: Boolean) {
        if (status) {
            sdk.syncConfig()
        } else {
            // Reset the stored finance session to its defaults
            val kvStore = DelegatingKvStore(
               "finance_file_name"
            )
            kvStore.putLong("expired_time", 0L)
            kvStore.putLong("issued_time", 0L)
            kvStore.putString("finance_token", "")
            kvStore.putString("finance_store_id", "YOUR_FINANCE_STORE_ID")
            kvStore.putString("finance_merchant_id", "YOUR_FINANCE_MERCHANT_ID")
            kvStore.putString("finance_theme", "T11")
            kvStore.putString("logo_name", "")
            kvStore.putInt("logo_time", -1)
        }
    }
}
