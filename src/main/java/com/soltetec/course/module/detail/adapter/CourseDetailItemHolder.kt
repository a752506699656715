/*
 * Binds one course section row in a RecyclerView list, picking between a test row and a lesson row
 * and then styling the icon, label, colors and click actions from the section's flags. bind is the
 * only full entry point: it resets shared views, fills the titles and background, and then hands
 * off to the test path or to the PDF, homework and lock-status path. The lock-status path goes
 * through videoStatus to one of the media binders. Every click that opens content goes through
 * openCourse or openTrackedPage. Live mode, fixed per holder, forces sections to look expired and
 * locked throughout.
 */
package com.soltetec.course.module.detail.adapter

import app.course.track.onCoursewareClick
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.domain.DomainUtil
import app.config2.AppInfo
import app.config.ToastUtils
import app.domain.PageType
import app.router.service.RouterServices
import app.ui.blur.setDrawableLeftRes
import app.stock.util.DateUtil
import app.ui.util.ColorUtil
import app.ui.util.NumberUtils
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.onClick
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import app.stock.common.ext.view.invisible
import com.soltetec.base.data.Course
import com.soltetec.base.data.course.SectionBean
import com.soltetec.base.pdf.PdfFileDisplayActivity
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseDetailHolderItemBinding

/**
 * Holder for one section row; itemClickEvent gets the position handed to openCourse, and
 * jumpDetailCourse gets the section when a recorded video or replay is opened.
 */
