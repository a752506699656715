/*
 * Shows one course's detail page and reacts to its purchase state, all driven by LiveData results
 * from CourseDetailViewModel. A catalog request feeds CourseDetailObserver, which stores the
 * detail and fills the header, the expired state and the tabs. Depending on the course, it then
 * loads a paged list of lesson dates into a dialog, a questionnaire flag, or expiry
 * recommendations whose buy button starts an order. Order and authority results either reopen this
 * page for the bought product or set flags (pendingPay, needRefresh) that onUserVisible and
 * onResume use later. The shared fields of the activity hold this state, so several observers read
 * values that other observers write.
 */
package com.soltetec.course.module.detail

import app.course.track.onCourseQuestionnaireClick
import app.course.track.onCourseVipClick
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.base.adapter.BaseFragmentPagerAdapter
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.data.Course
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.base.data.course.CatalogLessonBean
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.CourseInfoBean
import com.soltetec.base.data.course.CoursePlayerInfo
import com.soltetec.base.data.course.ExpireRecommendBean
import com.soltetec.base.data.course.LastLearnedBean
import com.soltetec.base.data.course.SectionBean
import com.soltetec.base.data.event.CoursePayoffEvent
import com.soltetec.base.data.event.FloatLiveVideoEvent
import com.soltetec.base.data.event.PlayProgressChange
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseActivityCourseDetailBinding
import com.soltetec.course.repository.data.CourseDateBean
import com.soltetec.course.repository.data.CourseOrderBean
import com.soltetec.course.ui.activity.CourseVIPActivity
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.net.result.Resource
import app.net.result.observeCallback
import app.router.service.RouterServices
import app.web.bridge.WebViewLauncher
import course.date.dialog.CourseDateDialog
import course.date.dialog.TextCallback
import app.course.order.handlePayResult
import app.domain.PageType
import app.stock.common.ext.view.hide
import app.stock.common.ext.number.intOrZero
import app.ui.util.NumberUtils
import app.stock.common.ext.view.onClick
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import app.ui.util.eventbus.EventBusUtils
import app.common.ext.android.util.bundle.IntentFactory
import app.prefs2.DelegatingKvStore
import course.util.StatusBarHelper
import app.config2.AppInfo
import app.stock.image.loader.ImageLoader
import app.config.ToastUtils
import app.base.domain.DomainUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap
import java.util.Locale

/**
 * Routed activity that several observers update in turn; the private observer classes at the end
 * write its private fields directly.
 */
@Route(path = "/course/detail")
@NBSInstrumented
class CourseDetailActivity : BaseMVVMActivity<CourseDetailViewModel, CourseActivityCourseDetailBinding>() {

    /**
     * Read once, on first use, from a key-value store; when the stored value is true, the title
     * bar's right action stays hidden.
     */
    private val checkVersionFlag: Boolean by lazy {
        DelegatingKvStore("finance_file_name").getBoolean("check_version", false)
    }
    /**
     * Lazy, so buildFragments runs only on the first setupViewPager call, and catalogLabels must
     * already be filled at that moment for the summary tab to exist; later label changes do not
     * rebuild the pages.
     */
    private val pagerAdapter by lazy {
        BaseFragmentPagerAdapter(supportFragmentManager, buildFragments().toMutableList())
    }

    /**
     * Shows at most the overlays whose flags are set and hides the rest, so a call with no
     * arguments clears every state view; the loading animation is started or stopped along with
     * its view.
     */
    private fun dispatchStateViews(
        showLoading: Boolean = false,
        showError: Boolean = false,
        showEmpty: Boolean = false,
        onErrorClick: () -> Unit = {}
    ) = with(viewBinding) {
        // The svg animation is stopped whenever loading is hidden, so it does not keep running
        // behind the content.
        if (showLoading) {
            incLoadingView.root.show()
            incLoadingView.svgImage.startAnimation()
        } else {
            incLoadingView.root.hide()
            incLoadingView.svgImage.stopAnimation()
        }
        if (showEmpty) incEmptyView.root.show() else incEmptyView.root.hide()
        // The error click handler is attached again on every error call, so a retry always runs
        // the latest callback.
        if (showError) {
            incErrorView.root.show()
            incErrorView.root.onClick { onErrorClick() }
        } else {
            incErrorView.root.hide()
        }

        Unit
    }

