/*
 * Hosts the app's four bottom tabs in one container, swapping fragments through a
 * FragmentTabSwitcher and keeping the bottom-bar labels, icons, Lottie animations and the top
 * title bar in step with the selected index. The "check_version" boolean in the
 * "finance_file_name" store decides which pair of fragments fills slots 1 and 2, and it also
 * blocks the popup banner. Startup runs an update check in onCreate. A found update shows
 * UpdateDialog, and dismissing it calls ensureLogin. An up-to-date result calls ensureLogin
 * directly. ensureLogin loads the popup banner, whose observer shows an advertisement and then the
 * guide. Login events, the view model's message count and ProgressCallback all write the shared
 * messageNum, which is shown in the title and pushed to the Me tab when that tab is selected.
 */
package com.soltetec.gliese.module.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.ShareViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.downloadapk.data.UpdateVersionBean
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.data.BannerData
import com.soltetec.base.data.course.SaveCourseInfoJsonManager
import com.soltetec.base.data.event.LoginStatusChangedEvent
import com.soltetec.gliese.R
import com.soltetec.gliese.databinding.ActivityMainBinding
import com.soltetec.gliese.module.push.PushInit
import com.soltetec.home.ui.fragment.HomeFragment
import com.soltetec.news.ui.fragment.InformationFragment
import com.soltetec.sound.ui.fragment.SoundMainFragment
import com.soltetec.user.data.track.shareMineTrack
import com.soltetec.user.ui.me.MeFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.httpprovider.event.TokenExpireEvent
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.taobao.sophix.SophixManager
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import live.room.util.ComplianceRepository
import app.domain.FeatureType
import app.crypto.DomainManager
import app.login.core.LoginManager
import app.router.callback.ProgressCallback
import app.router.service.RouterServices
import app.net.result.FragmentTabSwitcher
import app.web.bridge.WebViewLauncher
import home.dialog.AdvertisementDialog
import home.dialog.AppForegroundHelper
import home.dialog.UpdateDialog
import home.guide.GuideHelper
import app.push.PushNotificationHandler
import app.licai.LicaiTracker
import app.update3.UpdateCache
import app.config2.AppInfo
import app.router2.ARouterHelper
import app.router2.asFragment
import app.prefs2.DelegatingKvStore
import app.prefs2.ext.getBooleanWithDefault
import app.ui.util.ActivityUtils
import app.ui.util.ColorUtil
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import app.session.SessionHelper
import app.share2.PermissionHelper
import app.share2.ShareLauncher
import common.app.util.channel.meta.reader.AppChannel
import app.stock.util.DateUtil
import live.room.dialog.NoticeDialog
import common.base.arch.viewmodel.AppViewModelProvider
import app.base.domain.DomainUtil
import app.download.DownloadManager
import app.download.listener.DownloadCallback
import app.download.listener.UpdateListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.File

@Route(path = "/app/main")
@NBSInstrumented
class MainActivity : BaseMVVMActivity<HomeViewModel, ActivityMainBinding>(), View.OnClickListener, ProgressCallback {

    /**
     * tabTitles maps a tab index to the name sent as "title" in click_bar events and as the
     * message center's "source". Index -1, which is currentTab's value before any switch, maps
     * explicitly to null.
     */
    companion object {
        @Volatile
        @JvmField
        var instance: MainActivity? = null

        val tabTitles = mapOf(
            Pair(0, "main"),
            Pair(1, "xuexi"),
            Pair(2, "licai"),
            Pair(3, "mine"),
            Pair(-1, null)
        )
    }

