/*
 * Runs a one-key phone-number login through the AuthSdk singleton, falling back to the app's own
 * register or user-home pages through the router service. Callers enter through startPhoneLogin
 * (debounced, no token) or setTokenAndLogin (stores token, unionId and extra). Both go to
 * startLogin, which may initialise the SDK and then asks for READ_PHONE_STATE.
 * PhonePermissionConsumer then builds either the full-screen page or the dialog page, installs it
 * and calls authLogin. Its nested callbacks route the result to token login, phone binding or
 * startFallbackLogin. All state lives in the shared singleton: isLogining guards re-entry,
 * isNoToken picks the success and fallback paths, and the stored token fields are replayed into
 * later pages.
 */
package user.login.shanyan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.routerService.UserRouterService
import com.soltetec.user.R
import com.soltetec.user.shanyan.data.LanChuangPhoneData
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsDataHelper

import app.util.DeviceUtils
import app.stock.common.ui.util.ClickBinder
import app.ui.util.ColorUtil
import app.ui.util.DensityUtil
import app.config2.AppInfo
import app.config.ScreenUtils
import app.domain.PageType
import app.login.LoginManager
import app.login.core.LoginResultHolder
import app.router.service.RouterServices
import app.base.domain.DomainUtil

import app.onekey.sdk.AuthSdk
import app.onekey.sdk.listener.ViewCallback
import app.onekey.sdk.listener.CallbackListener
import app.onekey.sdk.listener.AuthListener
import app.onekey.sdk.listener.LoginCallback
import app.onekey.sdk.listener.ActionCallback
import app.onekey.sdk.listener.ClickCallback
import app.onekey.sdk.config.AuthPage
import app.onekey.sdk.config.AuthPage.Builder as AuthPageBuilder

import io.reactivex.functions.Consumer

/**
 * 登录帮助类
 */
@NBSInstrumented
class LoginHelper {
    /**
     * Passed with the app key to every AuthSdk.init call, both in checkPhoneAuth and in
     * initAuthSdk.
     */
    private val APP_ID = "YOUR_APP_ID"
    /**
     * Millisecond time of the previous startPhoneLogin attempt; isFastClick updates it on every
     * call, including rejected ones.
     */
    private var lastClickTime: Long = 0
    /**
     * Holds only the most recent result of isFastClick(); no other code reads it.
     */
    private var isFastClick = false
    /**
     * Resolved once on first use; it is nullable, so each use goes through ?. and does nothing
     * when the router is null.
     */
    private val routerService: UserRouterService? by lazy {
        RouterServices.userRouter
    }

    /**
     * True after startPhoneLogin and false after setTokenAndLogin. It decides whether a successful
     * auth goes to loginWithTokenData or loginWithPhoneData, whether the fallback opens register
     * or user home, and which button text the page shows.
     */
    private var isNoToken = true

    /**
     * 当前是否正在登录
     */
    private var isLogining = false
    /**
     * token, unionId and extra keep the last values given to setTokenAndLogin and are never
     * cleared. The "other phone" button therefore passes them to openUserHome even after a later
     * startPhoneLogin.
     */
    private var token: String = ""
    private var unionId: String = ""
    private var extra: String? = ""
    /**
     * Set to true only inside checkPhoneAuth's logged-in branch and never reset, so startLogin
     * calls checkPhoneAuth only until one init has been issued.
     */
    private var isAuthSdk = false

