/*
 * Base pager adapter whose pages are view bindings built by subclasses through createBinding; the
 * items list decides only how many pages exist.
 */
package com.nortevio.arch.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter

abstract class BaseViewPagerAdapter<T, VB : ViewBinding> : PagerAdapter() {
    var items: MutableList<T>? = null

    /**
     * 创建Binding
     */
    abstract fun createBinding(parent: ViewGroup): VB

    /**
     * A null items list counts as zero pages.
     */
    override fun getCount(): Int = (items ?: emptyList<T>()).size

    override fun isViewFromObject(view: View, any: Any) = view == (any as VB).root

    /**
     * The binding itself is returned as the page key, so isViewFromObject and destroyItem cast it
     * back to VB to reach its root view.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): VB {
        val binding: VB = createBinding(parent = container)
        container.addView(binding.root)
        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView((any as VB).root)
    }
}
