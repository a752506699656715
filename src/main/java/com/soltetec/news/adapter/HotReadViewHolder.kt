/*
 * Bare RecyclerView holder around a hot-read item view, with no extra fields.
 */
package com.soltetec.news.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HotReadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
