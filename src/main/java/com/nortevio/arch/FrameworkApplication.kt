/*
 * An application base whose single ViewModelStore lives for the whole process, so ViewModels taken
 * from the application are shared by every screen. It also installs the refresh initializer before
 * the base onCreate runs.
 */
package com.nortevio.arch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.refresh.RefreshInitializer
import app.stock.platform.config.refresh.RefreshConfig
import com.soltetec.base.config.delegate.BaseApplication

open class FrameworkApplication : BaseApplication(), ViewModelStoreOwner {

    override fun getViewModelStore(): ViewModelStore {
        return sharedViewModelStore
    }

    override fun onCreate() {
        // Set before super.onCreate, so anything the base class sets up in onCreate already sees
        // this initializer.
        RefreshConfig.setInitializer(RefreshInitializer())
        super.onCreate()
    }

    companion object {
        private val sharedViewModelStore = ViewModelStore()
    }
}
