/*
 * Shows a course catalogue as one flat RecyclerView list of lessons grouped by chapter, and lets
 * the user switch lessons, jump to a chapter or narrow the list by label. refreshSections flattens
 * catalogLessons into flatSections, marking each lesson's place in its chapter and the starting
 * lesson; the adapter always gets a copy of a list. Picking a lesson, by row tap or by an EventBus
 * SectionHolder event, either opens a live or preview room and finishes the activity, or writes
 * the section into the shared CoursePlaybackViewModel and saves courseDetail. The chapter and tag
 * dialogs share selectedFilter, selectedLabel and the filterApplied/filterPending flags, so
 * choosing one kind of filter clears the other.
 */
package com.soltetec.livecourse.ui.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.base.data.course.CatalogLessonBean
import com.soltetec.base.data.course.CourseBottomSheetUIBean
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.SaveCourseInfoJsonManager
import com.soltetec.base.data.course.SectionBean
import com.soltetec.livecourse.viewmodel.CoursePlaybackViewModel
import com.soltetec.newstar.liveroom.databinding.LiveFragmentCatalogueBinding
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import app.router.service.RouterServices
import app.live.adapter.CourseSectionAdapter
import app.course4.CourseUtils
import app.common.ui.CourseSectionMapper
import app.viewmodel.ViewModelHelper
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.stock.common.ext.number.intOrZero
import app.ui.util.eventbus.EventBusUtils
import app.common.ext.android.util.bundle.IntentFactory
import live.room.model.SectionHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CatalogueFragment : BaseMVVMFragment<LifecycleViewModel, LiveFragmentCatalogueBinding>() {
    companion object {
        /**
         * Packs the label list and starting section under the keys that initArguments reads back;
         * either may be null.
         */
        fun newInstance(
            courseList: ArrayList<CatalogLabelSet>?, sectionBean: SectionBean?
        ) = CatalogueFragment().apply {
            arguments = IntentFactory.createBundle(
                "label_list" to courseList,
                "section_data" to sectionBean
            )
        }
    }

    private var labelList: ArrayList<CatalogLabelSet>? = null
    private var sectionData: SectionBean? = null

    /**
     * Chapter chosen in the chapter dialog; set to null whenever a label is picked in the tag
     * dialog.
     */
    private var selectedFilter: CourseBottomSheetUIBean? = null
    private var selectedLabel: CatalogLabelSet? = null

    private var filterApplied: Boolean = false
    /**
     * Set after a label pick narrows the list, so the next chapter pick first restores the full
     * flatSections list before scrolling to a chapter's index.
     */
    private var filterPending: Boolean = false
    private var filterItems: List<CourseBottomSheetUIBean>? = null
    private var sectionBinder: CourseSectionAdapter? = null

    private var courseDetail: CourseDetailBean? = null

    /**
     * Index of the selected row in the adapter, -1 for none; it is never reset, so it keeps its
     * old value when no row matches.
     */
    private var selectedPosition: Int = -1

    /**
     * Chapters that refreshSections flattens; it starts empty, which gives an empty list and a
     * visible top bar (size 0 is not 1).
     */
    var catalogLessons: MutableList<CatalogLessonBean>? = mutableListOf()
        private set
    private val adapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }
    private val flatSections = mutableListOf<SectionBean>()

    /**
     * Looks the ViewModel up on every call, so the result is whatever section the player holds at
     * that moment.
     */
    private fun getCurrentSection(): SectionBean? =
        ViewModelHelper.createViewModel(requireContext(), CoursePlaybackViewModel::class.java)?.sectionLiveData?.value

    override fun initArguments() {
        arguments?.let {
            labelList = it.getParcelableArrayList("label_list")
            sectionData = it.getParcelable("section_data")
        }
    }

    /**
     * The SectionBean binder is registered before refreshSections hands rows to the adapter, and
     * is told the starting section first.
     */
    override fun initView() {
        EventBusUtils.register(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.tvSdlBottomSheet.setOnClickListener { showChapterDialog() }
        viewBinding.tvFilter.setOnClickListener { showTagDialog() }
        if (labelList.isNullOrEmpty()) {
            viewBinding.tvFilter.hide()
        }
        sectionBinder = CourseSectionAdapter { section -> selectSection(section) }.apply {
            onSectionSelected(sectionData)
        }
        adapter.register(SectionBean::class.java, sectionBinder!!)
        refreshSections()
    }

    /**
     * Pairs with the register call in initView, so each created view registers exactly once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }

    /**
     * Delivered on the main thread because selectSection touches views and sets LiveData value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCatalog(selectCatalogEvent: SectionHolder) {
        selectCatalogEvent.section?.let { section ->
            selectSection(section)
        }
    }

    private fun selectSection(section: SectionBean) {
        // Live and preview lessons are not played here: they open through the live router, and the
        // hosting activity finishes even if no router is available.
        if (section.isLiving() || section.isPreview()) {
            RouterServices.liveRouter?.also {
                it.openCourseSection(
                    requireContext(), CourseUtils.toCourse(section), "", 1
                )
            }
            activity?.finish()
            return
        }

        // A video or replay lesson with no URL is ignored and the selection stays as it was.
        if (section.isVideo && TextUtils.isEmpty(section.videoUrl)) return
        if (section.isLiveReplay && TextUtils.isEmpty(section.recordedVideoUrl)) return

        val currentSection = getCurrentSection()
        // Picking the lesson already playing does nothing, so playback is not restarted.
        if (currentSection != null && section.lessonNo == currentSection.lessonNo) return

        // Scans the displayed items, which may be a label-filtered list, so selectedPosition is an
        // index into what is shown.
        adapter.items.forEachIndexed { index, data ->
            if (data is SectionBean) {
                data.isSelected = data.lessonNo == section.lessonNo
                if (data.isSelected) {
                    selectedPosition = index
                }
            }
        }

        ViewModelHelper.createViewModel(requireContext(), CoursePlaybackViewModel::class.java)?.sectionLiveData?.value = section
        adapter.notifyDataSetChanged()
        if (selectedPosition != -1) {
            // Posted so the scroll runs after the layout pass triggered by notifyDataSetChanged.
            viewBinding.recyclerView.post {
                viewBinding.recyclerView.smoothScrollToPosition(selectedPosition)
            }
        }

        // Mirrors the selection into courseDetail and saves it; skipped when bindCourseDetail has
        // not supplied a detail.
        courseDetail?.catalogLesson?.forEach { element ->
            element.lessonList?.forEach { data ->
                data.isSelected = data.lessonNo == section.lessonNo
            }
        }
        courseDetail?.let {
            SaveCourseInfoJsonManager.getInstance()?.saveBean(it)
        }
        updateTopVisibility()
    }

    private fun refreshSections() {
        flatSections.clear()
        catalogLessons?.forEach { item ->
            val size: Int = item.lessonList?.size.intOrZero()
            // Empty chapters, except graduation exams, get a placeholder row with noContent so the
            // chapter name still appears.
            if (item.lessonList.isNullOrEmpty() && !item.isGraduationExam) {
                flatSections.add(SectionBean().apply {
                    this.catalogId = item.catalogId
                    isShowCategory = true
                    catalogName = item.catalogName
                    noContent = true
                })
            }
            item.lessonList?.forEachIndexed { index, data ->
                // Position within the chapter: 0 single, 1 first, 2 middle, 3 last
                data.lessonState = when {
                    // Example: a chapter of 3 lessons gives states 1, 2, 3 for indexes 0, 1, 2; a
                    // single lesson gives 0.
                    size == 1 -> 0
                    index == 0 && size > 1 -> 1
                    index < size - 1 && size > 1 -> 2
                    index == size - 1 -> 3
                    else -> 0
                }

                // Selection here comes from the sectionData argument, not from the ViewModel.
                data.isSelected = sectionData?.lessonNo == data.lessonNo
                flatSections.add(data)
                if (data.isSelected) {
                    selectedPosition = flatSections.indexOf(data)
                }
            }
        }

        // A copy is passed so later filtering of the adapter never alters flatSections.
        adapter.setNewData(flatSections.toList())
        filterItems = CourseSectionMapper.buildBottomSheetItems(catalogLessons)
        // The first bottom-sheet item is the default chapter filter; if it is "all", the label
        // defaults to the all-topics label.
        selectedFilter = filterItems?.firstOrNull()
        updateDefaultLabel()

        if (selectedPosition != -1) {
            viewBinding.recyclerView.post {
                viewBinding.recyclerView.scrollToPosition(selectedPosition)
            }
        }
        updateTopVisibility()
    }

    /**
     * Only sets a label for the "all" filter; any other filter leaves selectedLabel unchanged.
     */
    private fun updateDefaultLabel() {
        if (selectedFilter?.categoryId == "all") {
            selectedLabel = CatalogLabelSet(
                labelCode = "all",
                labelName = "全部主题"
            )
        }
    }

    /**
     * Only stores the detail; it is used at the next lesson selection.
     */
    fun bindCourseDetail(detail: CourseDetailBean?) {
        courseDetail = detail
    }

    private fun showChapterDialog() {
        val dialog = ChapterBottomSheetFragment.createChartBottomSheet(filterItems, selectedFilter)
        dialog.setListener { item ->
            if (selectedFilter != null && selectedFilter?.categoryId == item?.categoryId) {
                return@setListener
            }
            CourseUtils.setCourseFilterColor(viewBinding.tvFilter, true)
            selectedFilter = item
            selectedLabel = null
            updateDefaultLabel()
            // Restores the full list so the indexes found in flatSections below match the adapter
            // rows.
            if (filterPending) {
                adapter.setNewData(flatSections.toList())
            }
            filterApplied = true
            filterPending = false
            selectedFilter?.apply {
                if (categoryId != "all") {
                    // Scrolls the first row whose catalogName equals the chapter title to the top;
                    // if none matches, nothing scrolls.
                    for ((index, filterSection) in flatSections.withIndex()) {
                        if (filterSection.catalogName == title) {
                            (viewBinding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                index, 0
                            )
                            break
                        }
                    }
                } else {
                    viewBinding.recyclerView.scrollToPosition(0)
                }
            }
        }
        dialog.show(fragmentManager!!, "chapterDialog")
    }

    private fun showTagDialog() {
        val dialog = TagBottomFragment.newInstance(labelList, selectedLabel)
        // The chapter filter is cleared and marked pending before the duplicate check, so even
        // re-picking the same label resets it.
        dialog.setListener { label ->
            selectedFilter = null
            filterApplied = false
            filterPending = true
            if (selectedLabel != null && selectedLabel?.labelCode == label?.labelCode) {
                return@setListener
            }
            CourseUtils.setCourseFilterColor(viewBinding.tvFilter, false)
            selectedLabel = label
            // "all" shows the full flat list; any other label gets a list built by the mapper from
            // catalogLessons.
            val data = if (label?.labelCode == "all") {
                flatSections.toList()
            } else {
                CourseSectionMapper.buildLessonSectionsForLabel(selectedLabel!!, catalogLessons)
            }
            adapter.setNewData(data.toList())
            viewBinding.recyclerView.scrollToPosition(0)
        }
        dialog.show(fragmentManager!!, "dialog22")
    }

    private fun updateTopVisibility() {
        // The top bar is hidden only for exactly one chapter; 0 or 3 chapters show it.
        if (catalogLessons?.size == 1) {
            viewBinding.clTop.hide()
        } else {
            viewBinding.clTop.show()
        }
    }

    /**
     * Nothing is observed; selection state flows out through sectionLiveData instead.
     */
    override fun startObserve() {
    }

}
