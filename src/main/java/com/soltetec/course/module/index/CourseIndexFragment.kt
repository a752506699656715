/*
 * Shows the course index page as a pull-to-refresh list with three vlayout sections: subscribed
 * courses, recommended courses and recommendations in the bought area. The view model's recommend
 * result flows through an observer into onRecommendLoaded, which splits it into those sections. A
 * second flow handles course dates: selecting a subscribed course pages its dates into a reusable
 * dialog, and picking a date runs a period query whose success reloads the recommend list. A third
 * flow starts from a bought-area click: an order query, then a pay-result handler, and later an
 * authority check that opens the course detail. EventBus login and payoff events also reload the
 * recommend list.
 */
package com.soltetec.course.module.index

import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.util.NumberUtils
import app.ui.util.eventbus.EventBusUtils
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.onClick
import app.stock.common.ext.view.show
import app.stock.common.ext.view.visibleIf
import course.date.dialog.CourseDateDialog
import app.course.order.handlePayResult
import app.net.result.Resource
import app.net.result.observeCallback
import app.router.service.RouterServices
import app.config2.AppInfo
import app.config.ToastUtils
import app.prefs2.DelegatingKvStore
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.event.CoursePayoffEvent
import com.soltetec.base.data.event.LoginStatusChangedEvent
import com.soltetec.course.databinding.CourseFragmentCourseIndexBinding
import com.soltetec.course.module.detail.CourseDetailActivity
import com.soltetec.course.module.index.adapter.CourseBoughtRecommendDelegate
import com.soltetec.course.module.index.adapter.CourseMyCaseDelegate
import com.soltetec.course.module.index.adapter.CourseRecommendCaseDelegate
import com.soltetec.course.repository.data.CourseBean
import com.soltetec.course.repository.data.CourseDateBean
import com.soltetec.course.repository.data.CourseRecommendBean
import com.soltetec.course.ui.activity.CourseIntroduceDetailActivity
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/course/index")
class CourseIndexFragment : BaseMVVMFragment<CourseIndexViewModel, CourseFragmentCourseIndexBinding>() {
    /**
     * Every delegate field is assigned in initRecyclerView; the submit helpers read them, so that
     * must run before any recommend result reaches onRecommendLoaded.
     */
    private lateinit var delegateAdapter: DelegateAdapter

    //我的订阅
    private lateinit var courseMyCaseDelegate: CourseMyCaseDelegate

    //专业推荐
    private lateinit var courseRecommendCaseDelegate: CourseRecommendCaseDelegate

    //推荐课程
    private lateinit var courseBoughtRecommendDelegate: CourseBoughtRecommendDelegate

    /**
     * Built on the first successful date page and reused afterwards, so the load-more listener and
     * the accumulated dates belong to one dialog instance.
     */
    private var courseDateDialog: CourseDateDialog? = null

    /**
     * Course whose dates are being paged; the dialog's load-more listener reads its courseNo for
     * each following page.
     */
    private var selectedCourse: CourseBean? = null

    //订单待支付时置位，页面再次可见时重新查询权限
    private var needRefreshOnResume = false

    /**
     * One-based page of course dates: selectCourse resets it to 1, load-more increments it and a
     * failed request decrements it.
     */
    private var pageNo = 1
    private val pageSize = 20

    /** 仅首次加载时显示加载视图 */
    private var firstLoad = true

    /** 保存点击的课程编号 */
    private var selectedCourseNo = ""

    /**
     * Read once per fragment instance and passed to every refreshRecommend call; later changes to
     * the stored flag are not seen by this instance.
     */
    private val isCheckVersion: Boolean by lazy {
        DelegatingKvStore("finance_file_name").getBoolean("check_version", false)
    }

    override fun initObserver() {
        observeViewModel()
    }

    override fun initData() {
    }

    /**
     * Each time the page becomes visible, the recommend list reloads. After returning from an
     * order that was waiting for payment, the authority for the last clicked course is also
     * queried once.
     */
    override fun onUserVisible(isFirst: Boolean) {
        super.onUserVisible(isFirst)

        viewModel.refreshRecommend(isCheckVersion)
        if (!isFirst && needRefreshOnResume) {
            viewModel.setAuthorityQuery(selectedCourseNo)
            //避免重复操作
            needRefreshOnResume = false
        }
    }

