/*
 * Binds each SectionBean to one row of a course catalogue list: an optional chapter header, a
 * lesson row whose colour, rounded background and status icon follow the bean's flags, and a
 * separate final-exam row. onBindViewHolder styles the shared parts first, then sends test items
 * to bindHomework and all other items through bindByLockStatus. That method picks one of several
 * status binders from lockStatus and the bean's type flags. Each binder sets a fresh click
 * listener on the row it uses, so a recycled view does not keep the previous item's action:
 * playable rows pass the bean to callBack, and locked or expired rows show a toast. The exam row
 * builds a page URL and opens it through the user router with tracking parameters.
 */
package app.live.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.ui.util.ColorUtil
import app.ui.util.NumberUtils
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.invisible
import app.stock.common.ext.view.setOnClick
import app.stock.common.ext.view.show
import app.stock.common.ext.view.visible
import app.config.ToastUtils
import app.domain.PageType
import app.router.service.RouterServices
import app.stock.util.DateUtil
import live.room.span.setImageSpan
import app.config2.AppInfo
import app.base.domain.DomainUtil
import com.soltetec.base.data.course.SectionBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveDetailCourseItemBinding
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import ui.binding.BaseBindingAdapter

/**
 * 课时
 * 目录
 */
class CourseSectionAdapter(val callBack: (bean: SectionBean) -> Unit) : BaseBindingAdapter<SectionBean, LiveDetailCourseItemBinding>() {

    /**
     * Shared styling is applied first and may later be overridden: for test items, bindHomework
     * hides the header and lesson row again even when isShowCategory is true.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<LiveDetailCourseItemBinding>, item: SectionBean) {
        holder.binding.let {
            //是否显示目录
            if (item.isShowCategory) {
                it.tvCourseSectionTitle.show()
            } else {
                //是否展开目录
                it.tvCourseSectionTitle.hide()
            }
            //目录下课时是否有内容
            it.rlCourseNameRoot.visible(!item.noContent)
            it.tvCourseSectionTitle.text = item.catalogName
            //设置课时标题颜色
            val lessonNameColor = when {
                // Lock is checked before selection, so a lesson that is both locked and selected
                // is drawn grey, not in the brand colour.
                item.isLock -> { //上锁
                    R.color.text_ccc
                }
                item.isSelected -> {//选中
                    R.color.common_brand
                }
                else -> {
                    R.color.text_333
                }
            }
            // The colour resource id is resolved against the row's own context before it is
            // applied.
            it.tvCourseSectionItemTitle.setTextColor(ColorUtil.getColor(it.root.context, lessonNameColor))
            it.tvCourseSectionItemTitle.text = item.lessonName
            //背景
            when (item.lessonState) {
                // Only states 1 and 2 show the bottom divider; 0, 3 and any unknown value hide it.
                // Unknown values fall back to the same fully rounded background as state 0.
                0 -> {//上下白圆角
                    it.rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_r4)
                    //底部线条
                    it.viewLine.hide()
                }
                1 -> {//上部白圆角
                    it.rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_top_r4)
                    //底部线条
                    it.viewLine.show()
                }
                2 -> {//中间白色
                    // The middle state uses a plain colour instead of a drawable, so this row has
                    // no rounded corners.
                    it.rlCourseNameRoot.setBackgroundColor(ColorUtil.getColor(it.root.context, R.color.common_bg_light))
                    //底部线条
                    it.viewLine.show()
                }
                3 -> {//下部白圆角
                    it.rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_bottom_r4)
                    //底部线条
                    it.viewLine.hide()
                }
                else -> {
                    it.rlCourseNameRoot.setBackgroundResource(R.drawable.resources_bg_fb_r4)
                    //底部线条
                    it.viewLine.hide()
                }
            }
            // Exam items skip the lock-status binders entirely. Other items hide rlHomework so a
            // view recycled from an exam row does not keep showing it.
            if (item.isTest) { //结业考试
                bindHomework(item, holder.binding)
            } else {
                it.rlHomework.hide()
                // The holder's adapter position is passed on as the catalogId argument of the
                // status binders.
                val position = getPosition(holder)
                bindByLockStatus(item, position, holder.binding)
            }
        }
    }

    /**
     * 课时上锁状态
     */
    private fun bindByLockStatus(bean: SectionBean, catalogId: Int, binding: LiveDetailCourseItemBinding) {
        // Only lockStatus 2 looks at the lesson type. Status 0 reaches bindLiveStatus through
        // bindDefaultStatus, and status 1 and any other value go there directly, so all of them
        // get the greyed, toast-only row.
        when (bean.lockStatus) {
            0 -> { //未上锁 默认回放状态
                bindDefaultStatus(bean, binding)
            }
            1 -> { //已上锁 直播状态样式
                bindLiveStatus(bean, binding)
            }
            2 -> { //课时内容状态
                bindSectionType(bean, catalogId, binding)
            }
            else -> {
                bindLiveStatus(bean, binding)
            }
        }
    }

