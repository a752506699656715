/*
 * Feeds a looping carousel of live courses. The ListAdapter diffs courses by course number and
 * reports a near-endless item count, while getItem wraps each position back onto the real list so
 * that binding cycles through it. Taps are passed to the supplied callback through the view
 * holder.
 */
package com.soltetec.user.ui.me

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.soltetec.base.data.course.ICourse
import com.soltetec.user.data.Course

//轮播直播课程Adapter
class LivingCourseAdapter(
    private val goLivingRoom: (ICourse) -> Unit //跳转直播间
): ListAdapter<Course, LivingViewHolder>(COURSE_COMPARATOR) {


    override fun getItem(position: Int): Course? {
        // An empty list gives null, which the holder ignores, and it also avoids a modulo by zero.
        return if (currentList.isEmpty()) {
            null
        } else super.getItem(position % currentList.size)
    }

    override fun onBindViewHolder(holder: LivingViewHolder, position: Int) {
        holder.bind(getItem(position),goLivingRoom)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LivingViewHolder {
        return LivingViewHolder.create(parent)
    }

    //设置轮播无限滚动
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    companion object {
        private val COURSE_COMPARATOR = object : DiffUtil.ItemCallback<Course>() {
            // The same course number means the same item, and full equality decides whether it
            // needs rebinding.
            override fun areItemsTheSame(oldItem: Course, newItem: Course) =
                oldItem.courseNo == newItem.courseNo

            override fun areContentsTheSame(oldItem: Course, newItem: Course) =
                oldItem == newItem
        }
    }
}