    override fun initView() {
        initRefresh()
        initRecyclerView()
    }

    private fun observeViewModel() {
        withViewModel {
            // The refresh header is stopped on every emission, including LOADING. The loading view
            // appears only until the first successful result, so later reloads keep the current
            // list on screen.
            recommendCourses.observe(this@CourseIndexFragment, Observer { resource ->
                viewBinding.refreshLayout.finishRefresh()
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        if (firstLoad) {
                            updateStateViews(showLoading = true)
                        }
                    }
                    Resource.Status.SUCCESS -> onRecommendLoaded(resource.data)
                    Resource.Status.ERROR -> {
                        updateStateViews(showError = true, errorEvent = {
                            viewModel.refreshRecommend(isCheckVersion)
                        })
                    }
                    else -> {
                    }
                }
            })

            studyDays.observe(this@CourseIndexFragment, Observer { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {

                    }
                    Resource.Status.SUCCESS -> {

                    }

                    Resource.Status.ERROR -> {

                    }
                    else -> {
                    }
                }
            })

            periodResults.observe(this@CourseIndexFragment, Observer { resource ->
                when (resource?.status) {
                    Resource.Status.LOADING -> {
                        //暂无处理
                    }
                    // A successful period query is followed by a reload of the recommend list.
                    Resource.Status.SUCCESS -> {
                        viewModel.refreshRecommend(isCheckVersion)
                    }
                    Resource.Status.ERROR -> {
                        // This error view's retry reloads the recommend list; it does not repeat
                        // the period query.
                        updateStateViews(showError = true, errorEvent = {
                            viewModel.refreshRecommend(isCheckVersion)
                        })
                    }
                    else -> {
                    }
                }
            })

            courseDates.observe(this@CourseIndexFragment, Observer { resource ->
                if (resource?.status == Resource.Status.SUCCESS) {
                    showCourseDateDialog(resource.data)
                }
                // On error the dialog's load-more spinner is stopped. pageNo steps back so the
                // failed page is requested again.
                if (resource?.status == Resource.Status.ERROR) {
                    if (pageNo > 1) {
                        pageNo--
                    }
                    if(courseDateDialog != null){
                        courseDateDialog?.adapter?.loadMoreComplete()
                    }
                }
            })

            courseOrder.observe(this@CourseIndexFragment, Observer { resource ->
                resource.observeCallback {

                    onSuccess {
                        // A success is expected to carry the order; a null here throws.
                        val order = resource.data!!
                        // The flag makes onUserVisible query the authority for selectedCourseNo
                        // when the page is next shown.
                        if (order.isWaitPay()) {
                            needRefreshOnResume = true
                        }
                        // The trailing lambda opens the detail page for the course clicked in the
                        // bought-area section, with source "other".
                        handlePayResult(requireContext(), order, resource.message) {
                            CourseDetailActivity.startCourseDetail(requireContext(), selectedCourseNo, "other")
                        }
                    }

                    onError {
                        ToastUtils.showToastText(resource.message ?: "")
                    }
                }
            })

            courseAuthority.observe(this@CourseIndexFragment, Observer { resource ->
                resource.observeCallback {
                    onSuccess {
                        // Only a true authority opens the detail page; false does nothing.
                        if (resource.data) {
                            // 进入课程详情
                            CourseDetailActivity.startCourseDetail(requireContext(), selectedCourseNo, "other")
                        }
                    }
                }
            })
        }
    }

    private fun showCourseDateDialog(dateBean: CourseDateBean) {
        // The first callback gets the picked date item and queries its period, sending empty
        // strings when the item or its numbers are null. The second callback closes the dialog.
        if (courseDateDialog == null) {
            courseDateDialog = CourseDateDialog(requireContext(), {
                requestCourseDateInfo(it?.courseNo ?: "", it?.periodNo ?: "")
            }, {
                courseDateDialog?.dismiss()
            })
        }

        courseDateDialog?.let {
            it.adapter?.apply {
                // Reinstalled on each successful page. pageNo is incremented before the request,
                // so a failure's decrement returns to the last loaded page. Example: page 2 is
                // shown, the user scrolls, pageNo becomes 3 and the request fails; pageNo goes
                // back to 2, and the next scroll asks for page 3 again.
                setOnLoadMoreListener({
                    pageNo++
                    requestCourseList(pageNo, selectedCourse?.courseNo)
                }, it.recyclerView)
            }
        }

        if (pageNo == 1 && dateBean.data.isEmpty()) {
            // An empty first page starts the login flow for a result; this is skipped when the
            // user router is null.
            RouterServices.userRouter?.startLoginForResult(requireActivity(), 3, 257)
        }

        if (dateBean.data.isNullOrEmpty()) {
            // An empty page ends load-more and leaves the dialog's dates and visibility unchanged.
            courseDateDialog?.adapter?.loadMoreEnd(true)
        } else {
            courseDateDialog?.let {
                it.adapter.loadMoreComplete()

                // A page with fewer than pageSize items is the last one. For example, 12 dates
                // complete the load and then end load-more.
                if (dateBean.data.size < pageSize) {
                    it.adapter.loadMoreEnd(true)
                }

                // The second argument is true only for the first page.
                it.setDates(dateBean.data, pageNo == 1)
                it.setCanceledOnTouchOutside(true)
                it.show()
            }
        }
    }

    private fun refreshCourseState() {
        viewModel.refreshRecommend(isCheckVersion)
    }

    //课程接口
    private fun requestCourseList(pageNo: Int, courseCode: String?) {
        viewModel.queryCourseDates(pageNo, pageSize, courseCode)
    }

    //课期接口 [courseCode] 课程CODE [periodCode] 课期CODE
    private fun requestCourseDateInfo(courseCode: String, periodCode: String) {
        viewModel.queryPeriod(courseCode, periodCode)
    }

    private fun selectCourse(item: CourseBean, position: Int) {
        // Picking a subscribed course restarts paging at page 1 for that course.
        pageNo = 1
        selectedCourse = item
        requestCourseList(pageNo, item?.courseNo)
    }

    /**
     * Every flag defaults to false, so a call shows only the views it names and hides the others.
     * The loading layouts are updated only when logged in; when logged out they keep their earlier
     * visibility. The error click listener is set again on each error, so retry runs the latest
     * errorEvent.
     */
    private fun updateStateViews(
            showLoading: Boolean = false,
            showError: Boolean = false,
            showContent: Boolean = false,
            showEmpty: Boolean = false,
            errorEvent: () -> Unit = {}
    ) {
        viewBinding.apply {
            if (AppInfo.isLogin()) {
                incLoginLoadingLayout.root.visibleIf(showLoading)
                incLoadingLayout.root.visibleIf(showLoading)
            }

            incEmptyView.root.visibleIf(showEmpty)

            if (showError) {
                incErrorLayout.root.show()
                incErrorLayout.root.onClick {
                    errorEvent()
                }
            } else {
                incErrorLayout.root.hide()
            }

            rvCourseIndexList.visibleIf(showContent)
        }
    }

    fun onRecommendLoaded(recommend: CourseRecommendBean?) {
        // Cleared on any success, even one with null data, so the loading view never returns after
        // that.
        firstLoad = false
        if (recommend == null) {
            updateStateViews(showEmpty = true)
            return
        }

        updateStateViews(showContent = true)

        val mySourceList = recommend.myCourseList
        val recommendList = arrayListOf<CourseBean>()
        if (mySourceList == null || mySourceList.size == 0) {

        } else {
            // Only courses for which isNoRefund is true go to the subscribed section. A null or
            // empty list submits an empty list, which clears that section.
            recommendList.addAll(mySourceList.filter { it.isNoRefund() })
        }

        submitMyCourses(recommendList)

        val courses = arrayListOf<CourseBean>()

        val smallCourseList = recommend.smallCourseList
        if (smallCourseList != null) {
            if (smallCourseList.size != 0) {
                // Marks the section edges for the delegates. In a one-item list, that single item
                // gets both flags.
                smallCourseList[0].isSmallFirst = true
                smallCourseList[smallCourseList.size - 1].isSmallLast = true
            }
            courses.addAll(smallCourseList)
        }

        val recommendCourseList = recommend.recommendCourseList
        if (recommendCourseList != null) {
            if (recommendCourseList.size != 0) {
                recommendCourseList[0].isAdvancedFirst = true
                recommendCourseList[recommendCourseList.size - 1].isAdvancedLast = true
            }
            // The combined list holds small courses first, then recommended ones.
            courses.addAll(recommendCourseList)
        }

        //没有已购课程时展示推荐列表，否则推荐课程放在已购区域
        if (mySourceList == null || mySourceList.isEmpty()) {
            //没有数据则显示空视图
            if (courses.isEmpty()) {
                updateStateViews(showEmpty = true)
            } else {
                updateStateViews(showContent = true)
                submitRecommendCourses(courses)
                submitBoughtRecommend(null)
            }
        } else {
            // The branch tests the unfiltered subscribed list. If every subscribed course fails
            // isNoRefund, the subscribed section is empty, but the combined list still goes to the
            // bought-area section and the recommended section is cleared.
            submitRecommendCourses(null)

            submitBoughtRecommend(courses)
        }
    }

    private fun submitMyCourses(courses: List<CourseBean>?) {
        courseMyCaseDelegate.submitList(courses)
    }

    private fun submitRecommendCourses(courses: List<CourseBean>?) {
        courseRecommendCaseDelegate.submitList(courses)
    }

    private fun submitBoughtRecommend(courses: List<CourseBean>?) {
        courseBoughtRecommendDelegate.submitList(courses)
    }

    private fun navigateToCourseDetail(item: CourseBean, isBought: Boolean) {
        if (isBought) {
            // Clicks on bought courses send the course status tag with the analytics event and
            // open the detail page with source "my_course". Other clicks open the introduce page.
            SensorsBaseEvent.onEvent(
                "click_my_couse_details",
                "source", "study_page",
                "course_id", item.courseNo,
                "status", getCourseStatusTag(item)
            )
            CourseDetailActivity.startCourseDetail(requireContext(), item.courseNo, "my_course")
        } else {
            SensorsBaseEvent.onEvent("click_course_details", "source", "study_page", "course_id", item.courseNo)
            CourseIntroduceDetailActivity.start(requireContext(), item.courseNo, "study_recommend_course")
        }
    }

    private fun getCourseStatusTag(item: CourseBean): String {
        // Statuses 1, 2 and 3 map to their own tags; any other value becomes "course_waiting".
        return when (NumberUtils.toInt(item.courseStatus)) {
            1 -> {
                "course_begin"
            }
            2 -> {
                "course_closed"
            }
            3 -> {
                "course_lapsed"
            }
            else -> {
                "course_waiting"
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = VirtualLayoutManager(requireActivity())
        delegateAdapter = DelegateAdapter(layoutManager)

        // A click opens the bought-course detail page; the second callback starts date paging for
        // that course.
        courseMyCaseDelegate = CourseMyCaseDelegate({ navigateToCourseDetail(it, true) }, this::selectCourse)

        courseRecommendCaseDelegate = CourseRecommendCaseDelegate { navigateToCourseDetail(it, false) }

        // Clicks when logged out do nothing. When logged in, the course number is stored for later
        // authority and detail navigation, and then the order is queried.
        courseBoughtRecommendDelegate = CourseBoughtRecommendDelegate {
            if (AppInfo.isLogin()) {
                this.selectedCourseNo = it
                viewModel.setOrderQuery(it)
            }
        }

        // The order in which adapters are added sets the section order from top to bottom.
        delegateAdapter.apply {
            addAdapter(courseMyCaseDelegate)
            addAdapter(courseRecommendCaseDelegate)
            addAdapter(courseBoughtRecommendDelegate)
        }

        viewBinding.rvCourseIndexList.apply {
            setLayoutManager(layoutManager)
            adapter = delegateAdapter
        }
    }

    private fun initRefresh() {
        viewBinding.refreshLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshCourseState()
                }
            })
            // The main list only refreshes; paging happens in the date dialog.
            setEnableLoadMore(false)
        }
        viewBinding.commonRefreshHeader.setMsgVisible(false)
    }

    /**
     * Delivered on the main thread, like the payoff event below; both only reload the recommend
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatesChangedEvent(e: LoginStatusChangedEvent?) {
        refreshCourseState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayoffStateEvent(status: CoursePayoffEvent) {
        refreshCourseState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered in onCreate and unregistered in onDestroy, so events reach the fragment for
        // its whole lifecycle, not just while its view exists.
        EventBusUtils.register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        EventBusUtils.unregister(this)
        super.onDestroy()
    }
}
