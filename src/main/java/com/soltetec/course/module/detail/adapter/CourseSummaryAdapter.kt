/*
 * Fills each grid cell with a catalog summary's name; CourseCatalogLabelAdapter creates it per
 * label row, supplies its data and handles its clicks.
 */
package com.soltetec.course.module.detail.adapter

import android.annotation.SuppressLint
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.course.CatalogSummary
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseDetailSummaryItemBinding

class CourseSummaryAdapter : ViewBindingAdapter<CatalogSummary, BaseViewHolder, CourseDetailSummaryItemBinding>(R.layout.course_detail_summary_item) {

    @SuppressLint("RtlHardcoded")
    override fun convertBinding(helper: BaseViewHolder, item: CatalogSummary, create: CourseDetailSummaryItemBinding) {
        create.tvName.text = item.catalogName
    }

    /**
     * Binds to the holder's already inflated itemView instead of inflating a new layout.
     */
    override fun createBinding(helper: BaseViewHolder, item: CatalogSummary): CourseDetailSummaryItemBinding {
        return CourseDetailSummaryItemBinding.bind(helper.itemView)
    }
}
