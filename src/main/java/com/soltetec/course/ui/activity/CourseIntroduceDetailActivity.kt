/*
 * Shows a not-yet-purchased course as three pager tabs (introduction, directory, reviews), with
 * share and pay actions. Loading runs as a chain: loadData or onRetry calls loadCatalog, which
 * sets the detail query. The courseDetail result reaches bindCourseDetail, which requests the
 * catalog by tableId, and the introduceList result then fills the label bar and the directory
 * sections. Paying creates an order whose result goes to handlePayResult. Later visits re-check
 * access through courseAuthority, and both paths end in finishToCourseDetail once the course is
 * owned.
 */
package com.soltetec.course.ui.activity

import app.course.track.onCourseTabEnter
import app.course.track.onNonPurchasedCourseEnter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.nortevio.arch.base.adapter.BaseFragmentPagerAdapter
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.CourseInfoBean
import com.soltetec.base.data.course.CourseIntroduceListBean
import com.soltetec.base.data.course.CourseTableCatalogBean
import com.soltetec.base.data.course.SectionBean
import com.soltetec.course.databinding.CourseActivityIntroduceDetailBinding
import com.soltetec.course.module.detail.CourseDetailActivity
import com.soltetec.course.ui.adapter.IntroduceDirLabelAdapter
import com.soltetec.course.ui.fragment.CourseIntroduceDirFragment
import com.soltetec.course.ui.fragment.CourseIntroduceEvaluateFragment
import com.soltetec.course.ui.fragment.CourseIntroduceFragment
import com.soltetec.course.viewmodel.CourseIntroduceDetailModel
import com.soltetec.course.widget.TagBottomFragment
import app.common.ui.CourseSectionMapper
import app.login.core.LoginManager
import app.login.core.build
import com.flyco.tablayout.listener.OnTabSelectListener
import app.stock.common.ui.util.ClickBinder
import app.net.result.observeCallback
import app.router.service.RouterServices
import app.web.bridge.WebViewLauncher
import app.stock.common.ext.view.dp
import app.stock.common.ext.view.gone
import app.stock.common.ext.number.orZero
import app.stock.common.ext.view.visible
import app.stock.common.ext.view.visibleOrGone
import app.config2.AppInfo
import app.config.ScreenUtils
import app.config.ToastUtils
import app.course.order.handlePayResult
import course.util.StatusBarHelper

@NBSInstrumented
class CourseIntroduceDetailActivity : BaseMVVMActivity<CourseIntroduceDetailModel, CourseActivityIntroduceDetailBinding>() {


    /**
     * Set on each successful detail load and null before that; sharing refuses while it is null,
     * and the tracking name for tab 2 depends on it.
     */
    private var courseInfo: CourseInfoBean? = null

    //banner view
    private var serviceView: View? = null

    //二级菜单列表
    private var labelList: MutableList<CatalogLabelSet>? = null

    /**
     * Copy of the last loaded catalog list, kept so that any label other than "all" can rebuild
     * its sections through CourseSectionMapper.
     */
    private var catalogList: MutableList<CourseTableCatalogBean>? = null

    //当前选中的二级分类
    private var selectedLabel: CatalogLabelSet? = null

    //当前选中的Tab下标
    private var tabPosition: Int = 0

    /**
     * Filled from the intent in initViews and used for every query, tracking event and the share
     * URL.
     */
    var courseNo = ""

    var source = ""

    /**
     * Order must match getFragmentList (intro, directory, evaluate), because index 1 is treated as
     * the directory tab everywhere the label bar is toggled.
     */
    private val tabTitles = arrayOf("介绍", "目录", "学员好评")
    private val fragments = mutableListOf<Fragment>()
    private val introFragment by lazy { CourseIntroduceFragment() }
    private val dirFragment by lazy { CourseIntroduceDirFragment() }
    private val evaluateFragment by lazy { CourseIntroduceEvaluateFragment.newInstance() }
    /**
     * Flattened display list for the "all" label, including placeholder sections for catalogs with
     * no lessons.
     */
    private var sectionList = mutableListOf<SectionBean>()
    /**
     * Receives only real lesson sections from the server, never the placeholders.
     */
    private val allSections = mutableListOf<SectionBean>()
    /**
     * Taps on the horizontal label bar go straight to selectLabel, and the tapped position is
     * ignored.
     */
    private val labelAdapter by lazy {
        IntroduceDirLabelAdapter(this) { catalogLabelSet, _ ->
            selectLabel(catalogLabelSet)
        }
    }

