/*
 * Shows a course's chapter and lesson catalog and drives the follow-up requests around it. Every
 * resume asks the view model for the course detail, and each successful result is flattened into a
 * section list for the adapter. The same result also sets the top bar, may start the paged
 * class-period picker, and may trigger the payoff check. Chapter jumps, label filters and the
 * continue button all work on the stored lists and selections; chapter jumps and label filters
 * reuse the same adapter. EventBus events, registered in initView and unregistered in onDestroy,
 * update the highlighted lesson and hide the continue button.
 */
package com.soltetec.course.module.detail

import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltetec.base.data.Course
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.base.data.course.CatalogLessonBean
import com.soltetec.base.data.course.CourseBottomSheetUIBean
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.CourseInfoBean
import com.soltetec.base.data.course.CoursePlayerInfo
import com.soltetec.base.data.course.LastLearnedBean
import com.soltetec.base.data.course.SectionBean
import com.soltetec.base.data.event.CoursePayoffEvent
import com.soltetec.base.data.event.FloatLiveVideoEvent
import com.soltetec.base.data.event.PlayProgressChange
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseFragmentCourseDetatailCatalogBinding
import com.soltetec.course.module.detail.adapter.CourseDetailItemAdapter
import com.soltetec.course.repository.data.CourseDateBean
import com.soltetec.course.widget.CourseBottomSheetFragment
import com.soltetec.course.widget.TagBottomFragment
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.config.ToastUtils
import app.common.ui.CourseSectionMapper
import app.net.result.Resource
import app.prefs2.DelegatingKvStore
import app.router.service.RouterServices
import course.date.dialog.CourseDateDialog
import app.stock.common.ext.view.bindClick
import app.ui.util.color
import app.ui.util.drawable
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import app.ui.util.string
import app.ui.util.NumberUtils
import app.ui.util.eventbus.EventBusUtils
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Its state is filled by the view model observers, so the click handlers only act after a course
 * detail has loaded.
 */
class CourseDetailCatalogFragment : BaseMVVMFragment<CourseDetailViewModel, CourseFragmentCourseDetatailCatalogBinding>() {


    private lateinit var mCourseDetailAdapter: CourseDetailItemAdapter
    private var periodDialog: CourseDateDialog? = null
    private var courseType: String? = null
    private var courseNo: String? = null
    private var isPayoff: String? = null
    private var courseInfo: CourseInfoBean? = null
    private var lastLearned: LastLearnedBean? = null
    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var courseInvalid = false
    /**
     * A copy of the last loaded raw catalog, used to build label-filtered lists.
     */
    private var catalogLessons: ArrayList<CatalogLessonBean>? = null
    private var playerInfo: CoursePlayerInfo? = null
    private var courseDetail: CourseDetailBean? = null


    /**
     * Chapter and label selections exclude each other: picking one clears or replaces the other.
     */
    private var selectedCategory: CourseBottomSheetUIBean? = null
    private var selectedLabelSet: CatalogLabelSet? = null
    private var labelSets = ArrayList<CatalogLabelSet>()
    /**
     * Current page of the period list; it is decremented again when a page request fails.
     */
    private var pageNo = 1
    /**
     * Stays true until the first detail result, so only the first load hides the list while
     * loading.
     */
    private var firstLoad = true
    private lateinit var mDelegateAdapter: DelegateAdapter
    /**
     * Flattened rows shown in the list: header-only chapter rows plus every lesson, in catalog
     * order.
     */
    private var displaySections = ArrayList<SectionBean>()
    /**
     * Set by bindCatalogList and read afterwards by bindTopBar to decide whether the top bar
     * shows.
     */
    private var hasCatalog = true
    private val checkVersion: Boolean by lazy { DelegatingKvStore("finance_file_name").getBoolean("check_version", false) }
    /**
     * Every lesson row, used only to look up the last learned lesson.
     */
    private val allSections = ArrayList<SectionBean>()
    private var bottomSheetItems: List<CourseBottomSheetUIBean>? = null
    private var needsRefresh = false
    /**
     * True after a label filter was applied, so the next chapter jump first restores the
     * unfiltered list.
     */
    private var refreshRequested = false
    private var pendingPeriodNo: String = ""
    /**
     * Checked when the fragment becomes visible again, to repeat a lesson request for
     * pendingPeriodNo.
     */
    private var pendingRefresh = false


