/*
 * Binds live-course items into horizontal ViewPager pages. Each page shows a cover, a title, a
 * sign-up count, a status label with the start time, and an action button whose text and style
 * follow the course state. The base adapter supplies each page binding, and this override fills it
 * from items. Taps on the button and on the whole page go to listeners that read goLock and
 * itemClick from this adapter at tap time, so both must be assigned before any tap.
 */
package com.soltetec.course.module.livecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.nortevio.arch.base.adapter.BaseViewPagerAdapter
import com.soltetec.base.data.course.ICourse
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseItemHomeLivingBinding
import app.stock.common.ext.view.setVisible
import app.stock.image.loader.ImageLoader
import live.room.util.DateFormatter

class HomeLivePagerAdapter : BaseViewPagerAdapter<ICourse, CourseItemHomeLivingBinding>() {

    // Each page takes 85% of the width so the next page peeks in
    override fun getPageWidth(position: Int): Float {
        return 0.85f
    }

    // Always rebuild pages when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged, so the course and position captured by each listener are rebuilt
        // as well.
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): CourseItemHomeLivingBinding {
        val binding = super.instantiateItem(container, position)
        // If items is null, course is null, the let block is skipped, and the page is returned
        // unfilled.
        val course = items?.get(position)
        val tvGoLook = binding.tvGoLook
        course?.let {
            ImageLoader.loadImage(
                it.coverImage(),
                binding.civTeacherAvatar,
                5,
                R.drawable.placeholder_img_middle,
                R.drawable.placeholder_img_middle
            )
            binding.tvLiveTitle.text = it.courseName()
            tvGoLook.setOnClickListener(PagerGoLookClickListener(it, this, binding, position, tvGoLook))
            binding.root.setOnClickListener(PagerItemClickListener(it, this, binding, position, tvGoLook))

            binding.livingLottie.setVisible(it.isLiving())
            binding.vBg.setVisible(it.isLiving())
            // A null or empty result from formatCount is shown as 0, so the count line reads
            // 0人已报名.
            val formatCount = if (DateFormatter.formatCount(it.signUpNumber()).isNullOrEmpty()) {
                "0"
            } else {
                DateFormatter.formatCount(it.signUpNumber())
            }
            binding.tvCount.text = formatCount + "人已报名"

            // Ended or period courses get the plain time label, live courses get the live-now
            // label, and every other state gets the preview label.
            binding.tvLiveLabel.text = if (it.isEnding() || it.isPeriod()) {
                "直播时间:"
            } else if (it.isLiving()) {
                "正在直播:"
            } else {
                "直播预告:"
            }

            binding.tvLiveTime.text = DateFormatter.formatTodayTime(it.liveStartTime())
            tvGoLook.setDealtCorner(16)
            // Branches are tried from the top and the first match wins. A live course that is not
            // signed up stops at the second branch, while a live, signed-up course fails that
            // branch and lands on the third, showing 进入课程.
            when {
                it.isPreview() && it.isSignUp() -> {
                    tvGoLook.text = "已报名"
                    tvGoLook.setSignedUpStyle()
                }
                (it.isPreview() || it.isLiving()) && !it.isSignUp() -> {
                    tvGoLook.text = "直播报名"
                    tvGoLook.setActiveStyle()
                }
                it.isLiving() && it.isSignUp() -> {
                    tvGoLook.text = "进入课程"
                    tvGoLook.setActiveStyle()
                }
                (it.isEnding() || it.isPeriod()) -> {
                    tvGoLook.text = "看回放"
                    tvGoLook.setReplayStyle()
                }
                else -> {
                    tvGoLook.text = "直播报名"
                    tvGoLook.setActiveStyle()
                }
            }
        }
        return binding
    }

    /**
     * Reading this lateinit before it is assigned throws, and the button listener reads it on
     * every tap.
     */
    lateinit var goLock: ((data: ICourse, position: Int) -> Unit)

    /**
     * The page-wide listener reads this on every tap, so it must be set before the first page can
     * be tapped.
     */
    lateinit var itemClick: ((data: ICourse, position: Int) -> Unit)

    override fun createBinding(parent: ViewGroup): CourseItemHomeLivingBinding {
        return CourseItemHomeLivingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