    private val pagerAdapter by lazy {
        BaseFragmentPagerAdapter(supportFragmentManager, getFragmentList())
    }
    override fun initViewModel() {
        val model = viewModel ?: return
        // Data that is present shows the content and binds it; null data or an error shows the
        // error state, from which onRetry restarts loading.
        model.courseDetail.observe(this, Observer {
            it.observeCallback{
                onSuccess {
                    val bean = it.data
                    if(bean!=null){
                        viewBinding.progressContent.showContent()
                        bindCourseDetail(bean)
                    }else{
                        viewBinding.progressContent.showError()
                    }
                }
                onError {
                    viewBinding.progressContent.showError()
                }
            }
        })
        // Labels are bound before sections, and only the success case is handled.
        model.introduceList.observe(this, Observer {
            it.observeCallback{
                onSuccess {
                    val data = it.data
                    bindLabels(data)
                    bindIntroduceList(data)
                }
            }
        })
        // When payment completes, the handlePayResult callback moves the user to the purchased
        // course page.
        model.courseOrder.observe(this, Observer {
            it.observeCallback{
                onSuccess {
                    //启动支付
                    handlePayResult(this@CourseIntroduceDetailActivity, it.data, it.message){
                        finishToCourseDetail()
                    }
                }
                onError {
                    ToastUtils.showToast(it.message ?: "")
                }
            }
        })

        // A true result means the user now has access, so the intro page is replaced by the course
        // detail page.
        model.courseAuthority.observe(this, Observer {
            it.observeCallback{
                onSuccess {
                    if(it.data){
                        finishToCourseDetail()
                    }
                }
            }
        })

        // Observed with an empty body, so results are received but ignored.
        model.courseRecord
            .observe(this, Observer {
            })

    }

    private fun loadCatalog() {
        // Starts the loading chain; the string argument is passed through unchanged.
        viewModel?.setDetailParam(courseNo, "0,1")
    }

    private fun createOrder() {
        viewModel?.setOrderQuery(courseNo)
    }

    /**
     * Clears the previous label list in place. With no labels, labelList stays empty and the bar
     * is hidden. Otherwise an "all" entry is inserted first and preselected; for example, server
     * labels [A, B] become [全部主题, A, B] with index 0 selected.
     */
    private fun bindLabels(newData: CourseIntroduceListBean) {
        labelList?.clear()
        val labels = newData.labelList
        if (labels.isNullOrEmpty()) {
            labelAdapter.setNewData(labels)
        } else {
            selectedLabel = CatalogLabelSet("all", "全部主题")
            labels.add(0, selectedLabel!!)
            labelList = labels
            labelAdapter.setNewDataWithSelection(labelList, 0)
        }
        // Only refreshes visibility while the directory tab is current; the tab and page listeners
        // handle it on later switches.
        if (tabPosition == 1) {
            viewBinding.viewTab.gpLabel.visibleOrGone(!labelList.isNullOrEmpty())
        }
    }

    // ============ 课程信息绑定 ============

