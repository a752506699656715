/*
 * Binds PropertyEntity rows into RoomItemLayoutBinding views, showing each row's propertyKey and
 * propertyValue.
 */
package com.soltetec.gliese.module.room

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.db.PropertyEntity
import com.soltetec.gliese.databinding.RoomItemLayoutBinding

class RoomAdapter : RecyclerView.Adapter<RoomViewHolder>() {

    /**
     * Also read by RoomActivity's delete button; changing it outside replaceItems leaves the view
     * unnotified.
     */
    val items = mutableListOf<PropertyEntity>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val binding = holder.binding
        binding.roomKey.text = items[position].propertyKey
        binding.roomValue.text = items[position].propertyValue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val binding = RoomItemLayoutBinding
            .inflate(LayoutInflater.from(parent.context),parent,false)
        return RoomViewHolder(binding)
    }

    fun replaceItems(list: List<PropertyEntity>) {
        items.clear()
        items.addAll(list)
        // A full refresh fits here because the whole list is swapped, so RecyclerView rebinds
        // every visible row.
        notifyDataSetChanged()
    }
}
