/*
 * Renders a row of selectable catalog label chips, shortening long names and highlighting the
 * selected one. The selection lives in selectedPosition, which is set either along with new data
 * or when a chip is tapped. A tap stores the position, redraws every item and then calls itemClick
 * with the item and its position. Margins are set per item so the first chip has a left inset and
 * the last chip has a wider right inset.
 */
package com.soltetec.course.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.recyclerview.base.BaseRecyclerAdapter
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseItemCourseDirLabelBinding
import app.ui.util.DensityUtil
import app.ui.util.ColorUtil
import app.stock.common.ext.view.onClick

/**
 * 课程目录标签列表
 */
class IntroduceDirLabelAdapter(context: Context, val itemClick: (CatalogLabelSet, Int) -> Unit) :
    BaseRecyclerAdapter<CatalogLabelSet, CourseItemCourseDirLabelBinding>() {
    /** 由 dp 换算出的边距(px) */
    private val lastRightMarginPx by lazy { DensityUtil.dp(48) }
    /**
     * Right margin between neighbouring chips; the last chip uses lastRightMarginPx instead.
     */
    private val itemGapPx by lazy { DensityUtil.dp(8) }
    private val firstLeftMarginPx by lazy { DensityUtil.dp(16) }

    override fun createBinding(parent: ViewGroup): CourseItemCourseDirLabelBinding {
        return CourseItemCourseDirLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /** 选中位置 */
    private var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: BaseViewHolder<CourseItemCourseDirLabelBinding>, position: Int) {
        val item = items[position]
        holder.binding.apply {
            // 标签名称
            val labelName = item.labelName ?: ""
            // Names longer than 6 characters keep their first 6 characters plus "...", so an
            // 8-character name shows 6 characters and an ellipsis.
            tvLabelStr.text = if (labelName.length > 6) {
                "${labelName.take(6)}..."
            } else {
                labelName
            }
            // A value of -1 matches no position, so nothing is highlighted.
            if (holder.adapterPosition == selectedPosition) {
                tvLabelStr.setTextColor(ColorUtil.getColor(tvLabelStr.context, R.color.common_brand))
                root.setBackgroundResource(R.drawable.resource_btn_bg_stroke_f2_r4)
            } else {
                tvLabelStr.setTextColor(ColorUtil.getColor(tvLabelStr.context, R.color.text_999))
                root.setBackgroundResource(R.drawable.resources_bg_fb_r4)
            }
            // 设置左右边距
            val layoutParams = root.layoutParams as RecyclerView.LayoutParams
            // Both margins are reassigned on every bind because views are recycled, and a recycled
            // view would otherwise keep the previous item's inset.
            layoutParams.leftMargin = if (position == 0) {
                firstLeftMarginPx
            } else {
                0
            }
            // A one-item list gets both the 16dp left inset and the 48dp right inset.
            layoutParams.rightMargin = if (position == items.size - 1) {
                lastRightMarginPx
            } else {
                itemGapPx
            }
            root.layoutParams = layoutParams

            root.onClick {
                setSelectedPosition(position)
                // A full refresh is needed so the previously selected chip also loses its
                // highlight.
                notifyDataSetChanged()
                itemClick(item, position)
            }
        }
    }


    fun setNewDataWithSelection(list: MutableList<CatalogLabelSet>?,position: Int) {
        // Set before setNewData so the rebinding triggered by the new data already sees the
        // selection.
        selectedPosition = position
        setNewData(list)
    }

    fun setSelectedPosition(position: Int) {
        // Does not redraw anything, so the caller must notify the adapter itself.
        selectedPosition = position
    }

}
