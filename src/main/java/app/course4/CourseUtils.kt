/*
 * Converts a SectionBean into a Course and styles the course filter label. toCourse copies fields
 * across, choosing the plain or recorded video URL and id by the section type and fixing
 * Course.type to 1. setCourseFilterColor switches a TextView's text colour and left icon between a
 * default pair and a brand pair.
 */
package app.course4

import android.widget.TextView
import app.ui.util.ColorUtil
import com.soltetec.base.data.Course
import com.soltetec.base.data.course.SectionBean
import com.soltetec.newstar.liveroom.R

object CourseUtils {

    fun toCourse(sectionBean: SectionBean?): Course? {
        // A null section gives null; otherwise a Course is always built, and a missing course
        // number becomes an empty string.
        if (sectionBean == null) return null

        val courseNo = sectionBean.courseNo ?: ""
        val courseName = sectionBean.lessonName
        val liveImage = sectionBean.liveImage
        val liveStartTime = sectionBean.startTime
        val liveEndTime = sectionBean.endTime
        val livePullUrl = sectionBean.livePullUrl
        // Course.type is always 1 here; the section's own type is passed on as liveType instead.
        val audioState = 1
        val type = sectionBean.livePushType
        // Type 1 takes videoUrl and any other value takes recordedVideoUrl, and the result is
        // passed as recordedVideoUrl either way.
        val videoUrl = if (sectionBean.type == 1) {
            sectionBean.videoUrl
        } else {
            sectionBean.recordedVideoUrl
        }
        // Uses the same type test as the URL, so the id always comes from the same pair of fields
        // as the URL.
        val videoid = if (sectionBean.type == 1) {
            sectionBean.videoId
        } else {
            sectionBean.recordedVideoId
        }
        val periodNo = sectionBean.periodNo
        val lessonNo = sectionBean.lessonNo
        val lastPositionTime = sectionBean.learnedTime
        val openType = sectionBean.type
        val sort = sectionBean.sort
        val liveStatus = sectionBean.liveStatus

        return Course(
            courseNo = courseNo,
            name = courseName,
            liveImage = liveImage,
            liveStatus = liveStatus,
            startTime = liveStartTime,
            endTime = liveEndTime,
            livePullUrl = livePullUrl,
            type = audioState,
            livePushType = type,
            recordedVideoUrl = videoUrl,
            recordedVideoId = videoid,
            periodNo = periodNo,
            learnedTime = lastPositionTime,
            sort = sort,
            liveType = openType,
            lessonNo = lessonNo,
            pushFlowLineList = sectionBean.pushFlowLineList,
            courseWareUrl = sectionBean.courseWareUrl,
            currentLessonHomework = sectionBean.currentLessonHomework,
            afterClassEvaluation = sectionBean.afterClassEvaluation
        )
    }

    /**
     * 设置课程筛选文字颜色及左侧图标
     *
     * @param select true 时使用默认颜色，false 时使用品牌色
     */
    fun setCourseFilterColor(textView: TextView, select: Boolean) = textView.run {
        val drawableResId: Int
        val textColorResId: Int
        if (select) {
            drawableResId = R.mipmap.live_detail_ic_filter
            textColorResId = R.color.text_666
        } else {
            drawableResId = R.mipmap.live_detail_ic_filter_brand
            textColorResId = R.color.common_brand
        }
        setTextColor(ColorUtil.getColor(context, textColorResId))
        val drawable = ColorUtil.getDrawable(context, drawableResId)
        // Bounds must be set here because setCompoundDrawables, unlike its intrinsic-bounds
        // variant, uses the drawable's current bounds, which an unbounded drawable lacks.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        setCompoundDrawables(drawable, null, null, null)
    }
}