    /**
     * 课时 录播 直播状态枚举
     */
    private fun bindSectionType(bean: SectionBean, catalogId: Int, binding: LiveDetailCourseItemBinding) {
        // The first matching flag wins. For example, a bean with both isVideo and isLiving is
        // bound as a recorded video. A bean that matches none of the flags falls back to the
        // greyed locked style.
        when {
            bean.isVideo -> { //录播
                bindVideo(bean, catalogId, binding)
            }
            bean.isLiveReplay -> { //直播回放
                bindLiveReplay(bean, catalogId, binding)
            }
            bean.isLivingEnd -> { //直播结束
                bindLivingEnd(bean, catalogId, binding)
            }
            bean.isLiving() -> { //直播中
                bindLiving(bean, catalogId, binding)
            }
            bean.isSubscribe() -> { //直播预约
                bindSubscribe(bean, catalogId, binding)
            }
            else -> {
                bindLiveStatus(bean, binding)
            }
        }
    }

    /**
     * 录播
     */
    private fun bindVideo(uiData: SectionBean, catalogId: Int, binding: LiveDetailCourseItemBinding) {
        // A tap passes the bean to callBack only when videoUrl is non-empty; TextUtils.isEmpty
        // treats both null and "" as empty, and those get a toast instead.
        binding.svgIopImg.hide()
        binding.ivTopImg.show()
        binding.ivTopImg.setImageResource(R.mipmap.live_detail_ic_video)
        binding.tvPlayStatusBtb.show()
        binding.tvPlayStatusBtb.setTextColor(getSecondaryTextColor(binding.root.context))
        binding.tvPlayStatusBtb.text = binding.root.context.getString(R.string.live_detail_type_video)
        binding.rlCourseNameRoot.setOnClick {
            if (TextUtils.isEmpty(uiData.videoUrl)) {
                ToastUtils.showToast(ColorUtil.getString(binding.root.context, R.string.live_detail_state_subscribe))
            } else {
                callBack.invoke(uiData)
            }
        }
    }

    /**
     * 回放
     */
    private fun bindLiveReplay(uiData: SectionBean, catalogId: Int, binding: LiveDetailCourseItemBinding) {
        // Same look as a recorded video, but the click check reads recordedVideoUrl instead of
        // videoUrl.
        binding.svgIopImg.hide()
        binding.ivTopImg.show()
        binding.ivTopImg.setImageResource(R.mipmap.live_detail_ic_video)
        binding.tvPlayStatusBtb.show()
        binding.tvPlayStatusBtb.setTextColor(getSecondaryTextColor(binding.root.context))
        binding.tvPlayStatusBtb.text = binding.root.context.getString(R.string.live_detail_type_video)
        binding.rlCourseNameRoot.setOnClick {
            if (TextUtils.isEmpty(uiData.recordedVideoUrl)) {
                ToastUtils.showToast(ColorUtil.getString(binding.root.context, R.string.live_detail_state_subscribe))
            } else {
                callBack.invoke(uiData)
            }
        }
    }

    /**
     * 直播预约
     */
    private fun bindSubscribe(uiData: SectionBean, catalogId: Int, binding: LiveDetailCourseItemBinding) {
        // Unlike the playback binders, a tap here always calls callBack, with no URL check.
        binding.svgIopImg.hide()
        binding.ivTopImg.show()
        binding.ivTopImg.setImageResource(R.mipmap.live_detail_ic_live)
        binding.tvPlayStatusBtb.show()
        binding.tvPlayStatusBtb.setTextColor(getSecondaryTextColor(binding.root.context))
        binding.tvPlayStatusBtb.text = binding.root.context.getString(R.string.live_detail_type_live)
        binding.rlCourseNameRoot.setOnClick {
            callBack.invoke(uiData)
        }
    }

