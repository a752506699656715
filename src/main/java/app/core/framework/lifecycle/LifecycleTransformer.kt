package app.core.framework.lifecycle

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDisposeConverter
import core.app.base.rx.AutoDisposeUtils

object LifecycleTransformer {
    /** Disposes the stream when the owner reaches the matching end of its lifecycle. */
    @JvmStatic fun <T> bindLifecycle(owner: LifecycleOwner): AutoDisposeConverter<T> = AutoDisposeUtils.bind(owner)
}
