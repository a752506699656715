/*
 * Creates ViewModels for an owner object, either for a given class or for one found by reflection
 * among the generic type arguments in a class's superclass chain.
 */
package app.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.nortevio.arch.FrameworkApplication
import com.nortevio.arch.LifecycleViewModel
import java.lang.reflect.ParameterizedType

class ViewModelHelper {

    companion object Provider {

        fun <T : LifecycleViewModel?> findLifecycleViewModel(
            context: Any,
            clazzSrc: Class<*>
        ): T? {
            var clazz: Class<*>? = clazzSrc
            var viewModel: LifecycleViewModel? = null
            // Walks from clazzSrc up through its superclasses and stops at the first level whose
            // generic superclass names a LifecycleViewModel type, e.g. class A : Base<MyVm> yields
            // MyVm. Within one level, a later matching argument overrides an earlier one.
            while (viewModel == null && clazz != null) {
                val parameterizedType = clazz.genericSuperclass as? ParameterizedType
                val types = parameterizedType?.actualTypeArguments ?: emptyArray()
                for (type in types) {
                    if (type is Class<*>) {
                        if (LifecycleViewModel::class.java.isAssignableFrom(type)) {
                            viewModel =
                                createViewModel(context, type as Class<ViewModel>) as LifecycleViewModel?
                        }
                    }
                }
                clazz = clazz.superclass
            }
            return viewModel as T?
        }

        @JvmStatic
        fun <T : ViewModel> createViewModel(context: Any, tClass: Class<T>): T? {
            // FragmentActivity and Fragment use their own store with the default factory. A
            // FrameworkApplication serves as the store owner with AndroidViewModelFactory, and any
            // other context gives null.
            return if (context is FragmentActivity) ViewModelProvider(context).get(
                tClass
            ) else if (context is Fragment) ViewModelProvider(context).get(
                tClass
            ) else if (context is FrameworkApplication) {
                val application = context as Application
                ViewModelProvider(
                    context as ViewModelStoreOwner,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(
                        application
                    )
                ).get(tClass)
            } else {
                null
            }
        }

    }
}
