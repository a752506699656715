/*
 * Shows a list of fund groups with pull-to-refresh, with each group mirrored in a tab bar, and a
 * banner and a robot title view above the list. The data comes from view-model LiveData observed
 * in initObserver and flows into showFundList, showBanner and the robot view. showStatusLayout
 * switches between the loading, error, empty and list pages and records emptyShown and errorShown.
 * The global layout listener reads those flags to size the state pages and to place the disclaimer
 * footer either in its own holder or inside the adapter. Opening a fund or the assets page first
 * goes through login, then sets fundAction and tokenRequested before refreshToken, so the token
 * observer knows where to route.
 */
package com.soltetec.finance.home

import android.graphics.PointF
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.soltetec.base.data.event.LoginStatusChangedEvent
import com.soltetec.base.data.event.NetWorkStatusEvent
import com.soltetec.finance.R
import com.soltetec.finance.data.FinanceBeanItem
import com.soltetec.finance.data.FundContent
import com.soltetec.finance.data.FundGroup
import com.soltetec.finance.data.TabTitle
import com.soltetec.finance.databinding.FragmentFinanceBinding
import com.soltetec.finance.home.adapter.FinanceAdapter

import app.config2.AppInfo
import app.ui.util.DensityUtil
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.view.visible
import app.ui.util.eventbus.EventBusUtils
import app.login.helper.LoginHelper
import app.net.result.Resource
import app.router.UriRouter
import app.router.service.RouterServices
import app.web.bridge.WebViewLauncher
import app.prefs2.DelegatingKvStore
import app.licai.LicaiTracker
import app.analytics.track.ClickEvents
import course.util.StatusBarHelper

import java.util.regex.Pattern

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers the fragment under the /finance/home path so the router can create it by path.
 */
@Route(path = "/finance/home")
class FinanceFragment : BaseMVVMFragment<FinanceViewModel, FragmentFinanceBinding>() {
    /**
     * Built once in initList and reused for every tab tap; only its target position changes
     * between taps.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * True while the list is not idle; tab taps do not start a new scroll while this is set.
     */
    private var scrolling = false
    /**
     * Set when a tab tap starts a smooth scroll and cleared when the list goes idle; while set,
     * onScrolled leaves the tapped tab selected.
     */
    private var tabScrolling = false
    /**
     * Read in initFooter and compared against the summed heights in the global layout listener.
     */
    private var screenHeight = 0
    /**
     * Height given to the error, empty and loading pages: the screen height minus the list's top
     * and the header height, minus the footer holder's height when the footer fits on screen.
     */
    private var footerOffset = 0f
    /**
     * footerOffset from the previous layout pass, so the state pages' layout params are only reset
     * when the value changes and not on every pass.
     */
    private var lastOffset = 0f
    /**
     * Height of financeFold, used as the divisor when fading the banner background as the app bar
     * collapses.
     */
    private var foldHeight = 0
    /**
     * Read from the key-value store with false as the default; false shows the empty root instead
     * of the content.
     */
    private var toggle = false
    /**
     * Makes the enter-page tracking fire once per fragment instance, even though onUserVisible
     * runs many times.
     */
    private var statsReported = false
    /**
     * Set once the footer is added to the adapter, so it is not added twice; loadData resets it.
     */
    private var footerShown = false
    /**
     * errorShown and emptyShown mirror the last showStatusLayout call; either one hides the footer
     * holder and keeps its height out of footerOffset.
     */
    private var errorShown = false
    private var emptyShown = false
    private var hasLoadedData = false
    /**
     * Inflated in initFooter and attached to the adapter only when the list is too tall for the
     * footer holder.
     */
    private var footerView: View? = null
    /**
     * The fund the user tapped; the token observer reads it when fundAction is 0.
     */
    private var selectedFund: FundContent? = null
    /**
     * Shared with smoothScroller, which asks it for scroll vectors.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Tapping a fund first requires login; the callback stores the fund and marks a pending token
     * request with action 0, and the yingMiToken observer then opens the detail page.
     */
    private val adapter by lazy {
        // 基金列表 adapter
        FinanceAdapter { fundContent ->
            LoginHelper.toLogin(requireContext(), "lc_product_details") {
                // 已登录
                selectedFund = fundContent
                fundAction = 0
                tokenRequested = true
                mViewModel.refreshToken()
            }
        }
    }

