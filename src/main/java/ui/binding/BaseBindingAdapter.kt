/*
 * Serves as a MultiType item delegate whose view holders wrap a view binding: subclasses inflate
 * the binding, and this class wraps it in a BaseViewHolder.
 */
package ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.drakeet.multitype.ItemViewDelegate

abstract class BaseBindingAdapter<T, V : ViewBinding> : ItemViewDelegate<T, BaseViewHolder<V>> {

    constructor() : super()

    /**
     * Final, so subclasses only inflate through onCreateViewBinding.
     */
    final override fun onCreateViewHolder(context: Context, parent: ViewGroup): BaseViewHolder<V> {
        val layoutInflater = LayoutInflater.from(context)
        val viewBinding = onCreateViewBinding(layoutInflater, parent)
        return BaseViewHolder(viewBinding)
    }

    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): V
}
