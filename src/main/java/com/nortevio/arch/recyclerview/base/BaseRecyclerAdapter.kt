/*
 * ViewBinding-based RecyclerView adapter over a mutable item list. Subclasses build the binding,
 * which is wrapped in a BaseViewHolder, and bind the rows themselves.
 */
package com.nortevio.arch.recyclerview.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerAdapter<D,T:ViewBinding>(
            protected val items: MutableList<D> = mutableListOf())
    :RecyclerView.Adapter<BaseViewHolder<T>>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return BaseViewHolder(createBinding(parent))
    }

    abstract fun createBinding(parent: ViewGroup):T
    /**
     * Null just empties the list, and every call redraws all rows.
     */
    fun setNewData(newData: MutableList<D>?) {
        items.clear()
        newData?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }
}
