/*
 * Adds a two-step ViewBinding hook to the load-more list adapter. Each convert call first asks the
 * subclass to create a binding for the row, then passes that binding to convertBinding to fill it.
 */
package com.nortevio.arch.recyclerview.viewbinding

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import app.course.callback.CourseListener
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class LoadMoreViewBindingAdapter<T, K : BaseViewHolder, V : ViewBinding>(@LayoutRes layoutResId: Int, status: CourseListener) : LoadMoreAdapter<T, K>(layoutResId, status) {

    override fun convert(helper: K, item: T) {
        val binding = createBinding(helper, item)
        convertBinding(helper, item, binding)
    }

    /**
     *  创建view viewBinding
     */
    abstract fun createBinding(helper: K, item: T): V
    /**
     * Receives the binding that createBinding just returned for the same helper and item, so it
     * can fill views without looking them up by id.
     */
    abstract fun convertBinding(helper: K, item: T, viewBinding: V)

}
