package com.soltetec.sound.ui.adapter

import androidx.recyclerview.widget.RecyclerView

class SoundViewHolder protected constructor() : RecyclerView.ViewHolder(null) {
}
