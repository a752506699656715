/*
 * A plain quick adapter that starts with an empty ArrayList. Each convert call creates a typed
 * binding through createBinding and then fills it in convertBinding, with no load-more handling.
 */
package com.nortevio.arch.recyclerview.viewbinding

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList

abstract class ViewBindingAdapter<T, K : BaseViewHolder, V : ViewBinding>(@LayoutRes layoutResId: Int) : BaseQuickAdapter<T, K>(layoutResId, ArrayList()) {

    override fun convert(helper: K, item: T) {
        val binding = createBinding(helper, item)
        convertBinding(helper, item, binding)
    }

    /**
     *  创建view viewBinding
     */
    abstract fun createBinding(helper: K, item: T): V
    abstract fun convertBinding(helper: K, item: T, viewBinding: V)

}