    /**
     * 直播中
     */
    private fun bindLiving(uiData: SectionBean, catalogId: Int, binding: LiveDetailCourseItemBinding) {
        // The animated live indicator replaces the static icon, and the label uses the brand
        // colour rather than the secondary grey.
        binding.tvPlayStatusBtb.show()
        binding.svgIopImg.startAnimation()
        binding.svgIopImg.show()
        binding.ivTopImg.invisible()
        binding.tvPlayStatusBtb.setTextColor(ColorUtil.getColor(binding.root.context, R.color.common_brand))
        binding.tvPlayStatusBtb.text = binding.root.context.getString(R.string.live_detail_type_living)
        binding.rlCourseNameRoot.setOnClick {
            callBack.invoke(uiData)
        }
    }

    /**
     * 直播结束
     */
    private fun bindLivingEnd(uiData: SectionBean, catalogId: Int, binding: LiveDetailCourseItemBinding) {
        // An ended live lesson keeps the live icon and label, but a tap opens it only when a
        // recording URL exists.
        binding.svgIopImg.hide()
        binding.ivTopImg.show()
        binding.ivTopImg.setImageResource(R.mipmap.live_detail_ic_live)
        binding.tvPlayStatusBtb.show()
        binding.tvPlayStatusBtb.text = binding.root.context.getString(R.string.live_detail_type_live)
        binding.tvPlayStatusBtb.setTextColor(getSecondaryTextColor(binding.root.context))
        binding.rlCourseNameRoot.setOnClick {
            if (TextUtils.isEmpty(uiData.recordedVideoUrl)) {
                ToastUtils.showToast(ColorUtil.getString(binding.root.context, R.string.live_detail_state_subscribe))
            } else {
                callBack.invoke(uiData)
            }
        }
    }

    /**
     * 直播状态
     * 上锁状态
     */
    private fun bindLiveStatus(uiData: SectionBean, binding: LiveDetailCourseItemBinding) {
        // Shows the live icon for living, subscribed or ended lessons and the video icon for video
        // or replay lessons. When none of these apply, both the icon and the label are hidden
        // again after being shown.
        binding.svgIopImg.hide()
        binding.ivTopImg.show()
        binding.tvPlayStatusBtb.show()
        if (uiData.isLiving() || uiData.isSubscribe() || uiData.isLivingEnd) {
            binding.ivTopImg.setImageResource(R.mipmap.live_detail_ic_live)
            binding.tvPlayStatusBtb.text = binding.root.context.getString(R.string.live_detail_type_live)
        } else if (uiData.isVideo || uiData.isLiveReplay) {
            binding.ivTopImg.setImageResource(R.mipmap.live_detail_ic_video)
            binding.tvPlayStatusBtb.text = binding.root.context.getString(R.string.live_detail_type_video)
        } else {
            binding.ivTopImg.hide()
            binding.tvPlayStatusBtb.hide()
        }
        // The greyed label colour is applied in every branch, including the one where the label is
        // hidden.
        binding.tvPlayStatusBtb.setDisabledTextColor(binding.root.context)
        binding.rlCourseNameRoot.setOnClick {
            when {
                // Expired is checked before locked, so an item that is both shows the expiry
                // message. An item that is neither still consumes the tap, with no action.
                uiData.isExpired -> { //已过期
                    ToastUtils.showToast(binding.root.context.getString(R.string.live_detail_section_state_expired))
                }
                uiData.isLock -> {//未解锁 已上锁
                    ToastUtils.showToast(binding.root.context.getString(R.string.live_have_lock_hint))
                }
            }
        }
    }

    /**
     * 默认课时状态
     */
    private fun bindDefaultStatus(bean: SectionBean, binding: LiveDetailCourseItemBinding) {
        bindLiveStatus(bean, binding)
    }

