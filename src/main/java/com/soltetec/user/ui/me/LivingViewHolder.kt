/*
 * Builds and fills one carousel card. The create method inflates the card's binding, and bind
 * writes the fixed label and state texts, a shortened course name, and a click listener that
 * returns the bound course to the caller's callback.
 */
package com.soltetec.user.ui.me

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.base.data.course.ICourse
import com.soltetec.user.data.Course
import com.soltetec.user.databinding.UserItemLivingCourseBinding

class LivingViewHolder private constructor(val binding: UserItemLivingCourseBinding) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(item: Course?,goLivingRoom: (ICourse) -> Unit) {
        // With a null item the card keeps whatever it showed before.
        if (item == null) {
            return
        }
        binding.tvLabel.text = "您购买的课程"
        if (item.courseName != null) {
            // Names of ten or more characters are cut to ten plus an ellipsis, so a 12-character
            // name shows its first 10 characters and "...", and exactly ten also gains it.
            if (item.courseName!!.length >= 10) {
                binding.tvName.text = item.courseName!!.substring(0, 10) + "..."
            } else {
                binding.tvName.text = item.courseName!!
            }
        } else {
            binding.tvName.text = ""
        }
        binding.tvLivingState.text = "正在直播"
        // The listener is replaced on every bind, so a recycled card reports its current course.
        binding.root.setOnClickListener {
            goLivingRoom.invoke(item)
        }
    }

    companion object {
        fun create(container: ViewGroup): LivingViewHolder {
            val layoutInflater = LayoutInflater.from(container.context)
            // The view is not attached here because RecyclerView adds it itself.
            val binding = UserItemLivingCourseBinding.inflate(
                layoutInflater,
                container,
                false
            )
            return LivingViewHolder(binding)
        }
    }
}