    /**
     * Two tab titles; their count also sets the pager's offscreen page limit.
     */
    private val tabTitles = arrayOf("概要", "目录")
    /**
     * Labels from the most recent successful detail response; buildFragments uses them to decide
     * whether the summary fragment is added.
     */
    private val catalogLabels: MutableList<CatalogLabelSet> = mutableListOf()
    private var displayLabelSets: MutableList<CatalogLabelSet>? = null
    private val fragments = mutableListOf<Fragment>()

    /**
     * Read from the launching intent in initArgs; null when the extra is missing.
     */
    private var courseNo: String? = null
    private var courseType: String? = null
    private var payoffFlag: String? = null
    private var courseInfo: CourseInfoBean? = null
    private var catalogLessons: List<CatalogLessonBean>? = null
    private var courseDetail: CourseDetailBean? = null
    private var lastLearned: LastLearnedBean? = null
    private var playerInfo: CoursePlayerInfo? = null
    private var lessonDialog: CourseDateDialog? = null
    private var bottomSheet: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Current page of the lesson-date list, starting at 1 and moved by load-more and by failed
     * requests.
     */
    private var pageIndex = 1
    /**
     * Copied from the detail response; it blocks the questionnaire link and enables recommendation
     * refreshes in onUserVisible.
     */
    private var courseInvalid = false
    /**
     * Set by OrderObserver when an order is waiting for payment, and reset in onUserVisible after
     * one authority query.
     */
    private var pendingPay = false
    /**
     * Set after any successful order, so the next onResume reloads the catalog once.
     */
    private var needRefresh = false
    /**
     * Cleared by the first applyCourseDetail, so later LOADING states do not cover the page with
     * the spinner.
     */
    private var firstLoad = true
    /**
     * Product id picked in the recommendation view; it is reused for the order, the authority
     * query and the courseNo of the page that is reopened.
     */
    private var selectedProduct = ""

    /**
     * The extra keys here match the ones initArgs reads; this helper never sets isPayoff.
     */
    companion object Navigator {
        fun startCourseDetail(context: Context, courseNo: String?, type: String) {
            val params = arrayOf(
                "courseNo" to courseNo,
                "courseType" to type
            )
            context.startActivity(
                IntentFactory.createIntent(context, CourseDetailActivity::class.java, params)
            )
        }
    }