    /**
     * Registers for EventBus here, matched by the unregister in onDestroy.
     */
    override fun initView() {
        EventBusUtils.register(this)
        val binding = viewBinding


        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        initRecyclerView()
        bindClickListeners()

    }

    private fun refreshCourseDetail() {
        viewModel.refreshCourseDetail()
    }

    /**
     * Creates the period dialog only once. Picking a period requests its lessons, and the dialog's
     * second callback closes the screen.
     */
    private fun initPeriodDialog() {
        if (periodDialog == null) {
            periodDialog = CourseDateDialog(requireContext(), {
                requestLessonsByPeriod(it?.periodNo ?: "")
            }, { activity?.finish() })
        }
        // Load more asks for the next page; a failed page is undone in observeCourseDates.
        periodDialog?.adapter?.setOnLoadMoreListener({
            pageNo += 1
            requestCourseDates(pageNo)
        }, periodDialog?.recyclerView)
    }

    /**
     * The lesson adapter sits inside a vlayout DelegateAdapter, and tapping a section opens the
     * player for the current courseDetail.
     */
    private fun initRecyclerView() {
        val layoutManager = VirtualLayoutManager(requireContext())
        mDelegateAdapter = DelegateAdapter(layoutManager)
        mCourseDetailAdapter = CourseDetailItemAdapter({ section ->
            RouterServices.liveRouter?.openCoursePlayer(requireContext(), courseDetail, section, "course_details", 1)
        })
        mDelegateAdapter.addAdapter(mCourseDetailAdapter)
        viewBinding.rvCourseDetailList.layoutManager = layoutManager
        viewBinding.rvCourseDetailList.adapter = mDelegateAdapter
    }

    /**
     * Only an invalid course is refreshed when the fragment is shown again.
     */
    override fun onFragmentHiddenChanged(hidden: Boolean) {
        super.onFragmentHiddenChanged(hidden)
        if (!hidden && courseInvalid) {
            refreshCourseDetail()
            if (pendingRefresh) {
                requestLessonsByPeriod(pendingPeriodNo)
                pendingRefresh = false
            }
        }
    }

    /**
     * All three controls show an expired toast instead of acting while the course is invalid.
     */
    private fun bindClickListeners() {
        viewBinding.tvSdlBottomSheet.bindClick {
            if (courseInvalid) {
                ToastUtils.showToastText(context?.string(R.string.course_detail_section_state_expired))
                return@bindClick
            }
            showChapterDialog()
        }

        viewBinding.tvFilter.bindClick {
            if (courseInvalid) {
                ToastUtils.showToastText(context?.string(R.string.course_detail_section_state_expired))
                return@bindClick
            }
            val tagFilterDialog = TagBottomFragment.newInstance(labelSets, selectedLabelSet)
            tagFilterDialog.setListener { labelSet, index ->
                selectedCategory = null
                // These flags are set before the same-label check, so picking the current label
                // again still marks a pending list restore.
                needsRefresh = false
                refreshRequested = true
                // Reselecting the current label changes nothing else.
                if (selectedLabelSet != null && selectedLabelSet?.labelCode == labelSet?.labelCode) return@setListener
                applyFilterTextStyle(viewBinding.tvFilter, false)
                selectedLabelSet = labelSet
                // The all label shows the full catalog; any other label builds a fresh list from
                // the raw lessons.
                val filtered = if (labelSet?.labelCode == "all") {
                    displaySections
                } else {
                    CourseSectionMapper.buildLessonSectionsForLabel(selectedLabelSet!!, catalogLessons)
                }
                mCourseDetailAdapter.updateData(filtered, courseInvalid)
                viewBinding.rvCourseDetailList.scrollToPosition(0)
            }
            tagFilterDialog.show(childFragmentManager, "dialog22")
        }

        viewBinding.tvContinuePlay.bindClick {
            if (courseInvalid) {
                ToastUtils.showToastText(context?.string(R.string.course_detail_section_state_expired))
                return@bindClick
            }
            playLastLearned()
        }
    }

    private fun resetAllLabelIfSelected() {
        if (selectedCategory?.categoryId == "all") {
            selectedLabelSet = CatalogLabelSet("all", "全部主题")
        }
    }