    /**
     * Created on first use in onCreate, where its listener is attached before checkUpdate runs;
     * released in onDestroy.
     */
    private val updateManager: DownloadManager by lazy { DownloadManager(this) }
    /**
     * The rest of the class treats index 0 as HomeFragment and index 3 as MeFragment, which
     * matches the order in which initTabs adds fragments.
     */
    private val fragmentSwitcher: FragmentTabSwitcher by lazy {
        FragmentTabSwitcher(
            supportFragmentManager,
            R.id.fl_container
        )
    }
    /**
     * Read once, on first access, and then cached for the activity's life. A later change to the
     * stored flag reaches showBannerDialog and switchTab's fresh reads, but not
     * isCheckVersionEnabled.
     */
    private val checkVersionFlag by lazy {
        val fileName = "finance_file_name"
        val store = DelegatingKvStore(fileName)
        store.getBoolean("check_version", false)
    }

    /**
     * Built once in ensureLogin and reused, so repeated calls show one dialog instead of creating
     * new ones.
     */
    private var loginDialog: NoticeDialog? = null
    /**
     * Tab index from the last onNewIntent; it becomes 0 when that intent lacks the extra.
     */
    private var selectTabIndex: Int? = null
    /**
     * Holds the latest unread count from whichever source wrote last: onProgress, the messageCount
     * observer, or the logout reset to 0.
     */
    private var messageNum: Long = 0L
    private var updateVersion: UpdateVersionBean? = null

    /**
     * Set only when a non-null banner creates an AdvertisementDialog; from then on every
     * popupBanner emission goes straight to showHomeFragment. A null banner leaves it false, so
     * the guide path can run again.
     */
    private var guideShown = false
    /**
     * Starts at -1 so that the first switchTab(0) from initTabs gets past the equality guard.
     */
    private var currentTab = -1
    /**
     * Returned by shouldShowUpdate and cleared after the first found update, so any later query
     * through the same listener answers false.
     */
    private var updateCheckPending = true

    /**
     * Bound in loadData through callbackHolder. It updates the title badge and the cached count;
     * the Me tab sees the new value only on its next selection.
     */
    override fun onProgress(messageNum: Long) {
        viewBinding.appMainTitle.setMessageNum(messageNum)
        this.messageNum = messageNum
    }

    /**
     * The as? cast gives null when slot 3 holds anything else, and the update is then skipped.
     */
    private fun refreshMeBadge() {
        val me: MeFragment? = fragmentSwitcher.getFragment(3) as? MeFragment
        me?.updateMessageNum(messageNum)
    }

    private fun registerEventBus() {
        ActivityUtils.registerEventBus(this)
    }

    /**
     * 初始化底部 Tab
     */
    private fun initTabs() {
        // Fragments are resolved by route path. Home is added first, which makes it index 0.
        val home = ARouterHelper.buildPostcard("/home/home_fragment").asFragment()
        // 我的
        val me = ARouterHelper.buildPostcard("/user/me").asFragment()
        // 首页
        fragmentSwitcher.addFragment(home, home::class.java.simpleName)
        // 根据 check_version 标记决定中间两个 Tab
        val isCheckVersion = DelegatingKvStore("finance_file_name").getBooleanWithDefault("check_version")
        // When true, slot 1 is sound and slot 2 is information; otherwise slot 1 is course and
        // slot 2 is finance. switchTab labels slot 2 from the same stored flag.
        if (isCheckVersion) {
            val forumFragment = ARouterHelper.buildPostcard("/news/information_fragment").asFragment()
            val soundFragment = ARouterHelper.buildPostcard("/sound/sound_main_fragment").asFragment()
            // The sound fragment is added before information even though it was built second; the
            // order of addFragment, not of creation, sets the index.
            fragmentSwitcher.addFragment(soundFragment, SoundMainFragment::class.java.simpleName)
            // 资讯
            fragmentSwitcher.addFragment(forumFragment, InformationFragment::class.java.simpleName)
        } else {
            // 学习生财
            val course = ARouterHelper.buildPostcard("/course/index").asFragment()
            // 投资
            val finance = ARouterHelper.buildPostcard("/finance/home").asFragment()
            fragmentSwitcher.addFragment(course, course::class.java.simpleName)
            fragmentSwitcher.addFragment(finance, finance::class.java.simpleName)
        }
        // 我的
        fragmentSwitcher.addFragment(me, me::class.java.simpleName)
        // 选中首页
        switchTab(0)
    }

