package common.base.arch.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelHelper

/** View models that live as long as the app, kept in the Application's store. */
object AppViewModelProvider {
    @JvmStatic
    fun <T : ViewModel> obtain(application: Application, clazz: Class<T>): T? = ViewModelHelper.createViewModel(application, clazz)
}
