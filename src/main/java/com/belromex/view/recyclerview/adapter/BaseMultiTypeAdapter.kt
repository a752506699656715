package com.belromex.view.recyclerview.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/** MultiTypeAdapter whose list is replaced (and redrawn) by setNewData. */
open class BaseMultiTypeAdapter @JvmOverloads constructor(items: List<Any> = ArrayList()) : MultiTypeAdapter(items) {
    fun setNewData(data: List<Any>?) {
        items = data ?: ArrayList()
        notifyDataSetChanged()
    }

    /** register, under its shrunk name. */
    fun <T> o(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)
}
