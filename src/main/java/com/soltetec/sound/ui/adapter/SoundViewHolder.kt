/*
 * Wraps an item view for RecyclerView; only subclasses can construct it.
 */
package com.soltetec.sound.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SoundViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
