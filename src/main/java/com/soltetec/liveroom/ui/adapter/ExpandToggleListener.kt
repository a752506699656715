/*
 * Click handler for a catalog header: it expands or collapses that header's lessons in
 * CourseCatalogAdapter depending on the bean's current isExpanded.
 */
package com.soltetec.liveroom.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.soltetec.base.data.course.CatalogLessonBean

/**
 * 点击展开或收起目录
 */
internal class ExpandToggleListener(private val holder: BaseViewHolder, private val bean: CatalogLessonBean, private val instance: CourseCatalogAdapter, item: MultiItemEntity, holder1: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (bean.isExpanded) {
            // The position is read from the holder at click time, so it is still correct after
            // headers above this one have expanded or collapsed.
            instance.collapse(holder.adapterPosition, false)
        } else {
            instance.expand(holder.adapterPosition, false)
        }
    }

}