    /**
     * 处理通过 Intent 带入的数据或参数
     */
    private fun handleDeepLink() {
        // A plain launch whose intent has neither a URI nor extras skips push handling entirely.
        if (intent.data == null && intent.extras == null) {
            return
        }
        PushNotificationHandler.handleIntent(this)
    }

    /**
     * 注册微信 AppId，收到刷新广播时重新注册
     */
    private fun registerWxApi() {
        // The api is registered once now, and again each time the refresh broadcast below arrives.
        val api = WXAPIFactory.createWXAPI(this, AppInfo.appId(), true)
        api.registerApp(AppInfo.appId())
        // 开启广播接收者
        val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                api.registerApp(AppInfo.appId())
            }
        }
        registerReceiver(receiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Called with the launch intent from initView and with each new intent from onNewIntent. The
     * kick dialog route opens only when "kick" is true; a missing extra reads as false.
     */
    private fun handleKickIntent(intent: Intent?) {
        intent ?: return
        val isKick = intent.getBooleanExtra("kick", false)
        if (isKick) ARouterHelper.buildPostcard("/kick/dialog").navigation(this)
    }

    /**
     * 设置选中的 Tab
     *
     * @param index 底部页面的 index
     */
    private fun selectTab(index: Int) {
        // Indices outside 0..3 are ignored. For example, selectTabIndex 5 leaves the current tab
        // as it is.
        if (index in 0..3) {
            switchTab(index)
        }
    }

    /**
     * 加载主页数据
     */
    private fun loadHomeData() {
        // The result comes back through the popupBanner observer in initViewModel, which calls
        // showBannerDialog.
        val homeViewModel = viewModel as HomeViewModel
        homeViewModel.loadPopupBanner()
    }

    /**
     * 展示弹窗广告
     */
    private fun showBannerDialog(b: BannerData?) {
        // check_version 为 true 时不展示弹窗
        val checkVersion = DelegatingKvStore("finance_file_name").getBoolean("check_version", false)
        // With the flag set, the method returns before any guide or showHomeFragment call.
        if (checkVersion) {
            return
        }
        val position: Boolean = fragmentSwitcher.getCurrentIndex() == 0
        // Worked cases. On the home tab with the guide pending, a null banner shows the guide and
        // the home fragment at once. A non-null banner shows the dialog first and defers both to
        // its dismissal. On any other tab, only showHomeFragment runs.
        if (position && !guideShown) {
            if (b == null) {
                GuideHelper.showGuide(this, viewBinding.guideView, position)
                showHomeFragment()
            } else {
                guideShown = true
                val advertisementDialog = AdvertisementDialog(this)
                advertisementDialog.setBannerData(b)
                advertisementDialog.setOnDismissListener { _ ->
                    GuideHelper.showGuide(this, viewBinding.guideView, position)
                    showHomeFragment()
                }
                // position is already true in this branch, so the dialog is enqueued every time
                // this line runs.
                if (position) advertisementDialog.enqueue()
            }
        } else showHomeFragment()
    }

    /**
     * Relies on slot 0 holding a HomeFragment; the hard cast throws ClassCastException otherwise.
     */
    private fun showHomeFragment() {
        (fragmentSwitcher.getFragment(0) as HomeFragment).setUserVisible(true)
    }

    /**
     * Reached when the update dialog is dismissed or from onUpToDate. If DateUtil.isShownToday
     * returns true, the banner loads directly; otherwise it loads from the NoticeDialog's
     * callback.
     */
    private fun ensureLogin() {
        if (DateUtil.isShownToday(this)) {
            loadHomeData()
        } else {
            if (loginDialog == null) loginDialog = NoticeDialog(this, 0) {
                loadHomeData()
            }
            // Enqueues only while the dialog is not showing, so a second call during display adds
            // nothing.
            if (loginDialog?.isShowing == false) loginDialog?.enqueue()
        }
    }

    /**
     * Show version updates.
     */
    private fun showUpdateDialog() {
        this.updateVersion ?: return
        val version = this.updateVersion!!
        // On confirm, an empty or null downloadUrl shows a toast. Otherwise the download starts,
        // using the launcher icon for its notification.
        val dialog = UpdateDialog(this, version) {
            val url = version.downloadUrl
            if (url.isNullOrEmpty()) ColorUtil.showToast(this, "下载失败")
            else updateManager.startDownload(url, true, R.mipmap.ic_launcher)
        }
        dialog.enqueue()
        // Dismissal continues to ensureLogin, so the banner and guide chain follows the update
        // prompt.
        dialog.setOnDismissListener { ensureLogin() }
    }

    /**
     * 切换 Tab
     */
    private fun switchTab(index: Int) {
        // A tap on the current tab does nothing, including analytics.
        if (index == currentTab) return
        // For example, index 2 sends click_bar with title "licai".
        val params = mapOf("title" to tabTitles[index])
        SensorsBaseEvent.onEvent("click_bar", params)
        currentTab = index
        fragmentSwitcher.switchTo(index)
        // Like initTabs, an absent key reads as false, so slot 2's label names its fragment.
        val checkVersion = DelegatingKvStore("finance_file_name").getBoolean("check_version", false)
        viewBinding.run {
            when (index) {
                0 -> {
                    appMainTitle.show()
                    appMainTitle.resetLayout()
                }

                1 -> {
                    appMainTitle.show()
                    appMainTitle.showLogoOnly()
                    SensorsBaseEvent.onEvent("enter_study_page", "source", "bottom_menu")
                }

                2 -> {
                    // This uses the lazily cached flag, while the slot 2 label below uses
                    // checkVersion, which is read fresh on each switch.
                    if (isCheckVersionEnabled()) {
                        appMainTitle.show()
                    } else {
                        appMainTitle.hide()
                    }
                    LicaiTracker.trackEnterLicaiPage()
                }

                3 -> { // Me
                    appMainTitle.hide()
                    refreshMeBadge()
                }
            }
        }
        // Each bottom item is a RelativeLayout whose child 0 is the label, child 1 the static icon
        // and child 2 the Lottie view. For index 1, item 1 selects its label, hides its icon and
        // plays its animation; items 0, 2 and 3 show their icons and cancel their animations.
        val mainLayout = viewBinding.bottomNavigation.llTab
        for (i in 0 until mainLayout.childCount) {
            val sameLevelLayout = mainLayout.getChildAt(i) as RelativeLayout
            val textView = sameLevelLayout.getChildAt(0) // Label
            textView.isSelected = i == index
            sameLevelLayout.getChildAt(1).setVisible(i != index) // Icon
            // Slot 2's text is reset on every switch: news when checkVersion is true, finance
            // otherwise.
            if (i == 2) {
                val textViewForumFinance = sameLevelLayout.getChildAt(0) as TextView
                textViewForumFinance.text =
                    if (checkVersion) getString(R.string.app_home_news) else getString(R.string.app_home_finance)
            }
            val lavAnim = sameLevelLayout.getChildAt(2) as LottieAnimationView // Animation
            lavAnim.setVisible(i == index)
            if (i == index) lavAnim.playAnimation() else lavAnim.cancelAnimation()
        }
    }

    override fun initViewModel() {
        // Obtained through the application, so refreshes posted to this ShareViewModel from
        // elsewhere reload the message count here. The !! throws if the provider returns null.
        val shareViewModel = AppViewModelProvider.obtain(application, ShareViewModel::class.java)!!
        shareViewModel.getRefreshLiveData().observe(this) {
            val homeViewModel = viewModel as HomeViewModel
            homeViewModel.refreshMessageCount()
        }
        // If viewModel is null, none of these observers are registered.
        viewModel?.run {
            messageCount.observe(this@MainActivity) {
                viewBinding.appMainTitle.setMessageNum(it)
                this@MainActivity.messageNum = it
            }
            popupBanner.observe(this@MainActivity) {
                showBannerDialog(it)
            }
            // Opens the finance tab's "money" page through the router if one exists. It then
            // starts a web intent built from the token (empty when null) and the stored ids, with
            // the literals as fallbacks when a key is absent.
            yingMiToken.observe(this@MainActivity) {
                val router = RouterServices.financeRouter
                router?.openFinanceTab("money")
                val store = DelegatingKvStore("finance_file_name")
                val yingMiAssetUrl = WebViewLauncher.newYingMiAssetsIntent(
                    this@MainActivity,
                    it ?: "",
                    store.getString("finance_store_id", "60419875010c0700011cdf2c"),
                    store.getString("finance_merchant_id", "M10008"),
                    store.getString("finance_theme", "T11")
                )
                this@MainActivity.startActivity(yingMiAssetUrl)
            }
            // This fetch's result does not reach yingMiToken, which emits only after loadBanner
            // (the title's property icon, after the login check).
            fetchYingMiToken()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginStatusChangedEvent?) {
        // Login refreshes the message count and fetches the compliance time. Logout, or a null
        // event, zeroes the badge and clears the cached time. The push token is updated in both
        // cases.
        if (event?.isLogin == true) {
            val homeViewModel = viewModel as HomeViewModel
            homeViewModel.refreshMessageCount()
            ComplianceRepository.fetchComplianceTime()
        } else {
            viewBinding.appMainTitle.setMessageNum(0)
            this.messageNum = 0
            ComplianceRepository.clearCachedTime()
        }
        PushInit.newInstance().loginChangePushToken()
    }

    /**
     * The tabs are built, and tab 0 selected, before the title and bottom-bar click listeners are
     * attached.
     */
    override fun initView() {
        instance = this
        DomainManager.getInstance().requestDomains()
        registerEventBus()
        initTabs()
        viewBinding.appMainTitle.run {
            // Tag 2 is tracked as "lc_my_property" and any other tag as "message_icon". After the
            // login check, 1 opens the message center with the current tab's name as source, 2
            // calls loadBanner, and other values do nothing.
            onMessageListener = {
                val eventName = if (it == 2) "lc_my_property" else "message_icon"
                LoginManager.checkLogin(this@MainActivity, eventName) {
                    when (it) {
                        1 -> {
                            val router = ARouterHelper.buildPostcard("/home/home_message_center_activity")
                            router.withString("source", tabTitles[currentTab])
                            router.navigation(this@MainActivity)
                        }

                        2 -> {
                            val homeViewModel = (viewModel as HomeViewModel)
                            homeViewModel.loadBanner()
                        }

                        else -> {}
                    }
                }
            }
            onSettingListener = {
                RouterServices.userRouter?.openUserCenter(this@MainActivity)
            }
            // Tracking runs immediately, outside the permission callback, so it is recorded
            // whether or not the screenshot share proceeds.
            onShareListener = {
                val eventParams = mutableMapOf("source" to "me")
                PermissionHelper.withStoragePermissions(this@MainActivity) {
                    ShareLauncher.shareActivityScreenshot(
                        this@MainActivity,
                        eventParams
                    )
                }
                shareMineTrack(eventParams)
                SensorsBaseEvent.onEvent("click_invite_friends")
            }
            onServiceListener = {
                RouterServices.userRouter?.openBindPhone(
                    this@MainActivity,
                    "mine"
                )
            }
        }
        // 为所有子 Tab 设置点击事件
        val mainLayout = viewBinding.bottomNavigation.llTab
        val count = mainLayout.childCount
        // Every bottom item shares this activity as its listener; onClick maps the view back to
        // its child index.
        for (i in 0 until count) {
            mainLayout.getChildAt(i).setOnClickListener(this)
        }
        // 在线自动修复
        SophixManager.getInstance().queryAndLoadNewPatch()

        SessionHelper.logout()

        handleKickIntent(intent)

        // Fetched at startup regardless of login state; loginEvent later fetches or clears it
        // again.
        ComplianceRepository.fetchComplianceTime()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // indexOfChild gives -1 for any view that is not a direct child of llTab, and such clicks
        // switch nothing.
        val index = viewBinding.bottomNavigation.llTab.indexOfChild(v)
        if (index != -1) switchTab(index)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each NBS trace or instrumentation pair brackets a lifecycle method: the begin call comes
        // before super and the end call after it.
        NBSTraceEngine.startTracing(MainActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Attached before checkUpdate. Of the callbacks, only the error one reacts, with a toast.
        updateManager.attachListener(object : DownloadCallback() {
            override fun onStarted() {}

            override fun onProgressChanged(progress: Int) {}

            override fun onFileSaved(file: File) {}

            override fun onErrorMessage(errorMessage: String?) {
                ColorUtil.showToast(this@MainActivity, this@MainActivity.getString(R.string.update_error_hint))
            }

            override fun getTargetUrl(): String {
                return ""
            }
        })
        // 检查应用更新
        updateManager.checkUpdate(
            DomainUtil.getDomain(FeatureType.NEW_STOCK),
            AppChannel.channel(),
            "2.3.0",
            object : UpdateListener {
                // Answers true until the first onUpdateFound clears the flag.
                override fun shouldShowUpdate(updateVersionBean: UpdateVersionBean): Boolean {
                    return updateCheckPending
                }

                // The bean is cached and stored before showUpdateDialog runs, because that method
                // returns early while updateVersion is null.
                override fun onUpdateFound(updateVersionBean: UpdateVersionBean) {
                    UpdateCache.saveUpdateVersionBean(updateVersionBean)
                    this@MainActivity.updateVersion = updateVersionBean
                    this@MainActivity.showUpdateDialog()
                    updateCheckPending = false
                }

                // Leads to the same ensureLogin step that dismissing the update dialog reaches.
                override fun onUpToDate() {
                    this@MainActivity.ensureLogin()
                }
            }
        )

        registerWxApi()
        handleDeepLink()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Pairs with the EventBus registration in initView and releases the download manager created
     * in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityUtils.unregisterEventBus(this)
        updateManager.release()
    }

    /**
     * Any new intent without "selectTabIndex" reads 0 and switches to the home tab. A null intent
     * reuses the previously stored index.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // 获取IntentKey为selectTabIndex的值
            val tabIndex = it.getIntExtra("selectTabIndex", 0)
            selectTabIndex = tabIndex
        }
        selectTabIndex?.let {
            selectTab(it)
        }
        handleKickIntent(intent)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MainActivity::class.java.name)
        super.onResume()
        // Clears the stored course info every time the main page resumes.
        SaveCourseInfoJsonManager.getInstance()?.clear()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun loadData() {
        val homeViewModel = viewModel as HomeViewModel
        homeViewModel.refreshMessageCount()
        // Binds the callback holder to this activity's lifecycle, with the activity acting as both
        // owner and receiver of onProgress.
        ProgressCallback.callbackHolder.bindToLifecycle(this, this)
    }

    private fun isCheckVersionEnabled(): Boolean {
        // Returns the cached value from checkVersionFlag, not a fresh read of the store.
        return checkVersionFlag
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenExpireEvent(tokenExpireEvent: TokenExpireEvent?) {
        // Token expiry handling is passed entirely to AppForegroundHelper.
        AppForegroundHelper.onTokenExpired()
    }

    override fun isMainPage(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, MainActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MainActivity::class.java.name)
        super.onStop()
    }
}