class CourseDetailItemHolder(
    private val isLiveMode: Boolean,
    private val viewBinding: CourseDetailHolderItemBinding,
    private var itemClickEvent: ((Int) -> Unit),
    private var jumpDetailCourse: (SectionBean) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(holderData: SectionBean?, position: Int, coursePosition: Int) {
        // A null section leaves the row exactly as it was last bound.
        holderData ?: return
        viewBinding.apply {
            bindSectionInfo(holderData, position, coursePosition)
            // These three views are hidden first so that a recycled row never keeps the layout of
            // a different kind of section; the branches below show only what they need.
            rlCourseNameRoot.hide()
            rlHomework.hide()
            tvWork.hide()
            // A section with neither a lessonNo nor a questionnaireId keeps only the titles and
            // background, with both content areas hidden.
            if (holderData.lessonNo != null || holderData.questionnaireId != null) {
                if (holderData.isTest) {
                    bindTestHomework(holderData)
                } else {
                    bindNoHomework()
                    bindPdf(holderData)
                    bindHomework(holderData)
                    // The value passed here as the position is coursePosition, so it is what
                    // openCourse later hands to itemClickEvent.
                    lockStatus(holderData, coursePosition)
                }
            }
        }
    }

    /**
     * The position and coursePosition arguments are not read here; the method relies only on the
     * section and the holder's live flag.
     */
    private fun bindSectionInfo(holderData: SectionBean, position: Int, coursePosition: Int) {
        with(viewBinding) {
            tvCourseSectionTitle.text = holderData.catalogName
            tvCourseSectionItemTitle.text = holderData.lessonName
            when (holderData.isShowCategory) {
                true -> tvCourseSectionTitle.show()
                false -> tvCourseSectionTitle.hide()
            }

            // In live mode physicsUnlock is false and the title color is text_ccc, so the lesson
            // title goes grey; outside live mode both colors resolve to text_333.
            val lessonColor =
                if (physicsUnlock(holderData)) getDarkTextColor() else getTitleColor()

            // The category title is dimmed whenever isExpired holds, which includes every section
            // in live mode.
            tvCourseSectionTitle.setTextColor(
                if (isExpired(holderData)) {
                    getTitleColor()
                } else {
                    getDarkTextColor()
                }
            )

            if (physicsUnlock(holderData)) {
                applySubtitleColor(holderData)
            } else {
                tvCourseSectionItemTitle.setTextColor(lessonColor)
            }


            // lessonState picks the row background: 1 uses the top-rounded drawable with a
            // divider, 2 a flat light background with a divider, 3 the bottom-rounded drawable
            // without one, and 0 or any other value the fully rounded drawable without one.
            when (holderData.lessonState) {
                1 -> {
                    rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_top_r4)
                    viewLine.show()
                }
                2 -> {
                    rlCourseNameRoot.setBackgroundColor(
                        ColorUtil.getColor(
                            getContext(),
                            R.color.common_bg_light
                        )
                    )
                    viewLine.show()
                }
                3 -> {
                    rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_bottom_r4)
                    viewLine.hide()
                }
                0 -> {
                    rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_r4)
                    viewLine.hide()
                }
                else -> {
                    rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_r4)
                    viewLine.hide()
                }
            }
        }
    }

    /**
     * The order of checks matters: a section flagged both as video and as living is shown as a
     * video, and a section matching no media flag falls back to the locked look.
     */
    private fun videoStatus(holderData: SectionBean, position: Int) {
        viewBinding.run {
            when {
                holderData.isVideo -> bindVideoItem(holderData, position)
                holderData.isLiveReplay -> bindReplay(holderData, position)
                holderData.isLivingEnd -> bindLiveEnd(holderData, position)
                holderData.isLiving() -> bindLiving(holderData, position)
                holderData.isSubscribe() -> bindLiveItem(holderData, position)
                else -> bindLockedItem(holderData)
            }
        }
    }
    /**
     * Live mode always gives the locked look. Otherwise only lockStatus 2 reaches the media
     * binders; 0, 1 and any unknown value all end in bindLockedItem, since bindUnsubscribed only
     * forwards there.
     */
    private fun lockStatus(holderData: SectionBean, position: Int) {
        with(viewBinding) {
            when {
                isLiveMode -> {
                    bindLockedItem(holderData)
                }
                else -> {
                    when (holderData.lockStatus) {
                        0 -> bindUnsubscribed(holderData)
                        1 -> bindLockedItem(holderData)
                        2 -> videoStatus(holderData, position)
                        else -> bindLockedItem(holderData)
                    }
                }
            }
        }
    }

    private fun bindPdf(holderData: SectionBean) {
        // The link is colored and given its icon by physicsUnlock, but its click is checked
        // against isUnLock alone.
        val showPdf = holderData.isShowPdf()
        viewBinding.tvPdf.apply {
            setVisible(showPdf)
            if (showPdf) {
                setTextColor(
                    ColorUtil.getColor(
                        context,
                        if (physicsUnlock(holderData)) R.color.color_999999 else R.color.text_ccc
                    )
                )
                setDrawableLeftRes(if (physicsUnlock(holderData)) R.drawable.course_detail_ic_pdf else R.drawable.course_detail_ic_pdf_unactive
                )
                onClick {
                    if (holderData.isUnLock) {
                        onCoursewareClick(
                            holderData.periodNo,
                            holderData.courseNo,
                            holderData.lessonNo
                        )
                        // A null courseWareUrl is passed on as an empty string.
                        PdfFileDisplayActivity.start(
                            it.context,
                            holderData.courseWareUrl ?: "",
                            "课件"
                        )
                    }
                }
            }
        }
    }

    private fun bindHomework(holderData: SectionBean) {
        // The homework link follows the same pattern as the PDF link: visibility from the section,
        // color and icon from physicsUnlock, click gated on isUnLock.
        val showWork = holderData.isShowWork()
        viewBinding.tvWork.apply {
            setVisible(showWork)
            if (showWork) {
                setTextColor(
                    ColorUtil.getColor(
                        context,
                        if (physicsUnlock(holderData)) R.color.color_999999 else R.color.text_ccc
                    )
                )
                setDrawableLeftRes(if (physicsUnlock(holderData))
                        R.drawable.course_detail_ic_work
                    else
                        R.drawable.course_detail_ic_work_unactive
                )
                onClick {
                    if (holderData.isUnLock) {
                        // The homework page address is built by filling the HOMEWORK domain
                        // pattern with the lesson homework, the user token and the period number;
                        // a null token or period becomes an empty string.
                        openTrackedPage(
                            holderData,
                            String.format(
                                DomainUtil.getPageDomain(PageType.HOMEWORK),
                                holderData.currentLessonHomework,
                                AppInfo.getUser().token ?: "",
                                holderData.periodNo ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A subscribed live lesson opens through openCourse with isJump false, so the click goes to
     * the live router and not to jumpDetailCourse.
     */
    private fun bindLiveItem(holderData: SectionBean, position: Int) {
        viewBinding.apply {
            svgIopImg.hide()
            ivTopImg.show()
            ivTopImg.setImageResource(R.drawable.course_detail_ic_live)
            tvPlayStatusBtb.show()
            tvPlayStatusBtb.text = getContext().getString(R.string.course_detail_type_live)
            tvPlayStatusBtb.setTextColor(getGrayTextColor())
            rlCourseNameRoot.onClick {
                openCourse(holderData, position, false)
            }
        }
    }

    private fun bindVideoItem(holderData: SectionBean, position: Int) {
        viewBinding.apply {
            svgIopImg.hide()
            ivTopImg.show()
            ivTopImg.setImageResource(R.drawable.course_detail_ic_video)
            tvPlayStatusBtb.show()
            tvPlayStatusBtb.setTextColor(getGrayTextColor())
            tvPlayStatusBtb.text = getContext().getString(R.string.course_detail_type_video)
            rlCourseNameRoot.onClick {
                // Without a videoUrl the click shows a toast and nothing is opened or reported to
                // itemClickEvent.
                if (TextUtils.isEmpty(holderData.videoUrl)) {
                    ToastUtils.showToast(ColorUtil.getString(getContext(), R.string.course_detail_state_subscribe))
                } else {
                    openCourse(holderData, position, true)
                }
            }
            applySubtitleColor(holderData)
        }
    }

    /**
     * Test sections use the separate homework block and hide the lesson block, so none of the
     * lock-status or media binders run for them.
     */
    private fun bindTestHomework(holderData: SectionBean) {
        viewBinding.apply {
            rlHomework.show()
            tvHomeworkTitle.text = holderData.lessonName
            rlCourseNameRoot.hide()
            // Only a section unlocked outside live mode gets dark text and the active test icon;
            // otherwise the title color and the inactive icon are used.
            if (physicsUnlock(holderData)) {

                tvHomeworkTitle.setTextColor(getDarkTextColor())
                ivArrow.setTextColor(
                    getGrayTextColor()
                )
                ivArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.course_detail_ic_test, 0)
            } else {
                tvHomeworkTitle.setTextColor(
                    getTitleColor()
                )
                ivArrow.applyTitleColor()
                ivArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.course_detail_ic_test_unactive, 0)
            }
            // The test title is dimmed when isExpired holds, which is always the case in live
            // mode.
            tvTestTitle.setTextColor(if (isExpired(holderData)) getTitleColor() else getDarkTextColor())
            bindTestItem(holderData)
        }
    }


    private fun bindUnsubscribed(holderData: SectionBean) {
        bindLockedItem(holderData)
    }

    /**
     * Covers two looks: expired, which includes live mode, shows an inactive icon chosen by
     * section type; not expired shows a lock icon with a fixed label.
     */
    private fun bindLockedItem(holderData: SectionBean) {
        viewBinding.apply {
            svgIopImg.hide()
            if (isExpired(holderData)) {
                ivTopImg.show()
                tvPlayStatusBtb.show()
                // Live, subscribed and ended-live sections share the inactive live icon, and video
                // and replay share the inactive video icon; these checks run before the test
                // check.
                when {
                    (holderData.isLiving() || holderData.isSubscribe() || holderData.isLivingEnd) -> {
                        ivTopImg.setImageResource(R.drawable.course_detail_ic_live_unactive)
                        tvPlayStatusBtb.text = getContext().getString(R.string.course_detail_type_live)
                    }
                    (holderData.isVideo || holderData.isLiveReplay) -> {
                        ivTopImg.setImageResource(R.drawable.course_detail_ic_video_unactive)
                        tvPlayStatusBtb.text = getContext().getString(R.string.course_detail_type_video)
                    }
                    else -> {
                        if (holderData.isTest) {
                            ivTopImg.setImageResource(R.drawable.course_detail_ic_test_unactive)
                            tvPlayStatusBtb.text = getContext().getString(R.string.course_detail_type_test)
                        } else {
                            // Only this expired branch hides the icon and label. The other expired
                            // branches keep them shown.
                            ivTopImg.hide()
                            tvPlayStatusBtb.hide()
                        }
                    }
                }
                // This runs after the when, so the label gets the title color even in the branch
                // that has just hidden it.
                tvPlayStatusBtb.applyTitleColor()
            } else {
                ivTopImg.show()
                tvPlayStatusBtb.show()
                ivTopImg.setImageResource(R.drawable.course_detail_ic_lock)
                tvPlayStatusBtb.text = "未解锁"
                tvPlayStatusBtb.setTextColor(getGrayTextColor())
            }
            // Expired wins over lock: an expired section always toasts the expired message, and a
            // non-expired one toasts only if isLock is set, otherwise the click does nothing.
            rlCourseNameRoot.onClick {
                if (isExpired(holderData)) {
                    ToastUtils.showToast(getContext().getString(R.string.course_detail_section_state_expired))
                } else {
                    if (holderData.isLock) ToastUtils.showToast(getContext().getString(R.string.course_have_lock_hint))
                }
            }
        }
    }

    private fun getGrayTextColor() = ColorUtil.getColor(getContext(), R.color.text_999)


    private fun getDarkTextColor() = ColorUtil.getColor(getContext(), R.color.text_333)

    /**
     * Replays open the recorded video, so an empty recordedVideoUrl shows a toast instead of
     * opening.
     */
    private fun bindReplay(holderData: SectionBean, position: Int) {
        viewBinding.apply {
            svgIopImg.hide()
            ivTopImg.show()
            ivTopImg.setImageResource(R.drawable.course_detail_ic_video)
            tvPlayStatusBtb.show()
            tvPlayStatusBtb.text = getContext().getString(R.string.course_detail_type_video)
            tvPlayStatusBtb.setTextColor(getGrayTextColor())
            rlCourseNameRoot.onClick {
                if (TextUtils.isEmpty(holderData.recordedVideoUrl)) {
                    ToastUtils.showToast(
                        ColorUtil.getString(getContext(), R.string.course_detail_state_subscribe)
                    )
                } else {
                    openCourse(holderData, position, true)
                }
            }
            applySubtitleColor(holderData)
        }
    }


    /**
     * The animated image takes the place of the icon; ivTopImg is made invisible rather than
     * hidden, unlike the other binders, which hide the animated image.
     */
    private fun bindLiving(holderData: SectionBean, position: Int) {
        viewBinding.apply {
            tvPlayStatusBtb.show()
            svgIopImg.startAnimation()
            svgIopImg.show()
            ivTopImg.invisible()
            tvPlayStatusBtb.text = getContext().getString(R.string.course_detail_type_living)
            // Only the living state uses the brand color for its label; the other active states
            // use grey.
            tvPlayStatusBtb.setTextColor(ColorUtil.getColor(getContext(), R.color.common_brand))
            rlCourseNameRoot.onClick {
                openCourse(holderData, position, false)
            }
            applySubtitleColor(holderData)
        }
    }


    /**
     * Uses the live icon and label but, like a replay, opens the recorded video and needs
     * recordedVideoUrl.
     */
    private fun bindLiveEnd(holderData: SectionBean, position: Int) {
        viewBinding.apply {
            svgIopImg.hide()
            ivTopImg.show()
            ivTopImg.setImageResource(R.drawable.course_detail_ic_live)
            tvPlayStatusBtb.show()
            tvPlayStatusBtb.text = getContext().getString(R.string.course_detail_type_live)
            tvPlayStatusBtb.setTextColor(getGrayTextColor())
            rlCourseNameRoot.onClick {
                if (TextUtils.isEmpty(holderData.recordedVideoUrl)) {
                    ToastUtils.showToast(
                        ColorUtil.getString(getContext(), R.string.course_detail_state_subscribe)
                    )
                } else {
                    openCourse(holderData, position, true)
                }
            }
            applySubtitleColor(holderData)
        }
    }

    /**
     * Checks run in a fixed order: expired, then locked, then unlocked. A section matching none of
     * them does nothing on click.
     */
    private fun bindTestItem(holderData: SectionBean) {
        viewBinding.clTest.onClick {
            when {
                isExpired(holderData) -> {
                    ToastUtils.showToast(getContext().getString(R.string.course_detail_section_state_expired))
                }
                holderData.isLock -> {
                    ToastUtils.showToast(getContext().getString(R.string.course_graduation_have_lock_hint))
                }
                holderData.isUnLock -> {
                    // The exam page address fills the GRADUATE_EXAM domain pattern with the
                    // questionnaire id, the token and the period number.
                    openTrackedPage(
                        holderData,
                        String.format(
                            DomainUtil.getPageDomain(PageType.GRADUATE_EXAM),
                            holderData.questionnaireId,
                            AppInfo.getUser().token ?: "",
                            holderData.periodNo ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Shared by the homework and exam clicks, this passes the page address and a parameter map to
     * the user router.
     */
    private fun openTrackedPage(holderData: SectionBean, url: String) {
        val params = hashMapOf<String, Any>().apply {
            // A null startTime becomes zero and a null courseDate is formatted from 0, so every
            // key is always present; null strings become empty strings.
            val startTime = NumberUtils.orZero(holderData.startTime)
            val courseDate = DateUtil.formatDate(
                holderData.courseDate ?: 0
            )
            put("course_id", holderData.courseNo ?: "")
            put("startTime", startTime)
            put("lesson_no", holderData.lessonNo ?: "")
            put("lesson_start_time", courseDate)
            put("homework_id", holderData.questionnaireId ?: "")
            put("courseName", holderData.courseName ?: "")
        }
        // The context of tvWork is used even when the click comes from the test block. If
        // userRouter is null the safe call skips the launch and nothing opens.
        with(viewBinding.tvWork) {
            RouterServices.userRouter?.startLoginWithParams(
                context,
                url,
                "",
                params
            )
        }
    }

    // Either hands the section to jumpDetailCourse or opens it through the live router.
    private fun openCourse(holderData: SectionBean, position: Int, isJump: Boolean) {
        // The click is reported before the course is built, so itemClickEvent runs even if
        // building the course throws.
        itemClickEvent.invoke(position)
        // Video sections take their push type from videoType and all others from livePushType.
        val pullType = if (holderData.isVideo) {
            holderData.videoType
        } else {
            holderData.livePushType
        }
        // courseNo is asserted non-null, so a section without one throws here. For type 1 the
        // recorded fields come from videoUrl and videoId; for any other type they come from the
        // recorded video fields.
        val course =
            Course(
                holderData.courseNo!!,
                holderData.lessonName,
                holderData.liveImage,
                holderData.liveStatus,
                holderData.startTime,
                holderData.endTime,
                livePullUrl = holderData.livePullUrl,
                recordedVideoUrl = if (holderData.type != 1) holderData.recordedVideoUrl else holderData.videoUrl,
                recordedVideoId = if (holderData.type != 1) holderData.recordedVideoId else holderData.videoId,
                periodNo = holderData.periodNo,
                livePushType = pullType,
                lessonNo = holderData.lessonNo,
                type = holderData.type,
                learnedTime = holderData.learnedTime,
                sort = holderData.sort,
                pushFlowLineList = holderData.pushFlowLineList,
                afterClassEvaluation = holderData.afterClassEvaluation
            )
        // isJump is true for the video, replay and ended-live paths and false for the live and
        // living paths.
        if (isJump) {
            jumpDetailCourse(holderData)
        } else {
            // If liveRouter is null the safe call opens nothing, but itemClickEvent has already
            // been called.
            RouterServices.liveRouter?.openCourseSection(
                getContext(),
                course,
                "course_details",
                1
            )
        }
    }

    // Payload 1 only refreshes the lesson title color.
    fun bindPayload(holderData: SectionBean?, payloads: MutableList<Any>) {
        // payloads[0] is read without a size check, so an empty list throws; any first payload
        // other than 1 leaves the row unchanged.
        payloads[0].let {
            if (it == 1) {
                applySubtitleColor(holderData)
            }
        }
    }

    /**
     * True only when the holder is not in live mode and the section's isUnLock is set; this drives
     * the active colors and icons.
     */
    private fun physicsUnlock(holderData: SectionBean): Boolean {
        return !liveMode() && holderData.isUnLock
    }

    /**
     * Every color and string lookup uses the context of the row's root view.
     */
    private fun getContext(): Context {
        return viewBinding.root.context
    }

    private fun TextView.applyTitleColor() {
        setTextColor(getTitleColor())
    }

    /**
     * Live mode gives text_ccc and any other case text_333, which is the same resource as the dark
     * text color.
     */
    private fun getTitleColor(): Int {
        return if (isLiveMode) {
            ColorUtil.getColor(getContext(), R.color.text_ccc)
        } else {
            ColorUtil.getColor(getContext(), R.color.text_333)
        }
    }

    /**
     * Live mode counts every section as expired, whatever its own isExpired flag says.
     */
    private fun isExpired(holderData: SectionBean): Boolean {
        return liveMode() || holderData.isExpired
    }

    private fun liveMode(): Boolean {
        return isLiveMode
    }

    /**
     * The argument is not read; the lesson title is always set to the dark text color, so payload
     * refreshes and unlocked binds look the same.
     */
    private fun applySubtitleColor(holderData: SectionBean?) {
        viewBinding.tvCourseSectionItemTitle.setTextColor(getDarkTextColor())
    }

    /**
     * Resets the row to the lesson layout: it clears the homework title, shows the lesson block
     * and hides the homework block, undoing what the test path sets.
     */
    private fun bindNoHomework() {
        viewBinding.apply {
            tvHomeworkTitle.text = ""
            rlCourseNameRoot.show()
            rlHomework.hide()
        }
    }

}
