/*
 * Runs the user's personal home screen, which shows avatar, name, VIP badge, a course carousel,
 * two icon menus, a banner and a complaint hotline row. Taps go to login, profile, course, message
 * and finance screens. initViewModel subscribes to the view model's LiveData and starts the
 * service and hotline requests. Login-dependent parts are refreshed from onVisibleChanged and from
 * EventBus login and network events, and onUserVisible reloads the banner. A stored flag, read
 * once per instance through isQuickServiceMode, switches the finance title, the course block and
 * the VIP badge together.
 */
package com.soltetec.user.ui.me

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.observe
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.IconListInfo
import com.soltetec.base.data.event.LoginStatusChangedEvent
import com.soltetec.base.data.event.NetWorkStatusEvent
import com.soltetec.user.R
import com.soltetec.user.data.Course
import com.soltetec.user.data.track.shareMineTrack
import com.soltetec.user.databinding.UserFragmentMeBinding
import com.soltetec.user.dialog.TSDialog
import com.soltetec.user.ui.userinfo.UserInfoActivity
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import app.net.result.observeCallback
import app.net.result.observeOnSuccess
import app.share2.ShareLauncher
import app.share2.PermissionHelper
import app.share2.UserHelper
import app.login.helper.LoginHelper
import user.login.shanyan.LoginHelper as PhoneLoginManager
import app.login.core.LoginManager
import app.router.RouteType
import app.router.UriRouter
import app.router.service.RouterServices
import app.router2.ARouterHelper
import app.prefs2.DelegatingKvStore
import app.ui.util.DensityUtil
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.setOnClick
import app.stock.common.ext.view.show
import app.ui.util.eventbus.EventBusUtils
import com.bumptech.glide.Glide
import app.stock.image.loader.loadImage
import user.me.ui.FinanceIconAdapter
import user.me.ui.MeIconAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的主页
 */
@Route(path = "/user/me")
class MeFragment : BaseMVVMFragment<MeViewModel, UserFragmentMeBinding>() {


    /**
     * Both adapters are created on first use in initServiceAdapters and later refilled with
     * setNewData by the serviceMenus and financeMenus observers.
     */
    private val mineAdapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    private val financeAdapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    /**
     * Read from the key-value store once, on first access, and cached for the fragment's lifetime.
     * A missing key counts as false, which gives the finance-service layout.
     */
    private val quickServiceEnabled: Boolean by lazy {
        DelegatingKvStore("finance_file_name").getBoolean("check_version", false)
    }

    /**
     * Filled by the hotlineMenus observer and read when the hotline row is tapped; it stays null
     * until hotline data has arrived.
     */
    private var phoneNumber: String? = null
    /**
     * Marker searched for in the hotline content; the number is taken from the text after its last
     * occurrence, up to the next "##".
     */
    private val hotlineDelimiter = "POP_Complaints_Hotline##"

