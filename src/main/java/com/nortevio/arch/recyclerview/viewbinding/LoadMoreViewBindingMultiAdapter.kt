/*
 * Adds ViewBinding support to the multi-item-type load-more adapter. Each convert call builds a
 * binding through createMultiBinding and hands it straight to convertMultiBinding.
 */
package com.nortevio.arch.recyclerview.viewbinding

import androidx.viewbinding.ViewBinding
import app.course.callback.CourseListener
import com.nortevio.arch.recyclerview.adapter.LoadMoreMultiAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @description: 支持ViewBinding的采用多种itemType的加载更多Adapter
 */
abstract class LoadMoreViewBindingMultiAdapter<T : MultiItemEntity, K : BaseViewHolder>(status: CourseListener) : LoadMoreMultiAdapter<T, K>(status) {
    override fun convert(helper: K, item: T) {
        val binding = createMultiBinding(helper, item)
        convertMultiBinding(helper, item, binding)
    }

    /**
     *  创建view viewBinding
     */
    abstract fun createMultiBinding(helper: K, item: T): ViewBinding

    /**
     * The binding is typed only as ViewBinding because item types differ, so an implementation
     * must pick or cast the concrete binding that matches the item's type.
     */
    abstract fun convertMultiBinding(helper: K, item: T, viewBinding: ViewBinding)

}
