/*
 * Provides a vlayout section listing lesson sections and tracks a single selection by lesson
 * number, so the choice survives data reloads. updateData flags the section whose lessonNo equals
 * selectedLessonNo and records its index. The holder's selection callback clears the old flag and
 * sets the new one. Rows are bound through the payload overload.
 */
package com.soltetec.course.module.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.soltetec.base.data.course.SectionBean
import com.soltetec.course.databinding.CourseDetailHolderItemBinding

class CourseDetailItemAdapter(private val jumpDetailCourse: (SectionBean) -> Unit) :
    DelegateAdapter.Adapter<CourseDetailItemHolder>() {

    private var multiSelect: Boolean = false

    private val sections = ArrayList<SectionBean>()
    private var selectedIndex = -1 // 初始化时没有选中项
    var selectedLessonNo: String? = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseDetailItemHolder {
        val viewBinding = CourseDetailHolderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // multiSelect is fixed when the holder is created, so later updateData calls do not change
        // holders that already exist. The old flag is cleared only while selectedIndex is still in
        // range; for example, after the list shrinks to 2 items, an index of 5 is skipped.
        return CourseDetailItemHolder(multiSelect, viewBinding, {
            if (selectedIndex != -1 && sections.size > selectedIndex) {
                sections[selectedIndex].isSelected = false
            }
            sections[it].isSelected = true
            selectedLessonNo = sections[it].lessonNo
            selectedIndex = it
        }) {
            jumpDetailCourse(it)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: CourseDetailItemHolder, position: Int) {
    }

    fun updateData(list: List<SectionBean>?, multiSelect: Boolean) {
        this.multiSelect = multiSelect
        sections.clear()
        // Example: with selectedLessonNo "L2" and sections L1, L2, L3, only L2 is flagged and
        // selectedIndex becomes 1; with no match, the index is -1.
        list?.forEach { it.isSelected=it.lessonNo== selectedLessonNo }
        list?.let { sections.addAll(it) }
        selectedIndex = sections.indexOfFirst { it.isSelected }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CourseDetailItemHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads request a full bind with the row count and position; otherwise only the
        // given payloads are applied.
        if (payloads.isEmpty()) {
            holder.bind(sections[position], itemCount, position)
        } else {
            holder.bindPayload(sections[position], payloads)
        }
    }
}