    private fun bindCourseDetail(newData: CourseDetailBean) {
        courseInfo = newData.courseInfo
        val banners = newData.courseInfo?.banners
        RouterServices.liveCourseRouter?.bindBannerData(serviceView, banners)
        // Hidden first so a struck price from an earlier load does not stay visible when the new
        // markingPrice is null or 0.
        viewBinding.viewHead.tvCourseMarkerPrice.gone()
        newData.courseInfo?.let {
            viewBinding.viewHead.tvCasePrice.text = "¥${it.formatterPrice}"
            val markingPrice = it.markingPrice
            if (markingPrice != null && markingPrice != 0f) {
                viewBinding.viewHead.tvCourseMarkerPrice.visible()
                viewBinding.viewHead.tvCourseMarkerPrice.text = "¥${newData.courseInfo?.markerPrice}"
                // Replaces the paint flags to draw the marker price struck through.
                viewBinding.viewHead.tvCourseMarkerPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }
        introFragment.bindCourseInfo(newData.courseInfo)
        evaluateFragment.showEvaluateImage(newData)
        // The catalog request is issued only here, so courseInfo is already set when
        // bindIntroduceList reads its effective time for placeholders.
        requestTableCatalog(newData)
    }

    fun requestTableCatalog(bean: CourseDetailBean) {
        viewModel?.setIntroduceListQuery(bean.courseInfo?.tableId)
    }

    /**
     * Flattens catalogs into one list. An empty catalog gives one placeholder with its name and
     * the course validity. Lessons get lessonState 0 when alone, otherwise 1 (first), 2 (middle)
     * and 3 (last); for example, three lessons give 1, 2, 3. The category header shows on the
     * first lesson unless it is a test.
     */
    private fun bindIntroduceList(newData: CourseIntroduceListBean) {
        // 保存目录数据（label 切换时用来重新构建）
        catalogList = newData.courseTableCatalogList?.toMutableList()
        allSections.clear()
        sectionList.clear()
        // Counted once so that catalog names are attached to lessons only when there are at least
        // two catalogs; a single catalog gives every lesson "".
        val catalogCount = newData.courseTableCatalogList?.size.orZero()
        newData.courseTableCatalogList?.forEach { dirItem ->
            val tableDetails = dirItem.tableDetails
            if (tableDetails.isNullOrEmpty()) {
                // 目录项没有子课程，显示占位
                val section = SectionBean()
                section.isShowCategory = true
                section.catalogName = dirItem.catalogName
                section.effectiveTime = courseInfo?.effectiveTime
                section.effectiveType = courseInfo?.effectiveType
                sectionList.add(section)
                return@forEach
            }
            val size = tableDetails.size
            tableDetails.forEachIndexed { index, section ->
                allSections.add(section)
                // 所属分类
                if (index == 0 && !section.isTest) {
                    section.isShowCategory = true
                }
                // 课程属性
                if (size == 1) {
                    section.lessonState = 0
                } else if (size > 1) {
                    if (index == 0) {
                        section.lessonState = 1
                    } else if (index == size - 1) {
                        section.lessonState = 3
                    } else section.lessonState = 2
                }
                // 超过 1 个分类时在 section 上显示分类名（辅助标识）
                section.catalogName = if (catalogCount > 1) dirItem.catalogName.orEmpty() else ""
                sectionList.add(section)
            }
        }
        // Hands the full list to the directory fragment, which uses it as the "all" view.
        dirFragment.setSections(sectionList)
    }

    /**
     * Clears the shared list before refilling it, so repeated calls do not duplicate fragments.
     */
    private fun getFragmentList(): MutableList<Fragment> {
        fragments.clear()
        fragments.add(introFragment)
        fragments.add(dirFragment)
        fragments.add(evaluateFragment)
        return fragments
    }

    /**
     * Finishing after the start keeps the back key from returning to the intro page.
     */
    private fun finishToCourseDetail(){
        CourseDetailActivity.startCourseDetail(this, courseNo, "other")
        finish()
    }

    private fun bindShareAndPay() {
        // Share builds the title from courseName and the body from courseIntroduction, and the
        // link comes from WebViewLauncher.
        viewBinding.tvShare.clickN {
            if (courseInfo == null) {
                ToastUtils.showToast("分享失败")
                return@clickN
            }
            courseInfo?.let { bean ->
                val url = WebViewLauncher.buildCourseShareUrl(this@CourseIntroduceDetailActivity, courseNo)
                val title = "我正在学习「${bean.courseName}」"
                val content = bean.courseIntroduction
                RouterServices.shareRouter?.shareArticle(this@CourseIntroduceDetailActivity, title, content, url, mutableMapOf())
            }
        }
        viewBinding.tvPay.clickN {
            // A logged-out user goes to login first; after login only the detail chain is
            // reloaded, so no order is created until pay is tapped again.
            if (AppInfo.isLogin()) {
                createOrder()
            } else {
                // 跳转登录页面
                LoginManager.toLogin(this@CourseIntroduceDetailActivity, "main_live_course", build {
                    setOnLoginOk {
                        //登录成功后，刷新数据
                        loadCatalog()
                    }
                })
            }
        }
    }



    private fun initTabs() {
        viewBinding.vpContent.adapter = pagerAdapter
        // Equal to the tab count, so every page stays loaded; the fragments receive data even
        // while they are not visible.
        viewBinding.vpContent.offscreenPageLimit = tabTitles.size

        viewBinding.viewTab.tabTitle.run {
            setTabSpaceEqual(false)
            // Each tab takes a third of the screen width in dp, one per title.
            setTabWidth(ScreenUtils.getScreenWidthDp() / 3f)
            setViewPager(viewBinding.vpContent, tabTitles)
            onPageSelected(0)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // For tab 2, small-class courses report "sentiment" and large-class courses
                    // "evaluation"; a missing courseInfo reports "other".
                    val columnClick = when(position){
                        0->"introduction"
                        1->"catalogue"
                        2->{
                            if(courseInfo != null && courseInfo?.islittleBoy() ?: false){//小班课
                                "sentiment"
                            }else if(courseInfo != null && courseInfo?.isBigBoy() ?: false){//大班课
                                "evaluation"
                            }else{
                                "other"
                            }
                        }
                        else -> "other"
                    }
                    onCourseTabEnter(courseNo, columnClick)
                    tabPosition = position
                    // Tab taps and the page listener below apply the same rule, so tapping and
                    // swiping leave the label bar in the same state: shown only on the directory
                    // tab, and only when labels exist.
                    if (position != 1) {
                        viewBinding.viewTab.gpLabel.gone()
                    } else {
                        viewBinding.viewTab.gpLabel.visibleOrGone(!labelList.isNullOrEmpty())
                    }
                }
                override fun onTabReselect(position: Int) {
                }

            })
        }

        viewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                tabPosition = position
                if (position != 1) {
                    viewBinding.viewTab.gpLabel.gone()
                } else {
                    viewBinding.viewTab.gpLabel.visibleOrGone(!labelList.isNullOrEmpty())
                }
            }
        })

        viewBinding.viewTab.rvChapter.run {
            layoutManager = LinearLayoutManager(this@CourseIntroduceDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = labelAdapter
        }

        // Opens the bottom sheet that lists every label.
        viewBinding.viewTab.ivFilter.setOnClickListener {
            showLabelDialog()
        }

    }
    override fun onUserVisible(isFirst: Boolean) {
        // Skipped on the first visit; on later returns, such as from payment or login, access is
        // queried again so that an owned course jumps to its detail page.
        if(!isFirst){
            viewModel?.setAuthorityQuery(courseNo)
        }
    }

    override fun onRetry() {
        // Shows loading before restarting the chain; loadData delegates here, so the first load
        // and a retry share one path.
        viewBinding.progressContent.showLoading()
        loadCatalog()
    }

    override fun loadData() = onRetry()

    /**
     * 选中某个主题标签：更新选中态 → 按选中标签过滤课程列表
     */
    private fun selectLabel(label: CatalogLabelSet?) {
        // Picking the label that is already selected does nothing; a label is expected, since a
        // non-"all" label is dereferenced below.
        if (selectedLabel != null && selectedLabel?.labelCode == label?.labelCode) return
        selectedLabel = label
        // "all" reuses the full sectionList; any other label has its sections rebuilt from
        // catalogList.
        val filtered = if (label?.labelCode == "all") {
            sectionList
        } else {
            CourseSectionMapper.buildSectionsForLabel(selectedLabel!!, catalogList)
        }
        // The filtered list is shown starting from index 0.
        dirFragment.showSections(filtered, 0)
    }

    private fun showLabelDialog() {
        val tagFragment = TagBottomFragment.newInstance(labelList as ArrayList<CatalogLabelSet>?, selectedLabel)
        // A choice in the dialog also syncs the horizontal bar selection and scrolls it to the
        // chosen label.
        tagFragment.setListener { label, position ->
            selectLabel(label)
            labelAdapter.setSelectedPosition(position)
            labelAdapter.notifyDataSetChanged()
            // 滚动到选中的标签
            scrollToChapter(position)
        }
        tagFragment.show(supportFragmentManager, "dialog22")
    }

    private fun scrollToChapter(index: Int) {
        // NO_POSITION (-1) is ignored. Position 0 aligns to the start, and any other position sits
        // 16dp in from the start.
        if (index != RecyclerView.NO_POSITION) {
            val rvChapter = viewBinding.viewTab.rvChapter
            rvChapter.scrollToPosition(index)
            (rvChapter.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(index, if (index == 0) 0 else 16.dp)
        }
    }

    override fun initViews() {
        // Both extras must be present, or the !! throws; start always puts source, while the
        // course number comes from the caller.
        courseNo = intent.getStringExtra("introduce_course_no")!!
        source = intent.getStringExtra("source")!!
        StatusBarHelper.setStatusBarMode(true, false, this)

        viewBinding.run {
            titleBar.setRightTextAction(object : View.OnClickListener{
                override fun onClick(v: View) {
                    CourseVIPActivity.start(this@CourseIntroduceDetailActivity, "advanced_class")
                }
            })

            titleBar.setLeftIconAction(object : View.OnClickListener{
                override fun onClick(v: View) {
                    finish()
                }

            })
            // The banner is optional: when the router is absent, no view is added and
            // bindBannerData is not called.
            serviceView = RouterServices.liveCourseRouter?.createBannerView(this@CourseIntroduceDetailActivity)
            serviceView?.let {
                viewHead.flBanner.addView(it)
            }
            initTabs()
            bindShareAndPay()

        }
    }

    /**
     * The page opens on tab 0, so the introduction tab entry is reported here along with the entry
     * source.
     */
    override fun trackPageView() {
        super.trackPageView()
        val columnClick = "introduction"
        onCourseTabEnter(courseNo, columnClick)
        onNonPurchasedCourseEnter(courseNo, source)
    }

    companion object {
        fun start(context: Context, introduceCourseNo: String?, source: String) {
            val intent = Intent()
                .putExtra("introduce_course_no", introduceCourseNo)
                .putExtra("source", source)
                .setClass(context, CourseIntroduceDetailActivity::class.java)
            // Starting from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

/**
 * Click handling for the share and pay buttons is delegated to ClickBinder.
 */
private fun View.clickN(block: (View) -> Unit) = ClickBinder.bind(this, block)
