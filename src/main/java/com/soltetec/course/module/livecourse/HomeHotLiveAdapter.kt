/*
 * Binds a list of HotCourse items through HomeHotLiveHolder, lets ListAdapter diff new lists using
 * COMPARATOR, and forwards each row click to goCoursePage.
 */
package com.soltetec.course.module.livecourse

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.soltetec.course.repository.data.HotCourse

class HomeHotLiveAdapter(private val goCoursePage: (course: HotCourse) -> Unit)
    : ListAdapter<HotCourse, HomeHotLiveHolder>(COMPARATOR) {

    override fun onBindViewHolder(holder: HomeHotLiveHolder, position: Int) {
        holder.bind(getItem(position), goCoursePage, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeHotLiveHolder = HomeHotLiveHolder.HolderFactory(parent)

    companion object {
        val COMPARATOR: DiffUtil.ItemCallback<HotCourse> = object : DiffUtil.ItemCallback<HotCourse>() {
            override fun areItemsTheSame(oldItem: HotCourse, newItem: HotCourse): Boolean {
                // Items are matched by courseNo, so a course keeps its row across submitted lists.
                return oldItem.courseNo == newItem.courseNo
            }

            override fun areContentsTheSame(oldItem: HotCourse, newItem: HotCourse): Boolean {
                // Contents always compare as different, so each matched item is rebound whenever a
                // new list is submitted.
                return false
            }
        }
    }

}
