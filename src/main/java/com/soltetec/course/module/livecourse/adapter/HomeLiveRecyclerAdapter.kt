/*
 * Binds the same live-course card as the pager adapter into RecyclerView rows, but takes both
 * click callbacks at construction instead of having them assigned later. onBindViewHolder first
 * sets the row's right margin. It then fills the cover, title, sign-up count, status label, start
 * time and an action button whose text and style follow the course state. Each bind creates fresh
 * listeners that capture the course and position and call goLock or itemClick.
 */
package com.soltetec.course.module.livecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.recyclerview.base.BaseRecyclerAdapter
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.base.data.course.ICourse
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseItemHomeLivingBinding
import app.ui.util.DensityUtil
import app.stock.common.ext.view.setVisible
import app.stock.image.loader.ImageLoader
import live.room.util.DateFormatter

class HomeLiveRecyclerAdapter(
    val goLock: ((data: ICourse, position: Int) -> Unit),
    val itemClick: ((data: ICourse, position: Int) -> Unit)
) : BaseRecyclerAdapter<ICourse, CourseItemHomeLivingBinding>() {

    override fun createBinding(parent: ViewGroup): CourseItemHomeLivingBinding {
        return CourseItemHomeLivingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CourseItemHomeLivingBinding>,
        position: Int
    ) {
        val items = items
        // A null or empty list skips binding entirely, so a recycled view keeps whatever it showed
        // before.
        if (items.isNullOrEmpty()) {
            return
        }
        val binding = holder.binding
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        // Only the last item gets a right margin
        if (items.size - 1 == position) {
            // For a list of 5 items, only position 4 gets the 16dp right margin, converted to
            // pixels. setMargins also zeroes the left, top and bottom margins.
            layoutParams.setMargins(0, 0, DensityUtil.dp2px(16), 0)
        } else {
            // Holders are recycled, so a view that was last before may now be in the middle and
            // must lose its margin. Only the right margin is cleared here.
            layoutParams.rightMargin = 0
        }
        // Setting the params again makes the view request a new layout with its right margin.
        binding.root.layoutParams = layoutParams
        val course = items[position]
        val tvGoLook = binding.tvGoLook
        ImageLoader.loadImage(
            course.coverImage(),
            binding.civTeacherAvatar,
            5,
            R.drawable.placeholder_img_middle,
            R.drawable.placeholder_img_middle
        )
        binding.tvLiveTitle.text = course.courseName()
        // New listeners are set on every bind, replacing those left from the holder's previous
        // item.
        tvGoLook.setOnClickListener(RecyclerGoLockClickListener(course, this, binding, position, tvGoLook))
        binding.root.setOnClickListener(RecyclerItemClickListener(course, this, binding, position, tvGoLook))
        binding.livingLottie.setVisible(course.isLiving())
        binding.vBg.setVisible(course.isLiving())
        // A null or empty formatted count is shown as 0.
        val formatCount = if (DateFormatter.formatCount(course.signUpNumber()).isNullOrEmpty()) {
            "0"
        } else {
            DateFormatter.formatCount(course.signUpNumber())
        }
        binding.tvCount.text = formatCount + "人已报名"
        binding.tvLiveLabel.text = if (course.isEnding() || course.isPeriod()) {
            "直播时间:"
        } else if (course.isLiving()) {
            "正在直播:"
        } else {
            "直播预告:"
        }

        binding.tvLiveTime.text = DateFormatter.formatTodayTime(course.liveStartTime())
        tvGoLook.setDealtCorner(16)
        // The first matching branch wins. A course that is both in preview and signed up shows 已报名
        // before any sign-up branch is tried, and a course matching no branch falls back to the
        // sign-up text and active style.
        when {
            course.isPreview() && course.isSignUp() -> {
                tvGoLook.text = "已报名"
                tvGoLook.setSignedUpStyle()
            }
            (course.isPreview() || course.isLiving()) && !course.isSignUp() -> {
                tvGoLook.text = "直播报名"
                tvGoLook.setActiveStyle()
            }
            course.isLiving() && course.isSignUp() -> {
                tvGoLook.text = "进入课程"
                tvGoLook.setActiveStyle()
            }
            (course.isEnding() || course.isPeriod()) -> {
                tvGoLook.text = "看回放"
                tvGoLook.setReplayStyle()
            }
            else -> {
                tvGoLook.text = "直播报名"
                tvGoLook.setActiveStyle()
            }
        }

    }
}