    /**
     * Silently does nothing when there is no last learned record or its lesson is not in
     * allSections.
     */
    private fun playLastLearned() {
        val lastLearnedBean = lastLearned ?: return
        val lesson = findSectionByLessonNo(lastLearnedBean.lessonNo) ?: return
        if (lesson.isLiving()) {
            // Video lessons pass their video type in this slot; others pass their live push type.
            val pushUrlOrPullType = if (lesson.isVideo) lesson.videoType else lesson.livePushType
            val course = Course(
                    lesson.courseNo!!,
                    lesson.lessonName,
                    lesson.liveImage,
                    lesson.liveStatus,
                    lesson.startTime,
                    lesson.endTime,
                    null,
                    null,
                    lesson.livePullUrl,
                    pushUrlOrPullType,
                    lesson.videoUrl,
                    lesson.videoId,
                    lesson.periodNo,
                    null,
                    lesson.type,
                    lesson.lessonNo,
                    null,
                    lesson.learnedTime,
                    lesson.courseDate,
                    lesson.sort
                )

            // Lessons that are live open through a Course object; all others open the regular
            // player.
            RouterServices.liveRouter?.openCourseSection(requireContext(), course, "course_details", 1)
        } else {
            RouterServices.liveRouter?.openCoursePlayer(requireContext(), courseDetail, lesson, "course_details", 1)

        }
    }

    private fun refreshAfterPayoff() {
        requestCourseDetail()
    }


    /**
     * Called before the observer stores the new detail in the fields, so it reads everything from
     * data.
     */
    private fun bindCourseDetail(data: CourseDetailBean?) {
        firstLoad = false
        if (data == null) {
            setRecyclerViewVisible()
            return
        }

        courseInvalid = data.isCourseInvalid()
        setRecyclerViewVisible(true)

        // Must run before bindTopBar, which reads the hasCatalog value set here.
        bindCatalogList(data.catalogLesson, courseInfo = data.courseInfo)
        bindTopBar(data)
        // Unless checkStartTime is true, period paging restarts: the old dialog is dropped and
        // page 1 is requested.
        if (data?.checkStartTime != true) {
            pageNo = 1
            periodDialog?.dismiss()
            periodDialog = null
            requestCourseDates(1)
        }
        // Only courses for which islittleBoy() is true ask for the questionnaire state.
        if (data?.courseInfo?.islittleBoy() == true) requestPayoffStatus()
    }

    override fun startObserve() {
        observeCourseDetail()
        observePayoff()
        observeCourseDates()
    }

    /**
     * Successful pages feed the period dialog; a failure rolls pageNo back (not below 1) and ends
     * the loading footer.
     */
    private fun observeCourseDates() {
        withViewModel {
            dateResult.observe(this@CourseDetailCatalogFragment, Observer {
                if (it?.status == Resource.Status.SUCCESS) {
                    bindCourseDates(it.data)
                }
                if (it?.status == Resource.Status.ERROR) {
                    if (pageNo > 1) pageNo--
                    periodDialog?.adapter?.loadMoreComplete()
                }
            })
        }
    }

    /**
     * A successful payoff reloads the course detail and tells other listeners through a
     * CoursePayoffEvent.
     */
    private fun observePayoff() {
        withViewModel {
            periodResult.observe(this@CourseDetailCatalogFragment, Observer {
                when (it?.status) {
                    Resource.Status.LOADING -> setRecyclerViewVisible(false)
                    Resource.Status.SUCCESS -> {
                        refreshAfterPayoff()
                        EventBus.getDefault().post(CoursePayoffEvent())
                    }
                    Resource.Status.ERROR -> setRecyclerViewVisible(false)
                    else -> {}
                }
            })
        }
    }

