/*
 * Runs the home screen: it sets up a pull-to-refresh layout, fills fixed containers with child
 * fragments looked up by route path, and asks HomeViewModel for counts, banners and icons. Banner
 * and icon results come back through LiveData observers. These observers switch the placeholder,
 * banner and menu views on or off, and they set a cache flag once a non-empty banner list is
 * shown. Pull-down, the retry item and network events all go through refreshHomeData, which
 * reloads only while the network is available. The quote guide appears only after the quote event
 * has arrived, the host has marked the page user-visible, and the view is visible.
 */
package com.soltetec.home.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.BannerData
import com.soltetec.base.data.event.NetWorkStatusEvent
import com.soltetec.home.R
import com.soltetec.home.data.track.HomeTrackPoint
import com.soltetec.home.databinding.FragmentHomeBinding
import com.soltetec.home.main.views.HomeIconView
import com.soltetec.home.ui.viewmodel.HomeViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.router.callback.CloseCallback
import app.router.callback.NavigationCallback
import app.router.callback.RefreshCallback
import app.router.callback.ResultCallback
import app.net.result.Resource
import app.net.result.observeCallback
import app.event.EventMarker
import app.router.service.RouterServices
import app.ui.util.eventbus.EventBusUtils
import app.stock.common.ext.view.visibleOrGone
import app.home.util.BannerJumper
import app.home.util.QuoteGuide
import app.router2.ARouterHelper
import app.prefs2.DelegatingKvStore
import app.util.NetworkUtils
import app.ui.core.FragmentUtils
import app.guide.view.Guide
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页的fragment
 */