    /**
     * Header height reserved in the footer and state-page height calculations.
     */
    private var headerMaxHeight = DensityUtil.dp2px(60)
    /**
     * Full robot height; initStatusBar subtracts the status bar height from it.
     */
    private var robotHeight = DensityUtil.dp2px(120)
    /**
     * Stays true until a banner response has items; while true, a loading state shows only the
     * placeholder background, so a banner that is already shown is not hidden during a reload.
     */
    private var bannerEmpty = true

    //初始化视图
    override fun initView() {
        // initFooter runs first so screenHeight and footerView exist for the layout listener, and
        // initList runs before initTabListener so the scroller and layout manager are ready for
        // tab taps.
        initFooter()
        initReFresh()
        initList()
        initRobot()
        initClick()
        initTabListener()
        initToggle()
        initStatusBar()
    }

    //刷新基金列表和 logo
    override fun loadData() {
        // Lets the footer be added to the adapter again after the reload.
        footerShown = false
        mViewModel.refreshFinanceList()
        mViewModel.refreshLogo()
    }

    //界面可见时调用
    override fun onUserVisible(isVisibleToUser: Boolean) {
        super.onUserVisible(isVisibleToUser)
        // Guards the tracking call so it reports only the first time the page becomes visible.
        if (!statsReported) {
            //统计
            LicaiTracker.trackEnterLicaiPage()
            statsReported = true
        }
        reLogin()
    }

    //数据监听
    override fun initObserver() {
        withViewModel {
            //基金列表数据监听
            financeList.observe(viewLifecycleOwner, Observer {
                when (it?.status) {
                    Resource.Status.LOADING -> {
                        //首次加载时显示loading
                        if (loading) {
                            showStatusLayout(true)
                        }
                    }
                    Resource.Status.SUCCESS -> {
                        hasLoadedData = true
                        showFundList(it.data)
                        reLogin()
                    }
                    Resource.Status.ERROR -> {
                        //加载失败 显示错误页面
                        showStatusLayout(showError = true) {
                            //点击重试
                            loadData()
                        }
                    }
                    else -> {}
                }
            })
            //banner数据监听
            bannerData.observe(this@FinanceFragment, Observer {
                when (it?.status) {
                    Resource.Status.LOADING -> {
                        // Shows the placeholder background only when no banner has been loaded
                        // yet.
                        if (bannerEmpty) {
                            showBanner(showBackground = true)
                        }
                    }

                    Resource.Status.SUCCESS -> {
                        // Remembers whether the list is empty, so the next loading state knows
                        // whether to show the placeholder.
                        bannerEmpty = it.data?.list.isNullOrEmpty()
                        if (it.data.list.isNullOrEmpty()) {
                            // 找不到数据就隐藏
                            showBanner(false, false)
                        } else {
                            // 有数据时展示banner
                            showBanner(showBanner = true)
                            mViewBinding.bannerView.apply {
                                setBannerData(it.data.list)
                                // The click handler is reassigned on each successful load and
                                // tracks the tap before routing to the item's link.
                                onMessageListener = { pos, item ->
                                    //埋点并路由跳转
                                    ClickEvents.trackHomeBanner(item.title, pos, item.link)
                                    UriRouter.tryRoute(requireContext(), item.link, item.title, "click_introduct_pic")
                                }
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        // 有请求错误还是给默认背景吧
                        bannerEmpty = true
                        showBanner(showBackground = true)
                    }

                    else -> {}
                }
            })
            //yingMiToken数据监听
            yingMiToken.observe(viewLifecycleOwner, Observer {
                // LiveData hands its last value to new observers, and tokens can arrive from other
                // callers, so only the emission after this fragment's own refreshToken call
                // triggers navigation; the flag is cleared first so it routes once.
                if (!tokenRequested) return@Observer
                tokenRequested = false
                // 0 opens the selected fund's detail page and 1 opens the assets web page.
                when (fundAction) {
                    0 -> {
                        //跳进基金详情
                        if (selectedFund == null) return@Observer
                        RouterServices.financeRouter?.openStockDetail(
                            requireContext(),
                            it,
                            selectedFund?.prodName,
                            selectedFund?.prodCode,
                            selectedFund?.productType,
                            selectedFund?.amacRisk5Level
                        )
                    }
                    1 -> {
                        //跳进我的资产
                        RouterServices.financeRouter?.openFinanceWeb(
                            requireContext(),
                            it,
                            "money"
                        )
                    }
                }
            })

            //robot监听
            this.financeLogo.observe(this@FinanceFragment, Observer {
                // A null value means the logo request failed.
                mViewBinding.financeRobot.apply {
                    if (it == null) {
                        //设置请求失败的标题
                        showFailedTitle()
                    } else {
                        //设置请求后的标题
                        setTitleList(it)
                    }
                }
            })
        }
    }

    //是否首次加载基金列表
    private var loading = true

    //展示基金列表
    private fun showFundList(fundGroups: List<FinanceBeanItem>?) {
        // Cleared on the first success even when the result is empty, so later loads skip the
        // loading page.
        loading = false
        //解析数据
        if (!fundGroups.isNullOrEmpty()) {
            // Only the first item's groups are used; any further items in the response are
            // ignored.
            val groups = fundGroups[0].fundGroups
            if (groups.isNullOrEmpty()) {
                showStatusLayout(showEmpty = true)
                return
            }
            //分组名最多保留 6 个字符
            groups.forEach {
                it.fundGroupName = (it.fundGroupName ?: "").let { name ->
                    if (name.length > 6) {
                        return@let name.substring(0, 6)
                    }
                    return@let name
                }
            }
            // Replaced wholesale so that each index matches a tab index; the tab listener reads it
            // for tracking.
            this.fundGroups.clear()
            this.fundGroups.addAll(groups)

            //设置tab数据和列表数据
            val data = ArrayList<CustomTabEntity>()
            groups.forEach {
                data.add(TabTitle(it.fundGroupName ?: ""))
            }
            if (data.isNotEmpty()) {
                mViewBinding.financeTablayout.setTabData(data)
            }
            // The list gets one item per group, and tab positions are used directly as list
            // positions in both directions.
            adapter.setNewData(groups)
            showStatusLayout(showList = true)
        } else {
            showStatusLayout(showEmpty = true)
        }
    }

    //注册 EventBus
    override fun registerEventBus() {
        // Registers this fragment so the @Subscribe methods below receive events.
        super.registerEventBus()
        EventBusUtils.register(this)
    }

    //注销 EventBus
    override fun unregisterEventBus() {
        super.unregisterEventBus()
        EventBusUtils.unregister(this)
    }

    //收到网络状态的修改 重新请求
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netWorkStatusChange(event: NetWorkStatusEvent) {
        // Only a reconnect triggers a reload; disconnect events are ignored.
        if (event.isConnect) loadData()
    }

    //token 返回后的跳转目标：0 基金详情，1 我的资产
    private var fundAction = 1

    //是否有待处理的 token 请求
    private var tokenRequested = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the robot's timer when the view is torn down, so it does not keep running for a
        // destroyed view.
        mViewBinding.financeRobot.cancelTimer()
    }

    //监听登录状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatus(loginEvent: LoginStatusChangedEvent?) {
        // A null event is handled the same way as a logout.
        if (loginEvent != null && loginEvent.isLogin) {
            //登录后刷新 logo
            mViewModel.refreshLogo()
        } else {
            //未登录时显示默认标题
            mViewBinding.financeRobot.showDefaultTitles()
        }
    }