    override fun initView() {
        titleBarHeight = 0
        setImmersive(true)
        initServiceAdapters()
        with(viewBinding) {
            // In quick-service mode the section gets the first label and the course block is
            // hidden; otherwise it gets the second label and the course block is shown.
            tvFinance.text = if (isQuickServiceMode) "快捷服务" else "理财服务"
            if (isQuickServiceMode) {
                llMeCourse.hide()
            } else {
                llMeCourse.show()
            }
            // The avatar row, name and avatar share one handler, which opens phone login when
            // signed out or the profile screen when signed in.
            rlHeadLogin.setOnClick {
                openPersonalData()
            }
            tvName.setOnClick {
                openPersonalData()
            }
            civHeadPortrait.setOnClick {
                openPersonalData()
            }

            rlCourseContainer.setOnClick {
                openMyCourse()
            }
            rlWelfareContainer.setOnClick {
                openWelfare()
            }
            appMainTitle.run {
                setIconResources(
                    R.mipmap.resources_icon_title_share_write,
                    R.mipmap.resources_icon_title_suggest_write,
                    R.mipmap.resources_icon_title_setting_write,
                    R.mipmap.resources_icon_title_message_write
                )
                showMeIconLayout()
                // The index passed in selects the action after the login check. 1 opens the
                // message center, and 2 requests the token whose observer opens the finance web
                // page. Any other value passes the check and does nothing. Index 2 also uses a
                // different login source tag.
                onMessageListener = {
                    LoginManager.checkLogin(
                        requireContext(),
                        if (it == 2) "lc_my_property" else "message_icon"
                    ) {
                        when (it) {
                            1 -> {
                                ARouterHelper.buildPostcard("/home/home_message_center_activity")
                                    .withString("source", "mine")
                                    .navigation(requireContext())
                            }
                            2 -> {
                                viewModel.requestYingMiToken()
                            }
                        }
                    }
                }
                onSettingListener = {
                    RouterServices.userRouter?.openUserCenter(requireContext())
                }
                // Only the screenshot share waits for the storage permission callback; the
                // tracking calls after it fire on every tap, whether or not permission is granted.
                onShareListener = {
                    val map = mutableMapOf(
                        "source" to "me"
                    )
                    PermissionHelper
                        .withStoragePermissions(activity) {
                            ShareLauncher.shareActivityScreenshot(
                                requireActivity(), map
                            )
                        }
                    shareMineTrack(map)
                    SensorsBaseEvent.onEvent("click_invite_friends")
                }
                onServiceListener = {
                    RouterServices.userRouter?.openBindPhone(requireContext(), "mine")
                }
            }

            // Alpha jumps between fully hidden at the very top and fully opaque at any other
            // offset, with no fade in between.
            scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                bgTitle.run {
                    alpha = if (scrollY == 0) {
                        0f
                    } else {
                        1f
                    }
                }

            }

            // phoneNumber is passed as it stands, so a tap before hotline data arrives hands the
            // dialog null.
            tsPhone.setOnClickListener {
                SensorsBaseEvent.onEvent("click_complaints_hotline")
                val dialog = TSDialog()
                dialog.setPhoneNumber(phoneNumber)
                dialog.show(requireFragmentManager(), "TSDialog")
            }
            meBannerView.radius = DensityUtil.dp2px(4).toFloat()
            // Banner taps route by the item's link, with its title as the page title.
            meBannerView.onMessageListener = { position, t ->
                UriRouter.tryRoute(requireContext(), t.link, t.title, "")
            }

        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Reloads the banner each time the fragment becomes visible to the user, not only once.
        viewModel.requestBanner()
    }

    /**
     * Attaches each adapter to its RecyclerView. Both icon types route through handleIconClick and
     * differ only in the tracking event name.
     */
    private fun initServiceAdapters() {
        mineAdapter.o(IconListInfo::class.java, MeIconAdapter {
            handleIconClick(it, "click_my_service_icon")
        })

        financeAdapter.o(IconListInfo::class.java, FinanceIconAdapter {
            handleIconClick(it, "click_my_finance_service_icon")
        })

        viewBinding.rvService.adapter = mineAdapter
        viewBinding.rvFinance.adapter = financeAdapter
    }

    /**
     * Normalizes the icon content into a URI and compares only its path with the welfare-list
     * route.
     */
    private fun isWelfareListIcon(info: IconListInfo): Boolean {
        val uri = UriRouter.parseUri(UriRouter.normalizeUrl(info.content))
        return uri.path == RouteType.WELFARE_LIST.value
    }

    /**
     * Tracks the tap with the icon name first, then opens the same route in all three cases. Only
     * the first two cases go through LoginHelper.toLogin, with the routing as its callback: icons
     * flagged as needing login, and the welfare-list icon when the user is signed out. Any other
     * icon is routed directly.
     */
    private fun handleIconClick(info: IconListInfo, sensorsEventName: String) {
        SensorsBaseEvent.onEvent(sensorsEventName, "title", info.name)
        when {
            info.isNeedLogin() -> LoginHelper.toLogin(requireContext(), "mine") {
                UriRouter.tryRoute(requireContext(), info.content, "", "mine")
            }
            !UserHelper.instance.isLoggedIn() && isWelfareListIcon(info) ->
                LoginHelper.toLogin(requireContext(), "mine") {
                    UriRouter.tryRoute(requireContext(), info.content, "", "mine")
                }
            else -> UriRouter.tryRoute(requireContext(), info.content, "", "mine")
        }
    }