@Route(path = "/home/home_fragment")
class HomeFragment : BaseMVVMFragment<HomeViewModel, FragmentHomeBinding>(),
    OnRefreshListener, ProgressContent.OnProgressItemClickListener {
    /**
     * Holds the guide returned by the last show so that a page visibility change can dismiss it; a
     * new show overwrites it without dismissing the old one.
     */
    private var job: Guide? = null
    /**
     * Set by initData when there is neither network nor cached data, so a later network event
     * refreshes even if it does not report a connection; cleared by a successful refreshHomeData.
     */
    private var isNotConnect: Boolean = false

    /**
     * 由外部设置的用户可见状态
     */
    private var isUserVisible = false

    /**
     * 行情页面数据加载成功
     */
    private var quoteDataSuccess: Boolean = false

    /**
     * Kept so refreshHomeData can pass it to the news router; stays null when the news route does
     * not yield a Fragment.
     */
    private var newsFragment: Fragment? = null

    /**
     * Starts true so the first LOADING shows the placeholder background; after a non-empty
     * success, later LOADING states leave the current banner on screen.
     */
    private var isBannerEmpty = true


    override fun initViews() {
        setStatusBarStyle(0)
        setImmersive(true)

        viewBinding.refreshLayout.apply {
            val commonRefreshHeader = CommonRefreshHeader(requireContext(), null)
            commonRefreshHeader.setMsgVisible(false)
            commonRefreshHeader.setRefreshText("")
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setEnableOverScrollDrag(true)
            setRefreshHeader(commonRefreshHeader)
            setOnRefreshListener(this@HomeFragment)
        }
        viewBinding.progressContent.setProgressItemClickListener(this)

        // A null navigation result adds nothing; the live-course and hot-money containers are
        // filled only while the stored "check_version" flag is false, which is also its default,
        // while the hot-course container is always filled.
        val coursesFragment = ARouterHelper.buildPostcard("/course/live_course").navigation()
        val isRegistered = DelegatingKvStore("finance_file_name").getBoolean("check_version", false)
        coursesFragment?.let {
            if (!isRegistered) {
                FragmentUtils.replaceFragment(childFragmentManager, R.id.fl_course_live, it as Fragment)
            }
        }
        val coursesHotFragment = ARouterHelper.buildPostcard("/course/hot_live_course").navigation()
        coursesHotFragment?.let {
            FragmentUtils.replaceFragment(childFragmentManager, R.id.fl_course_hot, it as Fragment)
        }

        val quotesFragment = ARouterHelper.buildPostcard("/quotes/hot_money").navigation()
        quotesFragment?.let {
            if (!isRegistered) {
                FragmentUtils.replaceFragment(childFragmentManager, R.id.fl_hot_manager_money, it as Fragment)
            }
        }

        //初始化首页资讯
        val homeNews = ARouterHelper.buildPostcard("/news/home_news").navigation()
        // Unlike the casts above, an is-check is used here, so a non-Fragment result is simply
        // ignored.
        if (homeNews is Fragment) {
            newsFragment = homeNews
            FragmentUtils.replaceFragment(childFragmentManager, R.id.fl_news_home, homeNews)
        }
    }


    override fun initData() {
        // This flag is written by the banner observer after a non-empty success; loading goes
        // ahead if the network is up or the flag is set, and otherwise only isNotConnect is
        // marked.
        val hasCacheData = DelegatingKvStore("mmkv_cache_fime").getBoolean("home_page", false)
        if (!NetworkUtils.isNetworkAvailable(requireContext()) && !hasCacheData) {//没有网且没有缓存的时候，不加载数据
            isNotConnect = true
        } else {
            viewBinding.progressContent.showContent()
            withViewModel {
                requestCount()
                loadIcons()
                loadBanner()
            }
        }
    }


    override fun onPageVisibilityChanged(isVisibleToUser: Boolean) {
        super.onPageVisibilityChanged(isVisibleToUser)
        // Any page visibility change dismisses an open quote guide.
        job?.dismiss()
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        // When the page is hidden, the held navigation and refresh callbacks run; on every change
        // the guide is retried, and scrollToHotManagerMoney applies its own conditions.
        if (!isVisibleToUser) {
            NavigationCallback.callbackHolder.value?.onNavigate()
            RefreshCallback.callbackHolder.value?.onRefresh()
        }
        scrollToHotManagerMoney()
    }


    override fun bindViewModel() {
        withViewModel {
            bannerResult.observe(this@HomeFragment) { result ->
                when (result?.status) {
                    Resource.Status.LOADING -> {
                        // The placeholder is shown only while no banner is displayed; the refresh
                        // spinner is ended even for LOADING.
                        if (isBannerEmpty) {
                            setBannerVisibility(true, false)
                        }
                        viewBinding.refreshLayout.finishRefresh()
                    }
                    Resource.Status.SUCCESS -> {
                        viewBinding.refreshLayout.finishRefresh()

                        // A null data object and a null list both count as empty.
                        isBannerEmpty = result.data?.list.isNullOrEmpty()
                        if (isBannerEmpty) {
                            setBannerVisibility(false, false)
                        } else {
                            DelegatingKvStore("mmkv_cache_fime").putBoolean("home_page", true)
                            setBannerVisibility(false, true)
                            val commonBanner = viewBinding.homePageBanner.commonBanner
                            commonBanner.setBannerData(result.data.list, 3000)
                            // The zero-based position is passed as text to both the jumper and the
                            // tracker, e.g. the first banner reports "0".
                            commonBanner.onMessageListener = { position: Int, banner: BannerData ->
                                BannerJumper.jumpToBanner(
                                    requireContext(), banner, "home_page_banner",
                                    position.toString()
                                )
                                HomeTrackPoint.clickBanner(banner, position.toString())
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        viewBinding.refreshLayout.finishRefresh()
                        isBannerEmpty = true
                        // The third argument hides the whole container on error, whereas an empty
                        // success keeps the container visible with both children gone.
                        setBannerVisibility(false, false, false)
                    }
                    else -> {
                    }
                }
            }
            iconResult.observe(this@HomeFragment) { result ->
                result.observeCallback {
                    onSuccess {
                        viewBinding.homeMenu.apply {
                            visibleOrGone(true)
                            setMenuList(result.data)
                        }
                    }
                    onError {
                        viewBinding.homeMenu.visibleOrGone(false)
                    }
                }
            }
        }
    }

    override fun registerEventBus() {
        super.registerEventBus()
        EventBusUtils.register(this)
    }

    override fun unregisterEventBus() {
        super.unregisterEventBus()
        EventBusUtils.unregister(this)
    }

    /**
     * Example: setBannerVisibility(true, false) shows the placeholder background, hides the banner
     * and keeps the container visible through the default.
     */
    private fun setBannerVisibility(
        bannerViewBgVisible: Boolean = false,
        commonBannerVisible: Boolean = false,
        homeBannerVisible: Boolean = true,
    ) {
        viewBinding.homePageBanner.apply {
            bannerViewBg.visibleOrGone(bannerViewBgVisible)
            commonBanner.visibleOrGone(commonBannerVisible)
            container.visibleOrGone(homeBannerVisible)
        }
    }

    fun getHomeMenu(): HomeIconView = viewBinding.homeMenu


    /**
     * 请求必要的数据
     */
    fun refreshHomeData() {
        // Offline, it only ends the refresh spinner so pull-down does not hang; isNotConnect keeps
        // its value.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            isNotConnect = false
            viewBinding.progressContent.showContent()

            // The held callbacks fire before the reloads; banners load here before icons, the
            // reverse of initData.
            NavigationCallback.callbackHolder.value?.onNavigate()
            RefreshCallback.callbackHolder.value?.onRefresh()
            ResultCallback.callbackHolder.value?.onResult()

            viewModel.requestCount()
            viewModel.loadBanner()
            viewModel.loadIcons()

            //分发给news
            RouterServices.newsRouter?.attachNewsFragment(newsFragment)
            // Runs after the news fragment has been handed to the news router.
            CloseCallback.callbackHolder.value?.onClose()
        } else {
            viewBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Called by the host to report visibility; it retries the guide at once.
     */
    fun setUserVisible(isVisibleToUser: Boolean) {
        isUserVisible = isVisibleToUser
        scrollToHotManagerMoney()
    }

    fun scrollToHotManagerMoney() {
        // All three must hold; e.g. if the quote event arrives while isUserVisible is false,
        // nothing shows until setUserVisible(true) calls this again.
        if (quoteDataSuccess && isUserVisible && isVisible) {
            job = QuoteGuide.showQuoteGuide(
                this,
                viewBinding.anchorView
            ) {
                // The guide's action scrolls so that the top of the hot-money container sits at
                // the top of the scroll view.
                viewBinding.homeScrollView.scrollTo(0, viewBinding.flHotManagerMoney.top)
            }
        }
    }


    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshHomeData()
    }


    /**
     * 点击重试，刷新首页数据
     */
    override fun onProgressItemClick() {
        refreshHomeData()
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netWorkStatusChange(event: NetWorkStatusEvent) {
        // It refreshes on a connect event, or on any event while the page was left unloaded
        // offline; refreshHomeData still checks the network itself.
        if (event.isConnect || isNotConnect) {//网络已连接，或者之前处于无网状态时，刷新首页
            refreshHomeData()
        }
    }

    /**
     * 行情首页数据加载成功
     */
    @Subscribe
    fun quoteHomeLoadSuccess(event: EventMarker) {
        // This subscriber uses the default thread mode, so it runs on the posting thread, unlike
        // the network handler.
        quoteDataSuccess = true
        scrollToHotManagerMoney()
    }
}