    /**
     * 初始化脚布局
     * 并设置脚布局点击事件
     */
    private fun initFooter() {
        // Stored for the global layout listener's fit check.
        screenHeight = DensityUtil.getScreenHeight(requireContext())
        // Inflated without a parent because it is later handed to the adapter as a footer.
        footerView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_finance_footer_view, null)
        SpannableStringBuilder(getString(R.string.finance_desc_2)).apply {
            // The privacy-policy string is compiled as a regular expression, and each match in the
            // description is coloured and made clickable.
            val pattern = Pattern.compile(getString(R.string.finance_privacy_policy))
            val matcher = pattern.matcher(this)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val span = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        // Keeps the link text free of the default underline.
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        startActivity(WebViewLauncher.newYingMiPrivacyIntent(requireContext()))
                    }
                }
                setSpan(ForegroundColorSpan(resources.getColor(R.color.common_guide_blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The colour span is exclusive at both ends, while the click span uses
                // SPAN_EXCLUSIVE_INCLUSIVE, so it also covers text inserted right after the match.
                setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }.let { builder ->
            footerView?.findViewById<TextView>(R.id.descText)?.apply {
                text = builder
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * 根据开关显示内容或空页面
     */
    private fun initToggle() {
        // The value is missing until something writes it, so by default the empty root is shown.
        toggle = DelegatingKvStore("finance_file_name").getBoolean("toggle", false)
        mViewBinding.financeEmptyRoot.root.visible(!toggle)
        mViewBinding.financeContentRoot.visible(toggle)
    }

    /**
     * "我的资产"点击
     */
    private fun initClick() {
        // Opening the assets page needs login; the callback marks a pending token request with
        // action 1, and the token observer then opens the web page.
        mViewBinding.financeMyAssets.bindClick {
            LoginHelper.toLogin(requireContext(), "lc_my_property") {
                fundAction = 1
                tokenRequested = true
                mViewModel.refreshToken()
            }
        }
    }

    /**
     * 根据布局高度调整 footer 与状态页高度，并随折叠改变背景透明度
     */
    override fun initListener() {
        // Runs on every layout pass, because the list height changes as data loads and the footer
        // placement has to follow it.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            foldHeight = mViewBinding.financeFold.height
            val topPadding = mViewBinding.financeListRoot.y
            val recyclerHeight = mViewBinding.financeList.height
            val footerHeight = mViewBinding.financeDescHolder.root.height.toFloat()
            // For example, with a screen of 2000, a list top of 400, a list of 1000, a footer of
            // 200 and a header of 180: 1780 ≤ 2000 fits, so the holder shows and footerOffset =
            // 2000−400−180−200 = 1220.
            val canUsedForFooter = recyclerHeight + topPadding + footerHeight + headerMaxHeight <= screenHeight
            // The holder is hidden on the empty and error pages even when it would fit.
            mViewBinding.financeDescHolder.root.visible(canUsedForFooter && !emptyShown && !errorShown)
            footerOffset = screenHeight - topPadding - headerMaxHeight
            if (canUsedForFooter && !emptyShown && !errorShown) {
                footerOffset -= footerHeight
            }
            // Setting layout params requests a new layout, so they are only changed when the
            // offset actually differs.
            if (footerOffset != lastOffset) {
                //错误页和空页面的高度
                mViewBinding.financeErrorLayout.root.apply {
                    val lp = layoutParams as FrameLayout.LayoutParams
                    lp.height = footerOffset.toInt()
                    layoutParams = lp
                }
                mViewBinding.financeEmptyLayout.root.apply {
                    val lp = layoutParams as FrameLayout.LayoutParams
                    lp.height = footerOffset.toInt()
                    layoutParams = lp
                }
                //加载loading属性的高度
                mViewBinding.financeLoadingLayout.root.apply {
                    val lp = layoutParams as FrameLayout.LayoutParams
                    lp.height = footerOffset.toInt()
                    layoutParams = lp
                }
            }
            // When the footer fits, the holder shows it and the adapter copy is removed; otherwise
            // the inflated footer is added once.
            if (canUsedForFooter) {
                adapter.removeAllFooterView()
            } else {
                if (footerView != null && !footerShown) {
                    adapter.setFooterView(footerView)
                    footerShown = true
                }
            }
            lastOffset = footerOffset
        })
        // The alpha goes from 1 at offset 0 to 0 when the offset reaches foldHeight; for example,
        // a fold of 300 and an offset of −150 give 0.5.
        mViewBinding.financeAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mViewBinding.financeBg.alpha = 1 - abs(verticalOffset) * 1.0f / abs(foldHeight)
        })
    }

    /**
     * 列表滑动时同步 tabLayout 选中状态
     * 点击 tab 时滚动列表使对应项置顶
     */
    private fun initList() {
        //滚动时将目标项对齐到顶部
        smoothScroller = object : LinearSmoothScroller(requireContext()) {
            // LinearSmoothScroller needs the scroll direction, which it takes from the list's
            // layout manager.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@FinanceFragment.layoutManager?.computeScrollVectorForPosition(targetPosition)
            }

            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_START lines up the target item's top with the list's top instead of
                // stopping as soon as it becomes visible.
                return SNAP_TO_START
            }
        }
        layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.financeList.layoutManager = layoutManager
        mViewBinding.financeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Going idle ends any tab-started scroll, so later user scrolls update the tab
                // again.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (!scrolling) {
                    tabScrolling = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager?
                //同步 tab 选中项
                if (!tabScrolling) {
                    // At the very bottom the last tab is selected, because short final groups can
                    // never become the first visible item.
                    if (!recyclerView.canScrollVertically(1)) {
                        mViewBinding.financeTablayout.currentTab = mViewBinding.financeTablayout.tabCount - 1
                    } else {
                        // The first visible item index is used as the tab index, relying on one
                        // item per group.
                        mViewBinding.financeTablayout.currentTab = lm!!.findFirstVisibleItemPosition()
                    }
                }
            }
        })
        mViewBinding.financeList.adapter = adapter
    }

    /**
     * 下拉刷新数据
     */
    private fun initReFresh() {
        // Uses the shared refresh header with its message hidden and its text set empty.
        val header = CommonRefreshHeader(requireContext(), null)
        header.setMsgVisible(false)
        header.setRefreshText("")
        mViewBinding.smartRefresh.apply {
            setRefreshHeader(header)
            setEnableLoadMore(false)
            setOnRefreshListener {
                loadData()
                // finishRefresh runs straight after the reload is requested, so the header closes
                // without waiting for the responses.
                finishRefresh()
            }
        }
    }

    /**
     * 初始化robot动画
     */
    private fun initRobot() {
        //未登录时显示默认标题
        if (!AppInfo.isLogin()) {
            // When logged out, the default titles show; logged-in titles come from the financeLogo
            // observer.
            mViewBinding.financeRobot.showDefaultTitles()
        }
    }

    /**
     * 根据状态栏高度调整布局
     */
    private fun initStatusBar() {
        StatusBarHelper.getStatusBarHeight(requireContext()).let { statusBarHeight ->
            // 设置刷新组件的顶层距离
            mViewBinding.smartRefresh.apply {
                // Pushes the refresh container below the status bar by that bar's height.
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    setMargins(0, statusBarHeight, 0, 0)
                }
            }
            // 设置Robot的高度
            mViewBinding.financeRobot.apply {
                val p = layoutParams as ConstraintLayout.LayoutParams
                // For example, with 120dp at 3x density (360px) and a 72px status bar, the robot
                // is 288px tall.
                p.height = robotHeight - statusBarHeight
                layoutParams = p
            }
        }
    }

    /**
     * 初始化选中项监听
     * tab 选中时埋点，并滚动列表到对应分组
     */
    private fun initTabListener() {
        mViewBinding.financeTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                //埋点：基金分组名称和id
                if (position < fundGroups.size) {
                    ClickEvents.trackGroupTab(fundGroups[position].fundGroupName ?: "", (fundGroups[position].id ?: -1).toString())
                }
                //收起 AppBar 并滚动到对应分组
                if (!scrolling) {
                    // Collapses the app bar and then smooth-scrolls so that the group's item snaps
                    // to the top of the list.
                    mViewBinding.financeAppBar.setExpanded(false)
                    smoothScroller?.targetPosition = position
                    layoutManager!!.startSmoothScroll(smoothScroller)
                    // Keeps onScrolled from overwriting the tapped tab until the list goes idle.
                    tabScrolling = true
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    fun reLogin() {
    }

    /**
     * 切换加载、错误、空数据和列表的显示
     * @param showLoading 展示Loading状态
     * @param showError 展示错误页面
     * @param showList 展示列表
     * @param showEmpty 展示空数据
     * @param errorEvent 点击错误页面时调用
     */
    private fun showStatusLayout(
        showLoading: Boolean = false,
        showError: Boolean = false,
        showList: Boolean = false,
        showEmpty: Boolean = false,
        errorEvent: () -> Unit = {}
    ) {
        // These flags are read by the layout listener to hide the footer holder and size the state
        // pages.
        emptyShown = showEmpty
        errorShown = showError
        mViewBinding.financeLoadingLayout.root.visible(showLoading)
        mViewBinding.financeEmptyLayout.root.visible(showEmpty)
        mViewBinding.financeErrorLayout.root.visible(showError)
        // The click is re-bound on every call; the default errorEvent does nothing, so only the
        // ERROR branch gives the page a retry action.
        mViewBinding.financeErrorLayout.root.bindClick {
            errorEvent()
        }
        // The tabs, the divider and the list show only in the list state.
        mViewBinding.financeTablayout.visible(showList)
        mViewBinding.financeTablayoutDivider.visible(showList)
        mViewBinding.financeList.visible(showList)
    }

    /**
     * 控制 banner 及其背景的显示
     */
    private fun showBanner(showBackground: Boolean = false, showBanner: Boolean = false) {
        mViewBinding.bannerViewBg.visible(showBackground)
        mViewBinding.bannerView.visible(showBanner)
        // The banner container stays visible while either its background or the banner itself is
        // shown.
        mViewBinding.financeBanner.visible(showBackground || showBanner)
    }

    //基金分组tabLayout
    private val fundGroups: MutableList<FundGroup> = mutableListOf()
}