    /**
     * Later loads keep the old list visible, while a failure hides it.
     */
    private fun observeCourseDetail() {
        withViewModel {
            courseDetailResult.observe(this@CourseDetailCatalogFragment, Observer {
                when (it?.status) {
                    Resource.Status.LOADING -> {
                        if (firstLoad) setRecyclerViewVisible(false)
                    }
                    Resource.Status.SUCCESS -> {
                        // The fields below still hold the previous load while this call runs.
                        bindCourseDetail(it.data)
                        courseDetail = it.data
                        courseInfo = it.data.courseInfo
                        lastLearned = it.data.lastLearned
                        catalogLessons = it.data.catalogLesson?.let { ArrayList<CatalogLessonBean>(it) }
                        playerInfo = CoursePlayerInfo(courseInfo?.courseName, courseInfo?.courseIntroduction)
                        // Every fresh load resets the filter control to its neutral grey style.
                        applyFilterTextStyle(viewBinding.tvFilter, true)
                    }
                    Resource.Status.ERROR -> setRecyclerViewVisible(false)
                    else -> {}
                }
            })
        }
    }

    /**
     * The picker is shown only when a non-empty page arrives, and the chapter button is hidden
     * meanwhile.
     */
    private fun bindCourseDates(dateBean: CourseDateBean) {
        viewBinding.tvSdlBottomSheet.hide()
        initPeriodDialog()
        // An empty first page sends the user to login for a result.
        if (pageNo == 1 && dateBean.data.isEmpty()) {
            RouterServices.userRouter?.startLoginForResult(requireActivity(), 3, 257)

        }
        if (dateBean.data.isNullOrEmpty()) {
            periodDialog?.adapter?.loadMoreEnd(true)
            return
        }
        if (!dateBean.data.isNullOrEmpty()) {
            periodDialog?.apply {
                adapter.loadMoreComplete()
                // Requests use a page size of 12, so a shorter page is the last one; for example 7
                // dates end paging.
                if (dateBean.data.size < 12) adapter.loadMoreEnd(true)
                appendDates(dateBean.data)
                setCanceledOnTouchOutside(false)
                show()
                // Back key on the period dialog closes the hosting screen
                setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        activity?.finish()
                    }
                    // Returning false lets the back key keep its normal handling after the
                    // activity is asked to finish.
                    false

                }
            }
        }

    }

    private fun requestPayoffStatus() {
        viewModel.loadQuestionnaireTitle(courseNo)
    }

    override fun lazyLoad() {

    }

    /**
     * Returns the last matching row if a lesson number repeats, or null when nothing matches or
     * the number is null.
     */
    private fun findSectionByLessonNo(lessonNo: String?): SectionBean? {
        if (lessonNo == null) return null
        return allSections.lastOrNull { it.lessonNo == lessonNo }
    }

    /**
     * isPayoff is read here but not put in the bundle by newInstance.
     */
    override fun parseArguments() {
        super.parseArguments()
        courseNo = arguments?.getString("courseNo")
        courseType = arguments?.getString("courseType")
        isPayoff = arguments?.getString("isPayoff")
        // Any casing of true posts a payoff event at once.
        if ("TRUE" == isPayoff?.uppercase(Locale.CHINA)) {
            EventBus.getDefault().post(CoursePayoffEvent())
        }

        SensorsBaseEvent.onEvent(
            "enter_course_details",
            "source",
            courseType ?: "my_course",
            "course_id",courseNo
        )


    }


    /**
     * Passing true gives the grey neutral look; false gives the brand color used while a label
     * filter is active.
     */
    private fun applyFilterTextStyle(view: TextView, selected: Boolean) {
        val iconRes = if (selected) R.drawable.course_detail_ic_filter else R.drawable.course_detail_ic_filter_brand
        val colorRes = if (selected) R.color.text_666 else R.color.common_brand
        view.setTextColor(requireContext().color(colorRes))
        val icon = requireContext().drawable(iconRes).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        view.setCompoundDrawables(icon, null, null, null)
    }

    /**
     * The page size of 12 here must match the short-page check in bindCourseDates.
     */
    private fun requestCourseDates(pageNo: Int) {
        viewModel.requestDateList(CourseDetailViewModel.CourseDateListParam(pageNo, 12, courseNo))
    }

    private fun requestLessonsByPeriod(periodNo: String) {
        viewModel.requestDate(CourseDetailViewModel.CourseDateParam(courseNo, periodNo))
    }

    /**
     * The chapter sheet gets the chapters built in bindCatalogList and marks the current
     * selection.
     */
    private fun showChapterDialog() {
        val chapterDialog = CourseBottomSheetFragment.newInstance(bottomSheetItems, selectedCategory)
        chapterDialog.setItemListener { item ->
            if (selectedCategory != null && selectedCategory?.categoryId == item?.categoryId) return@setItemListener
            applyFilterTextStyle(viewBinding.tvFilter, true)
            selectedCategory = item
            selectedLabelSet = null

            // After a label filter the full list is restored first, so the row positions counted
            // below match the rows on screen.
            if (refreshRequested) {
                mCourseDetailAdapter.updateData(displaySections, courseInvalid)
            }

            // Choosing the all chapter selects the all label again.
            resetAllLabelIfSelected()
            needsRefresh = true
            refreshRequested = false
            selectedCategory?.run {
                if (categoryId != "all") {
                    var pos = 0
                    // Counts rows until the first one from the chosen chapter, which is that
                    // chapter's header or its first lesson. For example, chapter A with 3 lessons
                    // followed by chapter B makes B's first row position 3.
                    displaySections.forEach { daySection ->
                        if (daySection.catalogName == title) {
                            val layoutManager = (viewBinding.rvCourseDetailList.layoutManager as LinearLayoutManager)
                            layoutManager.scrollToPositionWithOffset(pos, 0)
                            // This return leaves the whole listener once the jump is done.
                            return@setItemListener
                        }
                        pos++
                    }
                } else {
                    viewBinding.rvCourseDetailList.scrollToPosition(0)
                }
            }
        }
        chapterDialog.show(childFragmentManager, "chapterDialog")
    }

    /**
     * With no argument it hides the list.
     */
    private fun setRecyclerViewVisible(isVisible: Boolean = false) {
        if (isVisible) {
            viewBinding.rvCourseDetailList.show()
        } else {
            viewBinding.rvCourseDetailList.hide()

        }
    }

    /**
     * Rebuilds both section lists from scratch and pushes the flattened rows to the adapter.
     */
    private fun bindCatalogList(
        catalogBeans: List<CatalogLessonBean?>?,
        courseInfo: CourseInfoBean?
    ) {
        hasCatalog = !catalogBeans.isNullOrEmpty()
        // The chapter button is visible only when there is at least one chapter.
        viewBinding.tvSdlBottomSheet.setVisible(!catalogBeans.isNullOrEmpty())

        // With exactly one chapter the chapter button is greyed and disabled. The else branch,
        // which also covers null and empty lists, sets hasCatalog back to true.
        if (catalogBeans?.size == 1) {
            viewBinding.tvSdlBottomSheet.isEnabled = false
            viewBinding.tvSdlBottomSheet.setTextColor(requireContext().color(R.color.text_ccc))
            viewBinding.tvSdlBottomSheet.setCompoundDrawables(null, null, null, null)
            hasCatalog = false
        } else {
            viewBinding.tvSdlBottomSheet.isEnabled = true
            viewBinding.tvSdlBottomSheet.setTextColor(requireContext().color(R.color.text_666))
            val drawable = requireContext().drawable(R.drawable.course_detail_ic_up).apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            viewBinding.tvSdlBottomSheet.setCompoundDrawables(null, null, drawable, null)
            hasCatalog = true
        }


        // Both lists are cleared first, so repeated loads do not pile up rows.
        allSections.clear()
        displaySections.clear()
        bottomSheetItems = CourseSectionMapper.buildBottomSheetItems(catalogBeans?.filterNotNull())
        catalogBeans?.let {
            it.forEach catalog@{ catelog ->
                val lessonBeans = catelog?.lessonList
                // A chapter without a lesson list becomes a header-only row, unless it is a
                // graduation exam. A non-null empty list adds no row at all.
                if (lessonBeans == null) {
                    if (catelog?.isGraduationExam != true) {
                        val category = SectionBean()
                        category.catalogId = catelog?.catalogId
                        category.isShowCategory = true
                        category.catalogName = catelog?.catalogName
                        category.effectiveTime = NumberUtils.safeLong(courseInfo?.effectiveTime)
                        category.effectiveType = courseInfo?.effectiveType
                        displaySections.add(category)
                    }
                } else {
                    val lastIndex = lessonBeans.size
                    lessonBeans.forEachIndexed { index, item ->
                        allSections.add(item)
                        // The first lesson carries its chapter header, except in graduation exam
                        // chapters.
                        if (index == 0 && catelog?.isGraduationExam != true) item?.isShowCategory = true
                        item?.run {
                            // Position of the lesson inside its chapter: 0 only, 1 first, 2 middle, 3 last
                            if (catelog?.lessonList?.size == 1) {
                                lessonState = 0
                            } else if (catelog?.lessonList?.size ?: 0 > 1) {
                                if (index == 0) {
                                    lessonState = 1
                                } else if (index == lastIndex - 1) {
                                    lessonState = 3
                                } else {
                                    lessonState = 2
                                }
                            }
                            // Each lesson is stamped with its course and chapter info, so the
                            // adapter needs no back references.
                            courseName = courseInfo?.courseName ?: ""
                            catalogName = catelog?.catalogName
                            catalogId = catelog?.catalogId
                            effectiveTime = NumberUtils.safeLong(courseInfo?.effectiveTime)
                            effectiveType = courseInfo?.effectiveType

                            displaySections.add(item!!)
                        }
                    }
                }

            }

        }
        mCourseDetailAdapter.updateData(displaySections, courseInvalid)
    }


    /**
     * When there are labels, a synthetic all entry is put first and selected. With no labels, the
     * list is emptied and the current selection is left as it was.
     */
    private fun bindLabelSets(list: List<CatalogLabelSet>?) {
        labelSets.clear()
        if (!list.isNullOrEmpty()) {
            labelSets.addAll(list)
        }
        if (list.isNullOrEmpty()) {
            return
        }
        selectedLabelSet = CatalogLabelSet("all", "全部主题")
        labelSets.add(0, selectedLabelSet!!)
    }


    /**
     * The top bar shows when at least one of its three parts is available.
     */
    private fun bindTopBar(bean: CourseDetailBean?) {
        val lastLearned = bean?.lastLearned
        // Continue shows only for partly watched lessons, so a rate of exactly 0% or 100% hides
        // it.
        val showContinue = lastLearned != null && lastLearned.lessonRate != "0%" && lastLearned.lessonRate != "100%"
        viewBinding.tvContinuePlay.setVisible(showContinue)

        val labels = bean?.catalogLabelSet
        val showFilter = !labels.isNullOrEmpty()
        viewBinding.tvFilter.setVisible(showFilter)

        // The shadow is drawn only when the continue and filter controls both show.
        viewBinding.vShadow.setVisible(showContinue && showFilter)
        viewBinding.clTop.setVisible(showContinue || showFilter || hasCatalog)
        bindLabelSets(labels)
    }



    /**
     * Dismisses the period dialog so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        periodDialog?.dismiss()
        EventBusUtils.unregister(this)
    }


    /**
     * Marks the lesson playing in the floating window, but only when it belongs to this course.
     * Hiding the window clears the mark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatDialog(event: FloatLiveVideoEvent) {
        if (!event.isShowing)
            mCourseDetailAdapter.selectedLessonNo = ""
        else {
            if (courseNo == event.courseNo) {
                mCourseDetailAdapter.selectedLessonNo = event.lessonNo
            }
        }
        // Redraws the full catalog, which also drops any active label filter from the screen.
        mCourseDetailAdapter.updateData(displaySections, courseInvalid)
    }

    /**
     * A completed playback hides the continue button and its shadow until the next detail load
     * sets them again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayProgressChange(event: PlayProgressChange?) {
        event?.run {
            if (event.isComplete) {
                viewBinding.tvContinuePlay.hide()
                viewBinding.vShadow.hide()
            }
        }
    }

    /**
     * The detail is reloaded on every resume, which also rebuilds the catalog and may restart
     * period paging.
     */
    override fun onResume() {
        super.onResume()
        requestCourseDetail()
    }

    private fun requestCourseDetail() {
        viewModel.requestCourseDetail(CourseDetailViewModel.CourseDetailParam(courseNo, "0,1,6"))
    }

    /**
     * Only courseNo and courseType are put into the arguments, which parseArguments reads back.
     */
    companion object {
        fun newInstance(courseNo: String?, courseType: String?) =
            CourseDetailCatalogFragment().apply {
                arguments = Bundle().apply {
                    putString("courseNo", courseNo)
                    putString("courseType", courseType)
                }
            }
    }
}
