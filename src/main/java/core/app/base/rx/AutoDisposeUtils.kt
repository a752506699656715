package core.app.base.rx

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

object AutoDisposeUtils {
    /** Disposes the stream when the owner reaches the matching end of its lifecycle. */
    @JvmStatic
    fun <T> bind(owner: LifecycleOwner): AutoDisposeConverter<T> = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))
}