    /**
     * Tracing hooks bracket the super call, and the same pattern repeats in the other lifecycle
     * overrides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(CourseDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * The EventBus registration here is undone in onDestroy.
     */
    override fun initView() {
        EventBusUtils.register(this)
        StatusBarHelper.setStatusBar(true, false, this)

        viewBinding.titleBar.let {
            it.setRightTextAction(View.OnClickListener {
                onCourseVipClick(courseNo)
                CourseVIPActivity.start(this@CourseDetailActivity, "advanced_class")
            })

            it.setLeftIconAction(View.OnClickListener {
                finish()
            })
        }

        // The sheet starts expanded, but RecommendObserver decides whether its container is
        // visible at all.
        bottomSheet = BottomSheetBehavior.from(viewBinding.clBottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        viewBinding.detailRecommendView.let {
            it.closeClick = { bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN }
            // Buying is ignored for logged-out users; otherwise the id is kept in selectedProduct
            // before the order query, because OrderObserver and AuthorityObserver read it later.
            it.buyClick = { id ->
                if (AppInfo.isLogin()) {
                    selectedProduct = id
                    viewModel?.setOrderQuery(id)
                }
            }
        }

        initLayoutBinding()
    }

    private fun initLayoutBinding() {
        with(viewBinding) {
        }
    }

    /**
     * The payoff flag is compared case-insensitively, so "true" and "TRUE" both post a
     * CoursePayoffEvent.
     */
    override fun initArgs() {
        courseNo = intent.getStringExtra("courseNo")
        courseType = intent.getStringExtra("courseType")
        payoffFlag = intent.getStringExtra("isPayoff")

        if ("TRUE" == payoffFlag?.uppercase(Locale.CHINA)) {
            EventBus.getDefault().post(CoursePayoffEvent())
        }

        // Analytics entry event; a missing course type is reported as "my_course".
        SensorsBaseEvent.onEvent(
            "enter_course_details",
            "source", courseType ?: "my_course",
            "course_id", courseNo
        )
    }

    override fun loadData() {
        loadCatalogPage()
    }

    /**
     * Registers every observer before any result can arrive; the order has no meaning, but each
     * LiveData needs exactly one registration.
     */
    override fun initViewModel() {
        observeDetailState()
        observePeriodResult()
        observeDates()
        observeAdmission()
        observeRecommend()
        observeOrderResult()
        observeAuthority()
        observeQuestionnaireTitle()
    }

    private fun observeDetailState() {
        viewModel?.let { vm ->
            vm.courseDetailResult.observe(this, CourseDetailObserver(this))
        }
    }

    private fun observePeriodResult() {
        viewModel?.let { vm ->
            vm.periodResult.observe(this, Observer<Resource<Any>> {
                // Period selection result: on success the catalog is reloaded and a payoff event
                // is posted, and on error the error view is shown with a retry that reloads the
                // catalog.
                when (it?.status) {
                    Resource.Status.LOADING -> dispatchStateViews(showLoading = true)
                    Resource.Status.SUCCESS -> {
                        retryLoadCatalog()
                        EventBus.getDefault().post(CoursePayoffEvent())
                    }
                    Resource.Status.ERROR -> dispatchStateViews(showError = true) { retryLoadCatalog() }
                    else -> Unit
                }
            })
        }
    }

    private fun observeDates() {
        viewModel?.let { vm ->
            vm.dateResult.observe(this, Observer<Resource<CourseDateBean>> {
                // data is force-unwrapped, so a SUCCESS without data throws here.
                if (it?.status == Resource.Status.SUCCESS) applyCourseDates(it.data!!)
                if (it?.status == Resource.Status.ERROR) {
                    // Undoes the increment made by the load-more listener, so the next attempt
                    // asks for the same page; for example, a failed page 3 sets pageIndex back to
                    // 2, and the next load-more asks for 3 again. Page 1 is never decremented.
                    if (pageIndex > 1) pageIndex--
                    lessonDialog?.adapter?.loadMoreComplete()
                }
            })
        }
    }

    private fun observeAdmission() {
        viewModel?.let { vm ->
            vm.questionnaireResult.observe(this, Observer<Resource<Boolean>> {
                when (it?.status) {
                    Resource.Status.SUCCESS -> {
                        // false shows the admission label with a looping-style zoom animation, and
                        // true stops the animation and hides the label; errors also hide it.
                        if (!it.data!!) {
                            viewBinding.clHead.admissionLabel.show()
                            val animation = AnimationUtils.loadAnimation(
                                this@CourseDetailActivity,
                                R.anim.course_anim_zoom
                            )
                            viewBinding.clHead.admissionLabel.startAnimation(animation)
                        } else {
                            viewBinding.clHead.admissionLabel.clearAnimation()
                            viewBinding.clHead.admissionLabel.hide()
                        }
                    }
                    Resource.Status.ERROR -> {
                        viewBinding.clHead.admissionLabel.clearAnimation()
                        viewBinding.clHead.admissionLabel.hide()
                    }
                    else -> Unit
                }
            })
        }

        // Set once, outside the observer, so the click always reads the newest courseInfo and
        // courseInvalid.
        viewBinding.clHead.admissionLabel.setOnClickListener(View.OnClickListener {
            onCourseQuestionnaireClick(
                courseInfo?.courseNo ?: "",
                courseInfo?.periodNo ?: ""
            )
            // For an invalid course this shows the expired toast instead of opening the page; the
            // analytics click is still recorded above.
            if (courseInvalid) {
                ToastUtils.showToastText(getString(R.string.course_detail_section_state_expired))
                return@OnClickListener
            }
            val format = DomainUtil.getUrl(PageType.ADMISSIONS_QUESTIONNAIRE)
            // The URL template from DomainUtil is filled in order with courseNo, the user token
            // and periodNo, and each null becomes an empty argument.
            val url = String.format(
                format ?: "",
                courseInfo?.courseNo ?: "",
                AppInfo.getUser().token ?: "",
                courseInfo?.periodNo ?: ""
            )
            startActivity(WebViewLauncher.newUrlIntent(viewBinding.clHead.admissionLabel.context, url))
        })
    }

    private fun observeRecommend() {
        viewModel?.let { vm ->
            vm.recommendResult.observe(this, RecommendObserver(this))
        }
    }

    private fun observeOrderResult() {
        viewModel?.let { vm ->
            vm.courseOrder.observe(this, OrderObserver(this))
        }
    }

    private fun observeAuthority() {
        viewModel?.let { vm ->
            vm.courseAuthority.observe(this, AuthorityObserver(this))
        }
    }

    /**
     * The title result feeds straight into the questionnaire request, whose answer reaches
     * observeAdmission.
     */
    private fun observeQuestionnaireTitle() {
        viewModel?.let { vm ->
            vm.questionnaireTitle.observe(this, Observer<String> {
                viewModel?.requestQuestionnaire(it)
            })
        }
    }

    /**
     * The page size of 12 here must match the size check in applyCourseDates, which treats a
     * shorter page as the last one.
     */
    private fun loadLessonPage(page: Int) {
        viewModel?.requestDateList(
            CourseDetailViewModel.CourseDateListParam(page, 12, courseNo)
        )
    }

    /**
     * Every catalog load goes through this call with a fixed type argument; retries, resume
     * reloads and period results all reuse it.
     */
    private fun loadCatalogPage() {
        viewModel?.requestCourseDetail(
            CourseDetailViewModel.CourseDetailParam(courseNo, "0,1,6")
        )
    }

    /**
     * Called from CourseDetailObserver before that observer stores courseDetail and courseInfo, so
     * this method works only on bean and not on those fields.
     */
    private fun applyCourseDetail(bean: CourseDetailBean?) {
        // Cleared before the null check, so an empty result also counts as the first load being
        // done.
        firstLoad = false

        bean ?: run {
            dispatchStateViews(showEmpty = true)
            return
        }

        // Stored before the header is bound, because the admission click and onUserVisible read
        // it.
        courseInvalid = bean.isCourseInvalid()
        dispatchStateViews()

        bindCourseHead(bean)
        applyLabelSetsFrom(bean)

        // A null or false checkStartTime starts the date list from page 1; only an explicit true
        // skips it.
        if (bean.checkStartTime != true) {
            pageIndex = 1
            loadLessonPage(1)
        }

        // The right title action appears only for this course kind, and only when the stored
        // check_version flag is false.
        bean.courseInfo?.let {
            if (it.isBigBoy() && !isCheckVersion()) {
                viewBinding.titleBar.tvRight.show()
            }
        }

        // This starts the chain loadQuestionnaireTitle, then questionnaireTitle,
        // requestQuestionnaire and questionnaireResult, which ends in the admission label.
        if (bean.courseInfo?.islittleBoy() == true) {
            loadQuestionnaire()
        }

        // Runs after bindCourseHead, so for an invalid course its hiding of totalClassLabel wins
        // over the header's show.
        updateExpiredState(bean)
    }

    private fun applyCourseDates(bean: CourseDateBean) {
        // Makes sure the dialog and its load-more listener exist before any page is applied.
        setupLoadMore()

        // An empty first page starts the login flow for result with request code 257;
        // onActivityResult handles that code when it returns RESULT_OK.
        if (pageIndex == 1 && bean.data.isNullOrEmpty()) {
            RouterServices.userRouter?.startLoginForResult(this, 3, 257)
        }

        // Empty pages end load-more whatever the page number; a page with data completes it, and
        // only a short page ends it.
        if (bean.data.isNullOrEmpty()) {
            lessonDialog?.adapter?.loadMoreEnd(true)
        } else {
            lessonDialog?.let {
                it.adapter.loadMoreComplete()
                // With 12 items per page, a page of 12 leaves load-more open, while a page of 7
                // means no more pages.
                if (bean.data.size < 12) {
                    it.adapter.loadMoreEnd(true)
                }

                // The second argument is true only for page 1, which lets the dialog tell a first
                // page from an appended one.
                it.setDates(bean.data, pageIndex == 1)
                it.setCanceledOnTouchOutside(false)
                it.show()

                // Back in the dialog finishes the activity; returning false still lets the
                // dialog's own back handling run.
                it.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) finish()
                    false
                }
            }
        }
    }

    /**
     * Only sets views when courseInfo is present; totalClassLabel is always shown first, and
     * updateExpiredState may hide it again.
     */
    @SuppressLint("SetTextI18n")
    private fun bindCourseHead(bean: CourseDetailBean?) = with(viewBinding) {
        clHead.totalClassLabel.show()

        bean?.courseInfo?.let {
            clHead.courseTitle.text = it.courseName
            clHead.descLabel.text = it.courseIntroduction
            clHead.learnProgress.progress = it.learnProgress().intOrZero()

            ImageLoader.loadRoundImage(
                it.coverImage, clHead.image, 4,
                R.drawable.placeholder_img_middle, R.drawable.placeholder_img_middle
            )

            // The two course kinds use different counts and text patterns, and only the second
            // kind shows a percent. A count that is not above zero becomes "-"; for example, 0
            // gives "共-课时" and 15 gives "共15课时".
            if (it.islittleBoy()) {
                val size = NumberUtils.longOrZero(bean.lessonTotalCounts)
                clHead.totalClassLabel.text = "共" + (if (size > 0) size else "-") + "课时"
                clHead.learnPercent.hide()
            } else if (it.isBigBoy()) {
                val size = NumberUtils.longOrZero(bean.lockLessonCounts)
                clHead.totalClassLabel.text = "更新至" + (if (size > 0) size else "-") + "课时"
                clHead.learnPercent.text = "已学进度${it.learnProgress()}%"
                clHead.learnPercent.show()
            }

            // A started class shows its validity period; otherwise it shows the start time under a
            // different label.
            if (it.isStartClass()) {
                clHead.startClassLabel.text = "课程有效期"
                clHead.startClassTime.text = it.validPeriod()
            } else {
                clHead.startClassLabel.text = "开课时间"
                clHead.startClassTime.text = it.startClassTime()
            }
        }
    }

    private fun applyLabelSetsFrom(bean: CourseDetailBean?) = with(viewBinding) {
        applyLabelSets(bean?.catalogLabelSet)
    }

    /**
     * The list is cleared and refilled, and an "all" entry is put at index 0 only when the
     * incoming list has items, so an empty or null list leaves it empty.
     */
    private fun applyLabelSets(list: List<CatalogLabelSet>?) {
        displayLabelSets?.clear()

        list?.let { displayLabelSets?.addAll(it) }

        if (list.isNullOrEmpty()) {
            return
        }

        displayLabelSets?.add(
            0,
            CatalogLabelSet("all", "全部主题")
        )
    }

    /**
     * An invalid course shows the expired title, swaps the admission background and asks for
     * recommendations, which RecommendObserver turns into the bottom sheet.
     */
    private fun updateExpiredState(bean: CourseDetailBean) = with(viewBinding) {
        if (bean.isCourseInvalid()) {
            clHead.expiredTitle.show()
            clHead.totalClassLabel.hide()
            refreshModel()
            clHead.admissionLabel.setBackgroundResource(R.drawable.resources_bg_cc_r16)
        } else {
            clHead.expiredTitle.hide()
            clHead.totalClassLabel.show()
            clHead.admissionLabel.setBackgroundResource(R.drawable.resources_btn_bg_gradient_r16)
        }
    }

    /**
     * Runs on every detail success or error, but the adapter's fragment list is built only once
     * (see pagerAdapter).
     */
    private fun setupViewPager() = with(viewBinding) {
        viewPager.adapter = pagerAdapter

        // More than one fragment means the summary page exists, so the tab strip is shown; with
        // only the catalog fragment the tabs and divider are hidden.
        if (fragments.size > 1) {
            tabLayout.show()
            viewLine.show()
            viewPager.offscreenPageLimit = tabTitles.size
            tabLayout.setViewPager(viewPager, tabTitles)
        } else {
            viewLine.hide()
            tabLayout.hide()
        }

        Unit
    }

    /**
     * The dialog is created once and reused for later pages; selecting a date requests that
     * period, and the dialog's other callback finishes the activity.
     */
    private fun setupLoadMore() {
        if (lessonDialog == null) {
            lessonDialog = CourseDateDialog(
                this,
                { selected -> requestPeriod(selected?.periodNo ?: "") },
                { finish() }
            )
        }

        // The listener is set again on every applied page; each trigger moves pageIndex forward
        // before it loads.
        lessonDialog?.adapter?.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                pageIndex++
                loadLessonPage(pageIndex)
            },
            lessonDialog?.recyclerView
        )
    }

    /**
     * A null or missing periodNo arrives here as an empty string, replaced by the dialog callback.
     */
    private fun requestPeriod(periodNo: String) {
        viewModel?.requestDate(
            CourseDetailViewModel.CourseDateParam(courseNo, periodNo)
        )
    }

    private fun loadQuestionnaire() {
        viewModel?.loadQuestionnaireTitle(courseNo)
    }

    /**
     * Clears the shared fragments list and fills it again, adding the summary only when catalog
     * labels exist, then the catalog fragment; the same list instance is returned.
     */
    private fun buildFragments(): List<Fragment> {
        fragments.clear()

        // The summary sends a chosen catalog id back through TextCallback, so choosing a topic
        // opens a lesson of that catalog.
        if (catalogLabels.isNotEmpty()) {
            val summary = CourseDetailSummaryFragment.newInstance(catalogLabels).apply {
                listener = (object : TextCallback {
                    override fun onResult(result: String?) {
                        selectLessonById(result)
                    }
                })
            }
            fragments.add(summary)
        }

        fragments.add(CourseDetailCatalogFragment.newInstance(courseNo, courseType))

        return fragments
    }

    /**
     * Picks the first unlocked lesson of the matching catalog, or failing that its first locked
     * one; lessons that are neither are skipped.
     */
    private fun selectLessonById(catalogId: String?) {
        var firstUnlocked: SectionBean? = null
        var firstLocked: SectionBean? = null

        // If several catalogs share the id, they are all scanned and the first match found across
        // them is kept.
        catalogLessons?.forEach { catalog ->
            if (catalog.catalogId == catalogId) {
                val lessons = catalog.lessonList
                // This return leaves selectLessonById itself, because forEach is inline, so no
                // lesson opens and no expired toast appears.
                if (lessons.isNullOrEmpty()) {
                    ToastUtils.showToastText("未配置课时，请联系班班")
                    return
                }

                for (lesson in lessons) {
                    if (lesson.isUnLock) {
                        if (firstUnlocked == null) firstUnlocked = lesson
                    } else if (lesson.isLock) {
                        if (firstLocked == null) firstLocked = lesson
                    }
                }
            }
        }

        // No matching catalog, or a catalog with only lessons that are neither unlocked nor
        // locked, leads to the expired toast.
        val target = firstUnlocked ?: firstLocked
        if (target == null) {
            ToastUtils.showToastText(getString(R.string.course_detail_section_state_expired))
        } else {
            openLesson(target)
        }
    }

    /**
     * Two routes: one opens the full course player with the whole detail, and the other builds a
     * single Course for a section.
     */
    private fun openLesson(lesson: SectionBean?) {
        lesson ?: return

        if (lesson.type != 0 || lesson.isPeriod()) {
            // Copies catalog name and id into each lesson of the stored detail before it goes to
            // the player.
            courseDetail?.catalogLesson?.forEach { catalog ->
                catalog.lessonList?.forEach { item ->
                    item.catalogName = catalog.catalogName
                    item.catalogId = catalog.catalogId
                }
            }

            RouterServices.liveRouter?.openCoursePlayer(
                this, courseDetail, lesson, "course_details", 1
            )
        } else {
            // A video lesson uses its videoType, and any other lesson uses livePushType; either
            // one goes into the livePushType field of Course.
            val videoType = if (lesson.isVideo) lesson.videoType else lesson.livePushType

            // courseNo is force-unwrapped, so a lesson without one throws here.
            val course = Course(
                courseNo = lesson.courseNo!!,
                name = lesson.lessonName,
                liveImage = lesson.liveImage,
                liveStatus = lesson.liveStatus,
                startTime = lesson.startTime,
                endTime = lesson.endTime,
                livePullUrl = lesson.livePullUrl,
                livePushType = videoType,
                recordedVideoUrl = lesson.videoUrl,
                recordedVideoId = lesson.videoId,
                periodNo = lesson.periodNo,
                type = lesson.type,
                lessonNo = lesson.lessonNo,
                learnedTime = lesson.learnedTime,
                sort = lesson.sort,
                lockStatus = lesson.lockStatus
            )

            RouterServices.liveRouter?.openCourseSection(this, course, "course_details", 1)
        }
    }

    private fun retryLoadCatalog() {
        loadCatalogPage()
    }

    private fun isCheckVersion(): Boolean = checkVersionFlag

    /**
     * Asks for expiry recommendations; it is called when the course is invalid, when the page is
     * shown again, and after a payment result.
     */
    private fun refreshModel() {
        viewModel?.requestRecommendPage()
    }

    /**
     * The first visible call is skipped, and so is any call while the course is still valid.
     */
    override fun onUserVisible(isFirst: Boolean) {
        super.onUserVisible(isFirst)

        // This runs only when the page is shown again while the course is invalid. A pending
        // payment triggers exactly one authority check for the selected product.
        if (!isFirst && courseInvalid) {
            refreshModel()

            if (pendingPay) {
                viewModel?.setAuthorityQuery(selectedProduct)
                pendingPay = false
            }
        }
    }

    /**
     * Only request 257, the login started in applyCourseDates, with RESULT_OK leaves the page
     * through onBackPressed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 257) {
            onBackPressed()
        }
    }

    /**
     * Stops the label animation and closes the dialog so neither outlives the activity, then
     * removes the EventBus registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewBinding.clHead.admissionLabel.clearAnimation()
        lessonDialog?.dismiss()

        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CourseDetailActivity::class.java.name)
        super.onResume()
        // The flag is cleared before the reload, so one successful order gives exactly one extra
        // catalog load.
        if (needRefresh) {
            needRefresh = false
            loadCatalogPage()
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatDialog(event: FloatLiveVideoEvent) {
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CourseDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CourseDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CourseDetailActivity::class.java.name)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayProgressChange(change: PlayProgressChange?) {
    }

    /**
     * Only records the key press; the result comes unchanged from super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, CourseDetailActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Handles the catalog result. Success refreshes the labels, applies the detail, stores the
     * fields and sets up the pager; loading shows the spinner only before the first result; error
     * shows a retry.
     */
    private class CourseDetailObserver(private val activity: CourseDetailActivity) : Observer<Resource<CourseDetailBean>> {
        override fun onChanged(resource: Resource<CourseDetailBean>?) {
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    // Labels are replaced before setupViewPager, because the lazy adapter reads
                    // catalogLabels the first time the pager is set up.
                    activity.catalogLabels.clear()
                    resource.data!!.catalogLabelSet?.let {
                        activity.catalogLabels.addAll(it)
                    }

                    // Runs before the fields below are assigned, so the methods it calls see the
                    // previous response's courseDetail and courseInfo.
                    activity.applyCourseDetail(resource.data)

                    activity.courseDetail = resource.data
                    activity.courseInfo = resource.data!!.courseInfo
                    activity.lastLearned = resource.data!!.lastLearned

                    activity.catalogLessons = resource.data!!.catalogLesson?.toList()

                    activity.playerInfo = CoursePlayerInfo(
                        activity.courseInfo?.courseName,
                        activity.courseInfo?.courseIntroduction
                    )

                    // Happens after catalogLessons is stored, so a summary topic choice finds the
                    // lessons of this response.
                    activity.setupViewPager()
                }

                Resource.Status.LOADING -> {
                    // Later reloads leave the current content in place, with no spinner over it.
                    if (activity.firstLoad) {
                        activity.dispatchStateViews(showLoading = true)
                    }
                }

                Resource.Status.ERROR -> {
                    activity.dispatchStateViews(showError = true) { activity.loadCatalogPage() }
                    // The pager is set up even after a failure, so a first failed load creates a
                    // pager with only the catalog fragment.
                    activity.setupViewPager()
                }

                else -> Unit
            }
        }
    }

    private class OrderObserver(private val activity: CourseDetailActivity) : Observer<Resource<CourseOrderBean>> {
        override fun onChanged(resource: Resource<CourseOrderBean>) {
            resource.observeCallback {
                onSuccess {
                    // pendingPay is consumed in onUserVisible.
                    if (resource.data!!.isWaitPay()) {
                        // An order still waiting for payment makes the next onUserVisible run one
                        // authority check for selectedProduct.
                        activity.pendingPay = true
                    }
                    // Set on every successful order, whether or not payment is pending.
                    activity.needRefresh = true

                    val orderBean = resource.data!!
                    // handlePayResult gets the order and the server message; its callback
                    // refreshes recommendations and opens a new detail page for the selected
                    // product.
                    handlePayResult(
                        activity,
                        orderBean,
                        resource.message
                    ) {
                        activity.refreshModel()
                        startCourseDetail(activity, activity.selectedProduct, "other")
                    }
                }
                onError {
                    ToastUtils.showToastText(resource.message ?: "")
                }
            }
        }
    }

    /**
     * The bottom sheet is visible only when the list has items, and then it is expanded again even
     * if it was closed earlier; errors hide it.
     */
    private class RecommendObserver(private val activity: CourseDetailActivity) : Observer<Resource<List<ExpireRecommendBean>>> {
        override fun onChanged(resource: Resource<List<ExpireRecommendBean>>) {
            resource.observeCallback {
                onSuccess {
                    val list = resource.data
                    val empty = list.isNullOrEmpty()
                    activity.viewBinding.clBottomSheet.setVisible(!empty)
                    if (!empty) {
                        activity.viewBinding.detailRecommendView.updateRecommendations(list)
                        activity.bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                onError {
                    activity.viewBinding.clBottomSheet.hide()
                }
            }
        }
    }

    /**
     * Opens a new detail page for selectedProduct only when the authority result is true; false
     * and errors do nothing.
     */
    private class AuthorityObserver(private val activity: CourseDetailActivity) : Observer<Resource<Boolean>> {
        override fun onChanged(resource: Resource<Boolean>) {
            resource.observeCallback {
                onSuccess {
                    if (resource.data!!) {
                        startCourseDetail(activity, activity.selectedProduct, "other")
                    }
                }
            }
        }
    }
}
