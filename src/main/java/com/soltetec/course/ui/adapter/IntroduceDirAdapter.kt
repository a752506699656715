/*
 * Adapts SectionBean items into catalog rows for a course detail list: an optional catalog header,
 * then a lesson row whose icon and label come from type and whose background shape comes from
 * lessonState. Every bind first hides the homework, work, pdf and svg views and shows the icon and
 * label, so a recycled holder carries nothing over from its last item. A click on any row shows
 * the same not-purchased toast and does not open the lesson.
 */
package com.soltetec.course.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevio.arch.recyclerview.base.BaseRecyclerAdapter
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.base.data.course.SectionBean
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseDetailDirHolderItemBinding
import app.ui.util.ColorUtil
import app.ui.util.DensityUtil
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import app.config.ToastUtils

class IntroduceDirAdapter(private val context: Context) :
    BaseRecyclerAdapter<SectionBean, CourseDetailDirHolderItemBinding>() {
    private val indent by lazy { DensityUtil.dp2px(20) }
    private val itemWidth by lazy { DensityUtil.dp2px(226) }

    override fun createBinding(parent: ViewGroup): CourseDetailDirHolderItemBinding {
        return CourseDetailDirHolderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CourseDetailDirHolderItemBinding>,
        position: Int
    ) {
        val item = items[position]
        holder.binding.apply {

            // isShowCatalog decides whether this item starts a new catalog group with a header.
            tvCourseSectionTitle.setVisible(item.isShowCatalog())
            tvCourseSectionTitle.text = item.catalogName
            rlHomework.hide()
            rlCourseNameRoot.show()
            rlCourseNameRoot.layoutParams = (rlCourseNameRoot.layoutParams as LinearLayoutCompat.LayoutParams).apply {
                // Only the first item gets a 20dp top gap, and only when it has no catalog header
                // above it. Rows with a header, and all later rows, sit flush.
                topMargin = if (position == 0 && !item.isShowCatalog()) indent else 0
            }
            // A null lessonName becomes empty, which hides the whole lesson row while any catalog
            // header stays visible.
            val courseNameTv = item.lessonName ?: ""
            tvCourseSectionItemTitle.text = courseNameTv
            tvCourseSectionItemTitle.setTextColor(ColorUtil.getColor(tvCourseSectionItemTitle.context, R.color.text_333))

            rlCourseNameRoot.setVisible(!TextUtils.isEmpty(courseNameTv))
            tvWork.hide()
            tvPdf.hide()
            svgIopImg.hide()
            ivTopImg.show()
            tvPlayStatusBtb.show()
            // type 0 is a live lesson, 1 a recorded video and 6 an exam; any other value hides
            // both the icon and the label.
            when(item.type) {
                //直播课程
                0 -> {
                    ivTopImg.setImageResource(R.drawable.course_detail_ic_live)
                    tvPlayStatusBtb.text = context.getString(R.string.course_detail_type_live)
                }
                //录播课程
                1 -> {
                    ivTopImg.setImageResource(R.drawable.course_detail_ic_video)
                    tvPlayStatusBtb.text = context.getString(R.string.course_detail_type_video)
                }

                //考试
                6 -> {
                    ivTopImg.setImageResource(R.drawable.course_detail_ic_test)
                    tvPlayStatusBtb.text = context.getString(R.string.course_detail_type_test)
                }
                else -> {
                    ivTopImg.hide()
                    tvPlayStatusBtb.hide()
                }
            }

            // 按课时状态设置背景和分隔线
            when(item.lessonState) {
                0 -> {
                    rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_r4)
                    viewLine.hide()
                }
                3 -> {
                    rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_bottom_r4)
                    viewLine.hide()
                }
                1 -> {
                    rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_top_r4)
                    viewLine.show()
                }
                2 -> {
                    rlCourseNameRoot.setBackgroundColor(ColorUtil.getColor(context, R.color.common_bg_light))
                    viewLine.show()
                }
                else -> {
                    rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_r4)
                    viewLine.hide()
                }
            }
            root.bindClick {
                ToastUtils.showToast("未购买课程，请先购买")
            }
        }
    }
}
