/*
 * Abstract vlayout DelegateAdapter whose item count is the size of an AsyncListDiffer's current
 * list, so list updates go through the differ.
 */
package com.soltetec.widget.view

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter

/**
 * 基于AsyncListDiffer的DelegateAdapter
 */
abstract class DelegateListAdapter<T,VH:RecyclerView.ViewHolder>: DelegateAdapter.Adapter<VH>() {

    /**
     * Subclasses must assign this before getItemCount runs, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var differ: AsyncListDiffer<T>

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
