/*
 * Binds a flat list of SectionBean lessons through a view binding made from each row's itemView.
 * It uses the same three-way styling as the lesson rows of CourseCatalogAdapter.
 */
package com.soltetec.liveroom.ui.adapter

import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.course.SectionBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemCourseCatalogSingleBinding
import app.ui.util.ColorUtil
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.visible

/**
 * @Description 单层课程目录适配器
 */
class CourseCatalogSingleAdapter : ViewBindingAdapter<SectionBean, BaseViewHolder, ItemCourseCatalogSingleBinding>(R.layout.item_course_catalog_single) {


    override fun convertBinding(helper: BaseViewHolder, item: SectionBean, create: ItemCourseCatalogSingleBinding) {
        val binding = create
        binding.tvTitle.text = item.lessonName
        // A selected, playable lesson gets the brand color, a 0.9 stroke and a visible arrow.
        // Other playable lessons are grey, and lessons that are not playable are lighter. Every
        // branch sets color, stroke and arrow, so a recycled row is fully reset.
        if (item.isPlay) {
            if (item.isSelected) {
                binding.tvTitle.setTextColor(ColorUtil.getColor(mContext, R.color.common_brand))
                binding.tvTitle.setStrockWidth(0.9f)
                binding.ivArrow.visible()
            } else {
                binding.tvTitle.setTextColor(ColorUtil.getColor(mContext, R.color.text_666))
                binding.tvTitle.setStrockWidth(0f)
                binding.ivArrow.gone()
            }
        } else {
            binding.ivArrow.gone()
            binding.tvTitle.setStrockWidth(0f)
            binding.tvTitle.setTextColor(ColorUtil.getColor(mContext, R.color.text_ccc))
        }
    }

    /**
     * Binds to the row's existing item view instead of inflating a new one, so the layout passed
     * to the constructor has to be the one that ItemCourseCatalogSingleBinding describes.
     */
    override fun createBinding(helper: BaseViewHolder, item: SectionBean): ItemCourseCatalogSingleBinding {
        return ItemCourseCatalogSingleBinding.bind(helper.itemView)
    }


}