    /**
     * Runs on every visibility change, hidden as well as shown, and rereads login state instead of
     * using a cached value.
     */
    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        val logined = UserHelper.instance.isLoggedIn()
        refreshUserInfo(logined)
        updateCourseSelect(logined)
    }

    override fun initViewModel() {
        withViewModel {
            // The first callback is empty. The course strip is shown only when the second callback
            // brings a non-empty list, and the third callback hides it just as an empty list does.
            courses.observe(this@MeFragment) {
                it.dispatchCallbacks({}, {
                    with(it.data) {
                        if (isNullOrEmpty()) {
                            viewBinding.clCourseSelect.hide()
                        } else {
                            viewBinding.clCourseSelect.show()
                            setBannerCourses(this)
                        }
                    }
                }, {
                    viewBinding.clCourseSelect.hide()
                })
            }

            // The request starts before the observers below are attached; LiveData still hands its
            // latest value to an observer added later.
            requestServices()
            serviceMenus.observe(this@MeFragment) {
                it.dispatchCallbacks({}, {
                    if (it.data.isNullOrEmpty()) {
                        viewBinding.llMine.hide()
                    } else {
                        viewBinding.llMine.show()
                        mineAdapter.setNewData(it.data.toMutableList())
                    }
                }, {
                    viewBinding.llMine.hide()
                })
            }
            financeMenus.observe(this@MeFragment) {
                it.dispatchCallbacks({}, {
                    if (it.data.isNullOrEmpty()) {
                        viewBinding.llFinance.hide()
                    } else {
                        viewBinding.llFinance.show()
                        financeAdapter.setNewData(it.data.toMutableList())

                    }
                }, {
                    viewBinding.llFinance.hide()
                })
            }
            yingMiToken.observe(this@MeFragment) {
                RouterServices.financeRouter?.openFinanceWeb(requireContext(), it, "mine")
            }
            // Example of the parse: content "abcPOP_Complaints_Hotline##4001234567##x" is split on
            // the marker, which keeps "4001234567##x"; splitting that on "##" keeps "4001234567".
            // Content without the marker keeps the whole text up to its first "##". Only the first
            // hotline entry is used.
            hotlineMenus.observe(this@MeFragment) {
                it.observeOnSuccess {
                    val hotlineInfo = it.data.firstOrNull()
                    phoneNumber = hotlineInfo?.content?.split(hotlineDelimiter)?.lastOrNull()
                        ?.split("##")?.firstOrNull()
                    // An empty or missing number hides the row and skips the name, icon and number
                    // updates.
                    if (phoneNumber.isNullOrEmpty()) {
                        viewBinding.tsPhone.hide()
                        return@observeOnSuccess
                    }
                    viewBinding.tsName.text = String.format(
                        requireContext().getString(R.string.user_ts_phone_name),
                        hotlineInfo?.name.orEmpty()
                    )
                    viewBinding.tsPhone.show()
                    // The same drawable is shown while loading and when the icon fails to load.
                    Glide.with(requireActivity())
                        .load(hotlineInfo?.iconUrl)
                        .placeholder(R.mipmap.user_ic_ts_phone)
                        .error(R.mipmap.user_ic_ts_phone)
                        .into(viewBinding.phoneImage)
                    viewBinding.phoneNum.text = phoneNumber
                }
            }

            banner.observe(this@MeFragment) {
                it.observeCallback {
                    onSuccess {
                        viewBinding.meBannerView.setBannerData(it.data.list)
                    }
                    // An error hides the banner. A later success shows it again through
                    // setBannerData, unless the list is empty.
                    onError {
                        viewBinding.meBannerView.hide()
                    }
                }
            }

            // The hotline is requested only after its observer is attached.
            requestHotline()
        }
    }

    /**
     * The tap listener is reassigned each time new courses arrive; a tap opens the tapped course's
     * section.
     */
    private fun setBannerCourses(courseList: List<Course>) {
        viewBinding.bannerView.run {
            setBannerData(courseList)
            onMessageListener = { _, t ->
                RouterServices.liveRouter?.openCourseSection(requireContext(), t, "mine", 1)
            }
        }
    }

    /**
     * When signed in, it fetches courses and watches the VIP state. When signed out, it hides the
     * course strip and shows the non-VIP badge without any request.
     */
    private fun updateCourseSelect(isLogin: Boolean) {
        withViewModel {
            if (isLogin) {
                requestCourses()
                observeCourseSelect()
            } else {
                viewBinding.clCourseSelect.hide()
                updateVipIcon(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeViewRefreshEvent(event: LoginStatusChangedEvent?) {
        // A null event is treated as a logout. Only a logout resets the badge here. A login event
        // updates name and avatar but leaves courses and VIP state to the next visibility change
        // or reconnect.
        val isLogin = event?.isLogin ?: false
        refreshUserInfo(isLogin)
        if (!isLogin) {
            updateVipIcon(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetWorkStatusChanged(event: NetWorkStatusEvent?) {
        // Disconnect events and null events are ignored; a reconnect reloads user info and courses
        // as a visibility change does.
        if (event?.isConnect == true) {
            refreshUserInfo(UserHelper.instance.isLoggedIn())
            updateCourseSelect(UserHelper.instance.isLoggedIn())
        }
    }

    /**
     * 观察课程选择
     */
    private fun observeCourseSelect() {
        // Removing this fragment's earlier observers first keeps repeated calls, one per
        // visibility change or reconnect while signed in, from stacking duplicate VIP updates.
        // Without a course router nothing is observed and the badge is left as it is.
        val loginState = RouterServices.courseRouter?.getLoginState()
        loginState?.removeObservers(this)
        loginState?.observe(this) {
            updateVipIcon(it)
        }
    }

    /**
     * When signed in, it takes the same token path as message index 2. When signed out, it only
     * opens login with an empty callback, so nothing follows a successful login.
     */
    private fun openWelfare() {
        if (UserHelper.instance.isLoggedIn()) {
            viewModel.requestYingMiToken()
        } else {
            LoginHelper.toLogin(requireContext(), "my_welfare") {
            }
        }
    }

    /**
     * Login is invoked with the study-tab navigation as its callback. The click event is tracked
     * right after the call, whatever the login outcome.
     */
    private fun openMyCourse() {
        LoginHelper.toLogin(requireContext(), "my_course") {
            SensorsBaseEvent.onEvent(
                "enter_study_page",
                "source",
                "my_course"
            )
            ARouterHelper.buildPostcard("/app/main")
                .withInt("selectTabIndex", 1)
                .navigation()
        }
        SensorsBaseEvent.onEvent("click_my_course")
    }

    private fun openPersonalData() {
        if (!UserHelper.instance.isLoggedIn()) {
            PhoneLoginManager.getInstance().startPhoneLogin(requireContext(), "my_personal_data")
        } else {
            UserInfoActivity.start(requireContext())
        }
        SensorsBaseEvent.onEvent("click_personal_data")
    }

    /**
     * Registration here pairs with the unregister in onDestroy.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchWechatUserInfo()

        EventBusUtils.register(this)
    }

    /**
     * Quick-service mode hides the badge whatever the VIP state. Otherwise the badge is shown with
     * the VIP or non-VIP drawable.
     */
    private fun updateVipIcon(isVip: Boolean) {
        if (!isQuickServiceMode) {
            viewBinding.ivIsVip.run {
                show()
                setImageResource(
                    if (isVip) {
                        R.mipmap.user_ic_vip
                    } else {
                        R.mipmap.user_ic_no_vip

                    }
                )
            }
        } else {
            viewBinding.ivIsVip.hide()
        }
    }

    private fun refreshUserInfo(isLogin: Boolean) {
        bindUserInfo(isLogin)
    }

    private fun bindUserInfo(isLogin: Boolean) {
        viewBinding.run {
            if (isLogin) {
                // A missing head image URL is passed as an empty string.
                civHeadPortrait.loadImage(
                    UserHelper.instance.getUser().headImage ?: "",
                    DensityUtil.dp2px(60),
                    R.mipmap.ic_header_default,
                    R.mipmap.ic_header_default
                )
                // Names longer than 10 characters are cut: a 12-character name shows its first 10
                // plus "...", while a 10-character name is kept whole. A null name leaves the text
                // null.
                val nickName = UserHelper.instance.getUser().nickname.let {
                    if (it != null && it.length > 10) {
                        "${it.substring(0, 10)}..."
                    } else {
                        it
                    }
                }
                tvName.text = nickName
                tvUserTips.text = resources.getString(R.string.comment_logo_hint)
            } else {
                civHeadPortrait.setImageResource(R.mipmap.ic_header_default)
                tvName.text = "点击登录"
                tvUserTips.text = "登录后获取更多精彩内容"
            }
        }
    }

    /**
     * Public entry point for callers outside this class to update the title bar's message count.
     */
    fun updateMessageNum(messageNum: Long) {
        viewBinding.appMainTitle.setMessageNum(messageNum)
    }

    /**
     * Getter for the cached flag, so every check within one fragment instance sees the same value.
     */
    val isQuickServiceMode
        get() =
            quickServiceEnabled
}
