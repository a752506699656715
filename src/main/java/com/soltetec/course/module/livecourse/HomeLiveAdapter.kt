/*
 * Fills each live-course row from an ICourse in BaseQuickAdapter.convert: the cover, title,
 * sign-up count, a status label with the start time, and an action button. The button's text and
 * style follow the course's preview, living, ending and sign-up state. Clicks on the action button
 * are registered as child clicks, so the hosting screen handles them through the adapter's
 * child-click listener.
 */
package com.soltetec.course.module.livecourse

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.course.ICourse
import com.soltetec.course.R
import com.soltetec.widget.text.CusShapeTextView
import live.room.util.DateFormatter
import app.stock.image.loader.ImageLoader

class HomeLiveAdapter(@LayoutRes layoutRes: Int = R.layout.course_item_home_living)
    : BaseQuickAdapter<ICourse, BaseViewHolder>(layoutRes) {

    override fun convert(helper: BaseViewHolder, item: ICourse) {
        ImageLoader.load(item.coverImage(), helper.getView<AppCompatImageView>(R.id.civ_teacher_avatar), 5, R.drawable.placeholder_img_middle, R.drawable.placeholder_img_middle)
        helper.setText(R.id.tv_live_title, item.courseName())
        helper.addOnClickListener(R.id.tv_go_look)

        // setGone shows the animation and the background only while the course is living, and
        // removes them from the layout otherwise.
        helper.setGone(R.id.living_lottie, item.isLiving())
        helper.setGone(R.id.v_bg, item.isLiving())

        var count = DateFormatter.formatCount(item.signUpNumber(), false)
        // A null or empty formatted count falls back to "0".
        if (count.isNullOrEmpty()) {
            count = "0"
        } else {
            count = DateFormatter.formatCount(item.signUpNumber(), false)
        }
        helper.setText(R.id.tv_count, "${count}人已报名")
        // Ending or period decides the label first, then living; any other state gets the preview
        // label.
        helper.setText(R.id.tv_live_label, if (item.isEnding() || item.isPeriod()) "直播时间:"
        else (if (item.isLiving()) "正在直播:" else "直播预告:"))

        helper.setText(R.id.tv_live_time, DateFormatter.formatTodayTime(item.liveStartTime()))

        val lookTv = helper.getView<CusShapeTextView>(R.id.tv_go_look)
        lookTv.setDealtCorner(16)
        // Branch order matters here: a course that is previewing, living and signed up takes the
        // first branch. The else branch is reached only when the course is neither previewing nor
        // living. It then shows the replay style for ended or period courses and the sign-up
        // action otherwise.
        when {
            item.isPreview() && item.isSignUp() -> {
                lookTv.text = "已报名"
                lookTv.setSignedUpStyle()
            }
            (item.isPreview() || item.isLiving()) && !item.isSignUp() -> {
                lookTv.text = "直播报名"
                lookTv.setActionStyle()
            }
            item.isLiving() && item.isSignUp() -> {
                lookTv.text = "进入课程"
                lookTv.setActionStyle()
            }
            else -> {
                if (item.isEnding() || item.isPeriod()) {
                    lookTv.text = "看回放"
                    lookTv.setReplayStyle()
                } else {
                    lookTv.text = "直播报名"
                    lookTv.setActionStyle()
                }
            }
        }
    }

}
