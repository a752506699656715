/*
 * Lists course dates, formatting each start time and styling a cell as selected when its adapter
 * position equals selectedPosition. Tapping a date stores that position, rebinds every row so only
 * one cell stays highlighted, and then calls DateClickListener, which carries no argument, so
 * callers read selectedPosition. clearSelection only resets the index and does not redraw the
 * rows.
 */
package com.soltetec.course.module.detail.adapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import app.ui.util.ColorUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.course.R
import com.soltetec.course.repository.data.CourseDate
import app.stock.util.DateUtil

class CourseDateAdapter @JvmOverloads constructor(
    @LayoutRes layoutResId: Int = R.layout.course_item_course_date
) : BaseQuickAdapter<CourseDate, BaseViewHolder>(layoutResId) {
    /**
     * -1 matches no adapter position, so every row draws in the unselected style.
     */
    var selectedPosition = -1
        private set
    private var listener: DateClickListener? = null

    fun clearSelection() {
        selectedPosition = -1
    }

    override fun convert(helper: BaseViewHolder, item: CourseDate) {
        val tvDate = helper.itemView.findViewById<TextView>(R.id.tvDate)
        tvDate.text = DateUtil.formatDate(item.startTime)
        if (helper.adapterPosition == selectedPosition) {
            tvDate.setTextColor(ColorUtil.getColor(tvDate.context, R.color.common_brand))
            tvDate.background = ColorUtil.getDrawable(tvDate.context, R.drawable.course_bg_item_date_selected)
        } else {
            tvDate.setTextColor(ColorUtil.getColor(tvDate.context, R.color.text_999))
            tvDate.background = ColorUtil.getDrawable(tvDate.context, R.drawable.course_bg_item_date_unselected)
        }

        tvDate.setOnClickListener {
            // adapterPosition is read when the click happens rather than captured during convert,
            // so the stored index follows the row's current place in the list.
            selectedPosition = helper.adapterPosition
            // A full refresh also rebinds the previously highlighted row back to the unselected
            // colours.
            notifyDataSetChanged()
            listener?.onDateSelected()
        }
    }

    fun setOnItemClickListener(listener: DateClickListener) {
        this.listener = listener
    }

    interface DateClickListener {
        fun onDateSelected()
    }
}
