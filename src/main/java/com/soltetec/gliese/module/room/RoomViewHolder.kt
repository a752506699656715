/*
 * Holds an inflated RoomItemLayoutBinding so RoomAdapter can set its text views directly.
 */
package com.soltetec.gliese.module.room

import androidx.recyclerview.widget.RecyclerView
import com.soltetec.gliese.databinding.RoomItemLayoutBinding

class RoomViewHolder(viewBinding: RoomItemLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    val binding: RoomItemLayoutBinding = viewBinding
}
