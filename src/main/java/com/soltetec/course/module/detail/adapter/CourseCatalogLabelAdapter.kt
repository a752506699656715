/*
 * Renders each catalog label group as a row showing its name, a divider line, and a nested
 * three-column grid of catalog summaries. Tapping a grid cell reports that catalog's id through
 * the shared listener, which is read at click time, so it can be assigned before or after data is
 * loaded.
 */
package com.soltetec.course.module.detail.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseDetailLabelItemBinding
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.visible
import course.date.dialog.callback.TextListener

class CourseCatalogLabelAdapter : ViewBindingAdapter<CatalogLabelSet, BaseViewHolder, CourseDetailLabelItemBinding>(R.layout.course_detail_label_item) {

    var listener: TextListener? = null

    @SuppressLint("RtlHardcoded")
    override fun convertBinding(helper: BaseViewHolder, item: CatalogLabelSet, create: CourseDetailLabelItemBinding) {
        create.tvLabelName.text = item.labelName
        // The divider is hidden only when this item's first match in mData sits at the last index;
        // with three labels, only the third row hides viewLine.
        if (mData.indexOf(item) == mData.size - 1) {
            create.viewLine.gone()
        } else {
            create.viewLine.visible()
        }

        //目录
        val courseSummaryAdapter = CourseSummaryAdapter()
        create.rvSummaryList.layoutManager = GridLayoutManager(mContext, 3)
        create.rvSummaryList.adapter = courseSummaryAdapter
        courseSummaryAdapter.setNewData(item.catalogs)
        // The index i is the position within the inner grid and is looked up in item.catalogs; if
        // catalogs is null, the listener receives null.
        courseSummaryAdapter.setOnItemClickListener { _, _, i ->
            listener?.onResult(item.catalogs?.get(i)?.catalogId)
        }
    }

    override fun createBinding(helper: BaseViewHolder, item: CatalogLabelSet): CourseDetailLabelItemBinding {
        return CourseDetailLabelItemBinding.bind(helper.itemView)
    }
}
