/*
 * Wraps a ViewBinding, using its root as the item view and exposing it as binding.
 */
package com.nortevio.arch.recyclerview.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<T : ViewBinding>(viewBinding: T) :
    RecyclerView.ViewHolder(viewBinding.root) {
    val binding: T = viewBinding
}
