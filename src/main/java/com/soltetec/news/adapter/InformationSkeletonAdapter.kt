/*
 * Skeleton-loading adapter that maps two InformationSkeletonType values to their placeholder
 * layouts. It starts empty and convert binds nothing, so each row shows its layout as inflated,
 * and the item's type alone picks which layout is used.
 */
package com.soltetec.news.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.news.R
import com.soltetec.news.repository.data.InformationSkeletonData
import com.soltetec.news.repository.data.InformationSkeletonType
import java.util.ArrayList

class InformationSkeletonAdapter : BaseMultiItemQuickAdapter<InformationSkeletonData, BaseViewHolder>(ArrayList()) {

    init {
        addItemType(InformationSkeletonType.NORMAL.type, R.layout.news_recycler_skeleton_column_detail_item)
        addItemType(InformationSkeletonType.COLUMN_LIST.type, R.layout.news_recycler_skeleton_column_list_item)
    }

    override fun convert(helper: BaseViewHolder, item: InformationSkeletonData?) {

    }
}
