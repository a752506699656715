/*
 * Adapts TeacherBean items into cards that show the introduction, the name and the avatar, falling
 * back to the default teacher header drawable for the logo. Each bind also rewrites the card's
 * RecyclerView layout params, so its width and margins depend on the list size and the position.
 */
package com.soltetec.course.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.recyclerview.base.BaseRecyclerAdapter
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.base.data.course.TeacherBean
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseItemIntroduceDetailTeacherBinding
import app.ui.util.DensityUtil
import app.stock.image.loader.ImageLoader

class IntroduceDetailTeacherAdapter :
    BaseRecyclerAdapter<TeacherBean, CourseItemIntroduceDetailTeacherBinding>() {
    /**
     * The dp values are converted once, on first use.
     */
    private val itemWidth by lazy { DensityUtil.dp2px(226) }
    private val itemMargin by lazy { DensityUtil.dp2px(16) }

    override fun createBinding(parent: ViewGroup): CourseItemIntroduceDetailTeacherBinding {
        return CourseItemIntroduceDetailTeacherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CourseItemIntroduceDetailTeacherBinding>,
        position: Int
    ) {
        val item = items[position]
        holder.binding.apply {
            // 介绍文本
            tvCourseDes.text = item.introduction
            // 姓名
            tvTeacherName.text = item.name
            // 头像
            ImageLoader.loadImage(
                item.logo,
                ivHead,
                0,
                R.mipmap.ic_header_course_teacher_default,
                R.mipmap.ic_header_course_teacher_default
            )
            // 主体列表宽度
            root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
                // A single teacher fills the list width; with two or more, each card is 226dp
                // wide.
                if (items.size == 1) {
                    // 特殊处理只有一条数据的场景
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    width = itemWidth
                }
                // 列表内容leftMargin
                leftMargin = if (position == 0) itemMargin else 0
                rightMargin = itemMargin
            }
        }
    }
}