    companion object {
        /**
         * lazy (synchronized by default) builds one instance, so every caller of getInstance
         * shares the login flags and stored token fields.
         */
        private val helper: LoginHelper by lazy {
            LoginHelper()
        }

        /**
         * Lets Java callers write LoginHelper.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance(): LoginHelper = helper
    }

    /**
     * Does nothing unless the router reports logged in. On code 1022 the listener asks for
     * READ_PHONE_STATE, and a grant re-inits the SDK through initAuthSdk.
     */
    fun checkPhoneAuth() {
        if (routerService?.isLogin() == true) {
            isAuthSdk = true
            AuthSdk.getInstance().init(AppInfo.getAppKey(), APP_ID, object : AuthListener {
                override fun onAuth(i: Int, s: String?) {
                    if (i == 1022) {
                        //手机权限未打开
                        requestPermissions("android.permission.READ_PHONE_STATE")
                    }
                }
            })
        }
    }

    /**
     * Compares the current time with the previous attempt and then stores the current time. Taps
     * at t=0, 800 and 1500 ms: the second is 800 ms after the first and the third is 700 ms after
     * the second, so both are rejected even though the third is 1500 ms after the first.
     */
    private fun isFastClick(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        isFastClick = currentTimeMillis - lastClickTime < 1000
        lastClickTime = currentTimeMillis
        return isFastClick
    }

    /**
     * Only forwards to the router; unlike startFallbackLogin it neither releases the SDK nor
     * clears isLogining.
     */
    fun openLoginPage(context: Context?, source: String) {
        routerService?.openRegister(context, source)
    }

    /**
     * A logged-in state leads to the SDK permission path; any other state, including a null
     * router, goes straight to the fallback page.
     */
    fun startLogin(context: Context, source: String, isOneKeyLogin: Boolean) {
        if (routerService?.isLogin() == true) {
            if (!isAuthSdk) {
                //SDK还未初始化时先进行初始化
                checkPhoneAuth()
            }
            // Returns at once; the rest of the flow runs when the permission observable emits to
            // PhonePermissionConsumer.
            requestPhonePermission(context, source, isOneKeyLogin)
        } else {
            // isLogining was set by the caller and is cleared inside startFallbackLogin.
            startFallbackLogin(context, source)
        }
    }

    /**
     * 跳转到登录页面
     */
    fun startFallbackLogin(context: Context?, source: String) {
        // Closes any visible auth page and frees the SDK before the next page opens. Clearing
        // isLogining matters because setTokenAndLogin returns early while it is true.
        resetAuthSdk()
        isLogining = false
        // Without a stored token the register page opens; otherwise user home receives the values
        // saved by setTokenAndLogin.
        if (isNoToken) {
            routerService?.openRegister(context, source)
        } else {
            routerService?.openUserHome(
                context,
                token,
                unionId,
                extra,
                source
            )
        }
    }

    /**
     * 初始化SDK
     */
    fun initAuthSdk() {
        // Re-inits with a no-op listener, so a later 1022 code cannot start another permission
        // request. It is reached only when requestPermissions gets a grant.
        AuthSdk.getInstance().init(AppInfo.getAppKey(), APP_ID, emptyAuthListener)
        AuthSdk.getInstance().setCallbackListener(emptyCallbackListener)
    }

    /**
     * 退出页面和SDK
     */
    fun resetAuthSdk() {
        // Shared by the fallback path, the "other phone" button and failed auth results; the page
        // is quit before the resources are released.
        AuthSdk.getInstance().quitAuthPage()//退出授权页
        AuthSdk.getInstance().releaseAuth()//释放授权资源
    }

    /**
     * 手机号码登录
     */
    private fun loginWithPhoneData(
        context: Context,
        result: String,
        token: String,
        unionId: String,
        extra: String?,
        source: String
    ) {
        try {
            // The stored token, unionId and extra from setTokenAndLogin are passed with the parsed
            // phone data. A parse or binding failure is caught, and the fallback login opens.
            val phone = NBSGsonInstrumentation.fromJson(Gson(), result, LanChuangPhoneData::class.java)
            LoginManager.bindPhone(context, phone, token, unionId, extra, source)
        } catch (e: Exception) {
            startFallbackLogin(context, source)
        }
    }

    /**
     * token登录
     */
    private fun loginWithTokenData(context: Context, result: String, source: String) {
        // The click event is recorded before parsing, so it is logged even when the result cannot
        // be parsed.
        try {
            //点击一键登录事件统计
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_sign")
                .withParam("sign_type", "yijian")
                .withParam("source", source)
                .track()
            // A malformed result throws inside fromJson, and a null parse result throws on the
            // token access below; both end in the catch and open the fallback.
            val phone = NBSGsonInstrumentation.fromJson(Gson(), result, LanChuangPhoneData::class.java)
            // Only a non-empty token continues; null or "" opens the fallback page.
            if (phone.token.isNullOrEmpty()) {
                //数据异常
                startFallbackLogin(context, source)
            } else {
                // The profile page receives the current user id, a device identifier and the whole
                // parsed phone object.
                routerService?.openUserProfile(
                    context,
                    AppInfo.getUserId().toLong(),
                    DeviceUtils.getDeviceIdOrAndroidId(context),
                    phone,
                    source
                )
            }
        } catch (e: Exception) {
            startFallbackLogin(context, source)
        }
    }

    /**
     * 权限检查
     */
    private fun requestPermissions(vararg permissions: String) {
        // Only a true emission re-inits the SDK; a denial leaves it as initialised by
        // checkPhoneAuth.
        routerService?.checkPermissions(*permissions)?.subscribe {
            if (it) {
                //初始化
                initAuthSdk()
            }
        }
    }

    /**
     * Only forwards to the router's openLogin; it makes no AuthSdk call and changes no flags.
     */
    fun preloadAuth(context: Context?) {
        routerService?.openLogin(context)
    }

    /**
     * Opens user home directly with the given values; unlike setTokenAndLogin it neither stores
     * them nor touches isLogining or isNoToken.
     */
    fun loginWithTokenAndSource(context: Context, token: String, unionId: String, extra: String?, source: String) {
        routerService?.openUserHome(context, token, unionId, extra, source)
    }

    private fun createOtherLoginView(
        context: Context,
        isFromMe: Boolean,
        source: String
    ): RelativeLayout {
        // Inflated with a null root, so the layout's own root layout_ attributes are dropped;
        // params are set explicitly below.
        val viewOtherLoginView = LayoutInflater.from(context).inflate(
            R.layout.item_other_login_view,
            null
        ) as RelativeLayout
        val otherLoginLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        otherLoginLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherLoginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        // Places the row 250 dp below the top of the page container, horizontally centred, with a
        // 90 dp bottom margin.
        otherLoginLayoutParams.setMargins(
            0,
            DensityUtil.dp2px(250),
            0,
            ScreenUtils.dpToPx(90)
        )
        viewOtherLoginView.layoutParams = otherLoginLayoutParams
        val mTvOtherPhone = viewOtherLoginView.findViewById<TextView>(R.id.tv_other_phone)
        mTvOtherPhone.setBackgroundResource(R.drawable.bg_me_login_other_btn_selector)
        // Clears isLogining and releases the SDK before opening user home, so the auth page is
        // closed and a later setTokenAndLogin is accepted.
        mTvOtherPhone.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                // The instrumentation enter and exit calls bracket the whole handler body.
                NBSActionInstrumentation.onClickEventEnter(view, this)
                //释放屏和SDK
                isLogining = false
                resetAuthSdk()
                //进入手机号码登录页面
                routerService?.openUserHome(
                    context,
                    token,
                    unionId,
                    extra,
                    source
                )
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        return viewOtherLoginView
    }

    /**
     * Full-screen auth page with a navigation bar, chosen when isOneKeyLogin is true, which is the
     * setTokenAndLogin path.
     */
    private fun buildOneClickDialog(context: Context, isFromMe: Boolean, source: String): AuthPage {
        val mOtherLoginLayout: View = createOtherLoginView(context, isFromMe, source)
        val mAgreement: View = createAgreementView(context)

        // The view callback is set on the SDK singleton each time a page is built, so only this
        // page's agreement view follows later SDK events.
        AuthSdk.getInstance().setViewCallback(OneClickViewCallback(mAgreement))
        // Screen width in dp; the login button side offset is derived from it below.
        val winWidth = ScreenUtils.getScreenWidthDp()
        val mCheckBoxOffsetX = 60
        val mOtherWayOffsetY = ScreenUtils.getScreenHeight()
        val currentWindowHeight = ScreenUtils.getDisplayHeight(context)
        val builder = AuthPageBuilder()
        builder.setNavTextColor(Color.WHITE)
        builder.setNavTitle("快捷登录")
        builder.setNavTitleSize(18)
        builder.setNavTitleBold(true)
        builder.setNavTitleColor(-0xcccccc)
        builder.setNavBackIcon(ContextCompat.getDrawable(context, R.drawable.ic_base_back_left))

        val mAppIcon = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
        builder.setLogoIcon(mAppIcon) //App的logo图标资源文件
        builder.setLogoWidth(70) //Logo宽度，单位dp
        builder.setLogoHeight(70) //Logo高度，单位dp
        builder.setLogoTopOffset(73) //Logo顶部距离头部下边缘距离,单位dp
        builder.setLogoHidden(false) //true为隐藏, false为显示
        builder.setNumberColor(-0xcccccd) //掩码颜色
        builder.setNumberHidden(false) //true为隐藏, false为显示
        builder.setNumberSize(26) //掩码字号(sp)
        builder.setNumberTopOffset(170)
        // isFromMe carries isNoToken: true shows the one-key login text, false shows the
        // bind-and-login text.
        builder.setLoginButtonText(if (isFromMe) "本机号码一键登录" else "绑定手机号并登录")
        builder.setLoginButtonTextColor(Color.WHITE) //登录按钮字体色
        builder.setLoginButtonBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_me_login_btn_selector
            )
        ) //登录按钮背景 状态列表文件 drawable
        builder.setLoginButtonWidth(240) //按钮宽度，单位dp
        builder.setLoginButtonHeight(42) //按钮高度，单位dp
        // Side offset is the screen width minus 60 dp; on a 360 dp wide screen that gives 300.
        builder.setLoginButtonSideOffset(winWidth - mCheckBoxOffsetX) //按钮左右外侧距离屏幕边缘距离,单位dp
        builder.setSloganHidden(false) //true为隐藏, false为显示
        builder.setLoginButtonTopOffset(30) //按钮顶部距离头部下边缘距离,单位dp
        builder.setCheckboxTextColor(-0x444444)
        builder.setCheckboxTextSize(12)
        builder.setCheckboxTopOffset(16) //距离登录按钮
        // 80 + 8 gives a left offset of 88 dp.
        builder.setCheckboxLeftOffset(80 + 8) //距离左边
        builder.setCheckboxChecked(true) //初始状态, true为选中, false为非选中
        builder.setCheckboxIcon(ContextCompat.getDrawable(context, R.drawable.icon_login_check))
        builder.setCheckboxUncheckedIcon(
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_login_uncheck
            )
        )
        builder.setCheckboxSize(12, 12) //wh
        builder.setPrivacyMargin(0, 3) //协议layout顶部距离控件顶部距离，用来调整上下位置，正负皆可以
        builder.setAgreementHint(context.getString(R.string.user_login_hint_with_agreement))

        // Passed with a null callback, so taps reach the click listener set in
        // createOtherLoginView.
        builder.addCustomView(mOtherLoginLayout, false, false, null)
        // The same agreement view was given to OneClickViewCallback above, which toggles its
        // clickability.
        builder.addCustomView(mAgreement, false, false, null)

        // The label "绑定中" is written into the loading layout's tv_message.
        val loadingView: View = createLoadingView(context, "绑定中")
        builder.setLoadingView(loadingView)
        // 隐私协议的样式等
        addCommon(builder)
        // addCommon adds the three privacy links and their style to the same builder before
        // build().
        return builder.build()
    }

    /**
     * Plain text placed 273 dp from the top and centred; its tap is handled by the ClickCallback
     * registered in buildLoginDialog.
     */
    private fun createOtherLoginText(context: Context, isFromMe: Boolean): TextView {
        val mOtherLoginText = TextView(context)
        mOtherLoginText.text = if (isFromMe) "其他方式登录" else "其他方式"
        mOtherLoginText.setTextColor(-0x95ff)
        mOtherLoginText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        val otherLoginLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        otherLoginLayoutParams.setMargins(
            0,
            DensityUtil.dp2px(273),
            0,
            0
        )
        otherLoginLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mOtherLoginText.layoutParams = otherLoginLayoutParams
        return mOtherLoginText
    }

    /**
     * Dialog-style auth page chosen when isOneKeyLogin is false, which is the startPhoneLogin
     * path.
     */
    private fun buildLoginDialog(context: Context, isFromMe: Boolean, source: String): AuthPage {
        val mCloseLayout = createCloseButton(context)
        val mOtherLoginView = createOtherLoginText(context, isFromMe)
        val mAgreement: View = createAgreementView(context)

        AuthSdk.getInstance().setViewCallback(DialogViewCallback(mAgreement))
        //设置弹窗宽度
        val dialogWidth = ScreenUtils.getScreenWidthDp()
        val mCheckBoxOffsetX = 60
        val builder = AuthPageBuilder()
        // The dialog is as wide as the screen in dp and has a fixed height of 460 dp.
        builder.setDialogLayout(
            true,
            dialogWidth, //这里的单位是dp
            460, //这里的单位是dp
            0,
            0,
            true
        )
        //蒙层透明度
        builder.setDialogAlpha(0.5f)
        builder.setDialogBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_login_dialog))
        builder.setDialogAnimations(
            "login_dialog_enter",
            "login_dialog_leave"
        )
        builder.setDialogCancelable(true)
        builder.setLogoIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher)) //App的logo图标资源文件
        builder.setLogoWidth(70) //Logo宽度，单位dp
        builder.setLogoHeight(70) //Logo高度，单位dp
        builder.setLogoTopOffset(32) //Logo顶部距离头部下边缘距离,单位dp
        builder.setLogoHidden(false) //true为隐藏, false为显示
        builder.setNumberColor(-0xfae9ea) //掩码颜色
        builder.setNumberTopOffset(150) //掩码顶部距离头部下边缘距离,单位dp
        builder.setNumberSize(26) //掩码字号(sp)
        builder.setNumberHidden(false) //true为隐藏, false为显示
        builder.setSloganTopOffset(16) //SLogan顶部距离头部下边缘距离,单位dp
        builder.setLoginButtonText(if (isFromMe) "本机号码一键登录" else "绑定手机号并登录")
        builder.setLoginButtonTextColor(Color.WHITE) //登录按钮字体色
        builder.setLoginButtonBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_me_login_btn_selector
            )
        ) //登录按钮背景 状态列表文件 drawable
        builder.setLoginButtonWidth(220) //按钮宽度，单位dp
        builder.setLoginButtonHeight(42) //按钮高度，单位dp
        // Same derivation as the full-screen page: dialog width minus 60 dp.
        builder.setLoginButtonSideOffset(dialogWidth - mCheckBoxOffsetX) //按钮左右外侧距离屏幕边缘距离,单位dp
        builder.setSloganHidden(false) //true为隐藏, false为显示
        builder.setLoginButtonTopOffset(30) //按钮顶部距离头部下边缘距离,单位dp
        builder.setCheckboxIcon(ContextCompat.getDrawable(context, R.drawable.icon_login_check))
        builder.setCheckboxUncheckedIcon(
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_login_uncheck
            )
        )
        builder.setCheckboxSize(12, 12) //wh
        builder.setPrivacyMargin(0, 3) //协议layout顶部距离控件顶部距离，用来调整上下位置，正负皆可以
        builder.setAgreementHint(context.getString(R.string.user_login_hint_with_agreement))
        builder.setCheckboxChecked(true) //初始状态, true为选中, false为非选中
        builder.setCheckboxTextColor(-0x444444)
        builder.setCheckboxTextSize(12)
        builder.setCheckboxTopOffset(16) //距离登录按钮
        builder.setCheckboxLeftOffset(80 + 8) //距离左边
        // The close button clears isLogining so a later login attempt is not ignored; it does not
        // release the SDK here.
        builder.addCustomView(mCloseLayout, true, false, ClickCallback { _, _ ->
            isLogining = false
            LoginResultHolder.helper.subject
        })
        // Releases the SDK and logs the event, then startFallbackLogin quits the page and releases
        // again before opening register or user home.
        builder.addCustomView(
            mOtherLoginView,
            true,
            false,
            ClickCallback { _, _ ->
                //释放SDK然后进入其他方式登录
                AuthSdk.getInstance().releaseAuth()
                SensorsBaseEvent.onEvent("click_other_login")
                startFallbackLogin(context, source)
            }
        )
        //协议view
        builder.addCustomView(mAgreement, false, false, null)
        val loadingView = createLoadingView(context, "登录中")
        builder.setLoadingView(loadingView)
        addCommon(builder)
        return builder.build()
    }

    /**
     * 构建url
     */
    private fun buildPrivacyUrl(type: String): String {
        // Formats the privacy-page template with the app id, the type and "detail" as positional
        // arguments. Extra arguments are ignored, but a template needing more than three throws.
        // addCommon passes types "0", "1" and "2".
        return String.format(
            DomainUtil.getPageDomain(PageType.PRIVACY_COMPLIANCE),
            AppInfo.getAppId(),
            type,
            "detail"
        )
    }

    /**
     * A 24 dp square icon with 16 dp top and left margins; it has no alignment rules, so it sits
     * at the container's top-left.
     */
    private fun createCloseButton(context: Context): ImageView {
        val mCloseLayout = ImageView(context)
        mCloseLayout.setImageResource(R.drawable.ic_base_left_close)
        val closeLayoutParams = RelativeLayout.LayoutParams(
            DensityUtil.dp2px(24),
            DensityUtil.dp2px(24)
        )

        closeLayoutParams.setMargins(
            DensityUtil.dp2px(16),
            DensityUtil.dp2px(16),
            0,
            0
        )
        mCloseLayout.layoutParams = closeLayoutParams
        return mCloseLayout
    }

    private fun createLoadingView(context: Context, text: String): View {
        // The layout must contain tv_message; otherwise findViewById returns null and setting the
        // text throws.
        val loadingView = LayoutInflater.from(context).inflate(
            R.layout.widget_black_custom_loading_view,
            null
        )
        val mLoadingLayoutParams = RelativeLayout.LayoutParams(
            DensityUtil.dp2px(146),
            DensityUtil.dp2px(162)
        )
        // Fixed at 146 x 162 dp and centred in the page container.
        mLoadingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        loadingView.layoutParams = mLoadingLayoutParams
        val mTvMessage = loadingView.findViewById<TextView>(R.id.tv_message)
        mTvMessage.text = text
        return loadingView
    }

    private fun createAgreementView(context: Context): TextView {
        val agreement = TextView(context)
        val mAgreementLayout = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The -25 dp top margin together with ALIGN_TOP lifts the view above the SDK's privacy
        // block by its own 25 dp height.
        mAgreementLayout.setMargins(
            DensityUtil.dp2px(14),
            DensityUtil.dp2px(-25),
            0,
            0
        )
        // Anchors to a view id from the SDK's layout; RelativeLayout ignores the rule when that
        // sibling is not in the same container.
        mAgreementLayout.addRule(RelativeLayout.ALIGN_TOP, R.id.shanyan_view_privacy_include)
        agreement.layoutParams = mAgreementLayout
        agreement.gravity = Gravity.CENTER
        agreement.text = "请阅读并同意协议"
        agreement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        agreement.setTextColor(ColorUtil.getColor(context, R.color.common_brand))
        // This later assignment replaces the CENTER gravity set above, so the text is only
        // horizontally centred.
        agreement.gravity = Gravity.CENTER_HORIZONTAL
        agreement.height = DensityUtil.dp2px(25.09)
        agreement.setBackgroundResource(R.drawable.ic_me_shanyan_privacy_ok)
        return agreement
    }


    /**
     * @param extra 其他信息
     */
    fun setTokenAndLogin(context: Context, token: String, unionId: String, extra: String?, source: String) {
        //登录中时，重复点击不做处理
        if (isLogining) {
            return
        }
        // The fields are written before startLogin because the async permission and auth callbacks
        // read them later.
        isNoToken = false
        isLogining = true
        this.token = token
        this.unionId = unionId
        this.extra = extra
        startLogin(context, source, true)
    }


    /**
     * 开启登录
     */
    fun startPhoneLogin(context: Context, source: String?) {
        //1秒防抖
        if (isFastClick()) return
        // This path never checks isLogining; only the one-second debounce above guards it, and a
        // null source becomes "".
        isNoToken = true
        isLogining = true
        startLogin(context, source ?: "", false)
    }

    /**
     * 诊断权限
     */
    @SuppressLint("CheckResult")
    fun requestPhonePermission(context: Context, source: String, isOneKeyLogin: Boolean) {
        // The subscription handle is discarded; when the router is null nothing is requested and
        // isLogining stays as set by the caller.
        routerService?.checkPermissions("android.permission.READ_PHONE_STATE")
            ?.subscribe(PhonePermissionConsumer(context, source, isOneKeyLogin))
    }

    /**
     * Inner class, so it reads and writes the helper's isLogining, isNoToken and stored token
     * fields.
     */
    inner class PhonePermissionConsumer(
        private val context: Context,
        private val source: String,
        private val isOneKeyLogin: Boolean
    ) : Consumer<Boolean> {

        override fun accept(t: Boolean?) {
            if (t!!) {
                // Reads isNoToken at grant time, so the page variant and button text follow the
                // last entry point used.
                AuthSdk.getInstance().setAuthPage(
                    chooseLoginView(context, isNoToken, source, isOneKeyLogin)
                )
                // AuthResultListener reports whether the page opened; AuthLoginCallback reports
                // the final login result.
                AuthSdk.getInstance().authLogin(false, AuthResultListener(), AuthLoginCallback())
            } else {
                // For these two sources a denial only clears the need-auth flag and isLogining.
                // "openscreen", which AuthResultListener treats quietly, opens the fallback here.
                if (source == "click_advpic" || source == "click_webpage") {
                    routerService?.setNeedAuth(false)
                    isLogining = false
                } else {
                    //跳转到登录页面
                    startFallbackLogin(context, source)
                }
            }
        }

        inner class AuthResultListener : ActionCallback {
            override fun onAction(code: Int, result: String?) {
                // Any code other than 1000 means the page did not open.
                if (code != 1000) { //拉起授权页失败
                    if (source == "click_advpic"
                        || source == "click_webpage"
                        || source == "openscreen"
                    ) {
                        // For these three sources no page is shown; the flow ends quietly and a
                        // later login can start.
                        routerService?.setNeedAuth(false)
                        isLogining = false
                    } else {
                        //跳转到登录页面
                        startFallbackLogin(context, source)
                    }
                } else { //跳转成功
                    // Logged only when the page opened, tagged with the source.
                    SensorsBaseEvent.onEvent(
                        "enter_login_in",
                        "source",
                        source
                    )
                }
            }
        }

        inner class AuthLoginCallback : LoginCallback {
            override fun onLoginResult(code: Int, result: String) {
                // Cleared first for every result code, so each branch leaves the helper ready for
                // a new attempt.
                isLogining = false
                // For 1000, isNoToken picks the path: true goes to token login, false to phone
                // binding with the stored fields. 1011 leaves the SDK and page untouched, and any
                // other code resets the SDK.
                if (code == 1000) {
                    if (isNoToken) {
                        loginWithTokenData(context, result, source)
                    } else {
                        //手机号码登录
                        loginWithPhoneData(context, result, token, unionId, extra, source)
                    }
                } else if (code == 1011) {
                    //1011时不做处理
                } else {
                    //授权失败, 释放sdk资源
                    resetAuthSdk()
                    //其他就启动登录
                    if (source == "click_advpic" || source == "click_webpage") {
                        // isLogining was already cleared above, so only the need-auth flag changes
                        // for these sources.
                        routerService?.setNeedAuth(false)
                    } else {
                        startFallbackLogin(context, source)
                    }
                }
            }
        }
    }

    /**
     * 选择启用哪个登录方式
     */
    private fun chooseLoginView(
        context: Context,
        isNoToken: Boolean,
        source: String,
        isOneKeyLogin: Boolean
    ): AuthPage {
        // isNoToken is passed as isFromMe, which selects the button text and the other-login
        // label.
        return if (isOneKeyLogin) buildOneClickDialog(context, isNoToken, source)
        else buildLoginDialog(context, isNoToken, source)
    }

    /**
     * 配置一些通用信息
     */
    private fun addCommon(builder: AuthPageBuilder): AuthPageBuilder {
        //第一个协议名称
        builder.setAppPrivacyOne(
            "个人信息保护指引",
            buildPrivacyUrl("0")
        )
        //第二个用户协议
        builder.addPrivacyItem2(
            "用户协议",
            buildPrivacyUrl("1")
        )
        //第三个免责声明
        builder.addPrivacyItem3(
            "免责声明",
            buildPrivacyUrl("2")
        )
        //隐私新样式
        builder.setPrivacyCheckbox("同意", "和", " ", " ", "并授权示例应用获得本机号码")
        builder.setPrivacyColors(-0x666666, -0xbf6504) //协议内容色，协议名称颜色
        builder.setPrivacyTopOffset(52)
        builder.setPrivacyUnderline(true) //是否给协议名称增加下划线true/false
        builder.setPrivacyTextSize(16) //协议字体大小
        builder.setPrivacyBottomOffset(12)
        builder.setPrivacyState(false)
        // Returns the same builder it was given; both callers ignore the return value.
        return builder
    }

    /**
     * No-op listener used after a permission grant, so init codes from that call, including 1022,
     * cause no further action.
     */
    object emptyAuthListener : AuthListener {
        override fun onAuth(code: Int, message: String?) {

        }
    }

    /**
     * No-op callback listener installed by initAuthSdk alongside the empty auth listener.
     */
    object emptyCallbackListener : CallbackListener {
        override fun onCallback(code: Int, message: String?) {

        }

    }

    /**
     * Acts only on event type 2: code 1 makes the agreement view clickable, code 0 makes it
     * unclickable, and other types or codes are ignored.
     */
    class DialogViewCallback(private val mAgreement: View) : ViewCallback {
        override fun onViewEvent(
            eventType: Int,
            eventCode: Int,
            operator: String?
        ) {
            if (eventType == 2) {
                if (eventCode == 1) {
                    ClickBinder.enable(mAgreement)
                } else if (eventCode == 0) {
                    ClickBinder.disable(mAgreement)
                }
            }
        }
    }

    /**
     * Same logic as DialogViewCallback, registered by the full-screen page builder.
     */
    class OneClickViewCallback(private val mAgreement: View) : ViewCallback {
        override fun onViewEvent(eventType: Int, eventCode: Int, operator: String?) {
            if (eventType == 2) {
                if (eventCode == 1) {
                    ClickBinder.enable(mAgreement)
                } else if (eventCode == 0) {
                    ClickBinder.disable(mAgreement)
                }
            }
        }
    }
}
