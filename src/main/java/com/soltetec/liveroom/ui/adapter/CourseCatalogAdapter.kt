/*
 * Shows a two-level course catalog in one list. Type 1 rows are CatalogLessonBean chapter headers,
 * and type 2 rows are SectionBean lessons. Headers expand or collapse their lessons through the
 * base adapter's expand and collapse, called by ExpandToggleListener, and each bind sets the
 * header's arrow and divider from isExpanded. Lesson rows are styled from isPlay and isSelected,
 * and they get a background chosen by positionType so that a chapter's lessons render as one
 * grouped block.
 */
package com.soltetec.liveroom.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.soltetec.base.data.course.CatalogLessonBean
import com.soltetec.base.data.course.PositionType
import com.soltetec.base.data.course.SectionBean
import com.soltetec.newstar.liveroom.R
import com.belromex.view.text.MediumBoldTextView
import app.ui.util.ColorUtil
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.visible

/**
 * @description: 课程目录适配器
 */
class CourseCatalogAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf()) {

    /**
     * These type numbers must match the itemType each bean reports, or the casts in convert below
     * will fail for that row.
     */
    init {
        addItemType(1, R.layout.item_course_catalog_one)
        addItemType(2, R.layout.item_course_catalog_two)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1 -> {
                val bean = item as CatalogLessonBean
                helper.setText(R.id.tvTitle, bean.catalogName)
                val arrow = helper.getView<ImageView>(R.id.ivArrow)
                val viewLine = helper.getView<View>(R.id.viewLine)
                // An expanded header hides its divider so it joins the lesson block below it, and
                // a collapsed header shows the divider.
                if (bean.isExpanded) {
                    viewLine.gone()
                } else {
                    viewLine.visible()
                }

                // A new listener is set on every bind, so a click toggles the bean now bound to
                // this row, not one from an earlier bind.
                helper.itemView.setOnClickListener(ExpandToggleListener(helper, bean, this, item, helper))
                if (bean.isExpanded) {
                    arrow.setImageResource(R.mipmap.live_course_catalog_arrow_up)

                } else {
                    arrow.setImageResource(R.mipmap.live_course_catalog_arrow_down)
                }
            }
            2 -> {
                val bean = item as SectionBean
                helper.setText(R.id.tvTitle, bean.lessonName)
                val title = helper.getView<MediumBoldTextView>(R.id.tvTitle)
                val arrow = helper.getView<ImageView>(R.id.ivArrow)
                val content = helper.getView<ConstraintLayout>(R.id.content)
                val viewLine = helper.getView<View>(R.id.viewLine)
                // There are three looks. A playable, selected lesson gets the brand color, a 0.9
                // stroke and the arrow. A playable lesson that is not selected gets grey text, and
                // a lesson that is not playable gets lighter text, and both of these hide the
                // arrow.
                if (bean.isPlay) {
                    if (bean.isSelected) {
                        title.setTextColor(ColorUtil.getColor(mContext, R.color.common_brand))
                        title.setStrockWidth(0.9f)
                        arrow.visible()
                    } else {
                        title.setTextColor(ColorUtil.getColor(mContext, R.color.text_666))
                        title.setStrockWidth(0f)
                        arrow.gone()
                    }
                } else {
                    arrow.gone()
                    title.setStrockWidth(0f)
                    title.setTextColor(ColorUtil.getColor(mContext, R.color.text_ccc))
                }
                // Each position type picks its own background. FIRST and NORMAL show the divider,
                // while LAST and SINGLE hide it. Every branch sets both, so a recycled row never
                // keeps the previous item's look.
                when (bean.positionType) {
                    PositionType.FIRST -> {
                        content.setBackgroundResource(R.drawable.bg_catalog_chapter_first)
                        viewLine.visible()
                    }
                    PositionType.NORMAL -> {
                        content.setBackgroundResource(R.drawable.bg_catalog_chapter)
                        viewLine.visible()
                    }
                    PositionType.LAST -> {
                        content.setBackgroundResource(R.drawable.bg_catalog_chapter_last)
                        viewLine.gone()
                    }
                    PositionType.SINGLE -> {
                        content.setBackgroundResource(R.drawable.bg_catalog_chapter_single)
                        viewLine.gone()

                    }
                }

            }
        }
    }

}