    /**
     * 结业考试
     */
    private fun bindHomework(bean: SectionBean, viewBinding: LiveDetailCourseItemBinding) {
        // The header and lesson row are hidden so that only the exam block is visible for this
        // item.
        viewBinding.tvCourseSectionTitle.hide()
        viewBinding.rlCourseNameRoot.hide()
        viewBinding.rlHomework.show()
        // The unlocked state chooses both the text colours and the span image drawn in ivArrow.
        if (isUnlocked(bean)) {
            viewBinding.tvHomeworkTitle.setTextColor(ColorUtil.getColor(viewBinding.root.context, R.color.text_333))
            viewBinding.ivArrow.setTextColor(ColorUtil.getColor(viewBinding.root.context, R.color.text_999))
            viewBinding.ivArrow.setImageSpan(R.mipmap.live_detail_ic_test)
        } else {
            viewBinding.tvHomeworkTitle.setTextColor(ColorUtil.getColor(viewBinding.root.context, R.color.text_ccc))
            viewBinding.ivArrow.setTextColor(ColorUtil.getColor(viewBinding.root.context, R.color.text_ccc))
            viewBinding.ivArrow.setImageSpan(R.mipmap.live_detail_ic_test_unactive)
        }
        viewBinding.tvHomeworkTitle.text = bean.lessonName
        bindTestClick(bean, viewBinding)
    }

    /**
     * Reads isUnLock, which is a separate flag from isLock. The click handler checks both.
     */
    private fun isUnlocked(bean: SectionBean): Boolean {
        return bean.isUnLock
    }

    /**
     * 结业考试点击事件
     */
    private fun bindTestClick(uiData: SectionBean, viewBinding: LiveDetailCourseItemBinding) {
        viewBinding.clTest.setOnClick {
            // Checks run in order: expired, then locked, then unlocked. An item whose isLock and
            // isUnLock flags are both false does nothing when tapped.
            if (uiData.isExpired) {
                ToastUtils.showToast(viewBinding.root.context.getString(R.string.live_detail_section_state_expired))
                return@setOnClick
            }
            if (uiData.isLock) {
                ToastUtils.showToast(viewBinding.root.context.getString(R.string.live_graduation_have_lock_hint))
                return@setOnClick
            }
            if (isUnlocked(uiData)) {
                // The GRADUATE_EXAM page template is filled with questionnaireId, token and
                // periodNo in that order, with a null token or periodNo replaced by an empty
                // string. String.format ignores surplus arguments but throws if the template has
                // more specifiers than these three.
                val url = String.format(DomainUtil.getPageDomain(PageType.GRADUATE_EXAM), uiData.questionnaireId, AppInfo.getInstance().token ?: "", uiData.periodNo ?: "")

                openSectionWithStats(uiData, url, viewBinding.root.context)
            }
        }
    }

    /**
     * 跳转到webview界面查看课时
     */
    private fun openSectionWithStats(bean: SectionBean, url: String, context: Context) {
        // These parameters travel with the URL to the router for the H5 page.
        val params = HashMap<String, Any>()
        // H5 课程id
        // H5 课程开播时间(毫秒时间戳)
        val startTime = NumberUtils.orZero(bean.startTime)
        // A null courseDate is formatted as 0L instead of being skipped, so lesson_start_time is
        // always present.
        val courseDate = DateUtil.formatDate(bean.courseDate ?: 0L)
        // Null identifiers and names become empty strings, so every key in the map has a value.
        params["course_id"] = bean.courseNo ?: ""
        params["startTime"] = startTime
        params["lesson_no"] = bean.lessonNo ?: ""
        params["lesson_start_time"] = courseDate
        params["homework_id"] = bean.questionnaireId ?: ""
        params["courseName"] = bean.courseName ?: ""
        // If userRouter is null, the call is skipped and the tap has no visible effect.
        RouterServices.userRouter?.startLoginWithParams(context, url, "", params)
    }

    /**
     * 选中的课时
     */
    fun onSectionSelected(bean: SectionBean?) {

    }

    /**
     * Shared by the video, replay, subscribe and ended binders for the non-live status label.
     */
    private fun getSecondaryTextColor(context: Context): Int {
        return ColorUtil.getColor(context, R.color.text_999)
    }

    /**
     * Uses the passed context rather than the view's own context to resolve the grey colour.
     */
    private fun TextView.setDisabledTextColor(context: Context) {
        setTextColor(ColorUtil.getColor(context, R.color.text_ccc))
    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself; passing the parent
     * still gives the inflated root the right layout params.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): LiveDetailCourseItemBinding {
        return LiveDetailCourseItemBinding.inflate(inflater, parent, false)
    }
}
