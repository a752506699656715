/*
 * Builds the header views at the top of the member-centre list and routes taps on them. Headers
 * are inflated against the adapter's header layout and added to the adapter, and most are
 * registered with a VipBridge before they load. A styleList owned by the caller records the
 * service and money-video headers, so they can be removed before a rebuild. handleVipClick gates
 * actions on login and on the advertisement flag.
 */
package app.course.vip.header

import android.app.Instrumentation
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.course.vip.bridge.VipBridge
import app.domain.PageType
import app.login.core.LoginCallback
import app.login.core.LoginManager
import app.router.UriRouter
import app.config2.AppInfo
import app.ui.util.DensityUtil
import com.soltetec.course.R
import com.soltetec.course.adapter.CourseVipAdapter
import com.soltetec.course.repository.data.UserServeInfo
import com.soltetec.course.repository.data.VipServeInfoResponse
import com.soltetec.course.widget.VipFinanceToolsView
import com.soltetec.course.widget.VipInformationColumnView
import com.soltetec.course.widget.VipLiveView
import com.soltetec.course.widget.VipMoneyVideoHeaderView
import com.soltetec.course.widget.VipQuestionnaireBannerView
import com.soltetec.course.widget.VipTeacherOnlineView
import com.soltetec.course.widget.VipUserView
import app.base.domain.DomainUtil

/**
 * 会员中心点击事件处理
 */

fun handleVipClick(
    context: Context,
    info: UserServeInfo?,
    next: () -> Unit,
    loginOk: () -> Unit
) {
    // Logged-out users are sent to login; on success only loginOk runs, not next, and a cancel
    // does nothing.
    if (!AppInfo.isLogin()) {
        LoginManager.toLogin(context, "vip", object :
            LoginCallback() {
            override fun onSuccess(result: Instrumentation.ActivityResult) {
                loginOk.invoke()
            }

            override fun onCancel() = Unit
        })
    } else {
        // A missing entry, or one flagged as advertisement, opens the marketing page instead of
        // running next.
        if (info == null || info.isAdvertisement == true) {
            UriRouter.tryRoute(context, DomainUtil.getPageUrl(PageType.VIP_MARKETING), "", "")
        } else {
            next()
        }
    }
}

internal fun removeMarketingHeaders(
    styleList: MutableList<View>,
    adapter: CourseVipAdapter
) {
    // Only money-video headers are taken out of the adapter; styleList itself is left unchanged.
    styleList.forEach {
        when (it) {
            is VipMoneyVideoHeaderView -> adapter.removeHeaderView(it)
        }
    }
}

internal fun addEmptyHeader(
    context: Context,
    adapter: CourseVipAdapter
) {
    adapter.addHeaderView(
        LayoutInflater.from(context)
            .inflate(R.layout.course_vip_empty_item_view, adapter.headerLayout, false)
    )
}


internal fun addQuestionnaireBanner(
    context: Context,
    adapter: CourseVipAdapter,
    bridge: VipBridge
): VipQuestionnaireBannerView {
    return LayoutInflater.from(context)
        .inflate(R.layout.course_question_banner_view, adapter.headerLayout, false)
        .let { it as VipQuestionnaireBannerView }
        .apply {
            bridge.addObserver(this)
            adapter.addHeaderView(this)
            setUpBridge(bridge)
            refresh()
        }
}

internal fun addServeHeaders(
    context: Context,
    adapter: CourseVipAdapter,
    bridge: VipBridge,
    data: VipServeInfoResponse,
    styleList: MutableList<View>
) {
    val layoutInflater = LayoutInflater.from(context)

    // 移除全部头布局
    styleList.forEach {
        adapter.removeHeaderView(it)
    }

    styleList.clear()

    // 按服务类型添加头布局
    data.userServeInfoList?.forEachIndexed { index, info ->
        info.isAdvertisement = data.isAdvertisement
        // Types 0 to 3 map to the live, information column, finance tools and teacher online
        // views; any other type, including 4, gives null and is skipped.
        val vipView = when (info.serverType) {
            0 -> {
                layoutInflater.inflate(
                    R.layout.course_vip_live_view,
                    adapter.headerLayout,
                    false
                )
                    .let { it as VipLiveView }
            }
            1 -> {
                layoutInflater.inflate(
                    R.layout.course_information_column_view,
                    adapter.headerLayout,
                    false
                )
                    .let { it as VipInformationColumnView }
            }
            2 -> {
                layoutInflater.inflate(
                    R.layout.course_finance_tools_view,
                    adapter.headerLayout,
                    false
                )
                    .let { it as VipFinanceToolsView }
            }
            3 -> {
                layoutInflater.inflate(
                    R.layout.course_teacher_online_view,
                    adapter.headerLayout,
                    false
                )
                    .let { it as VipTeacherOnlineView }
            }
            else -> null
        }

        // Each built view is registered with the bridge, added as a header and recorded in
        // styleList for later removal, then given the bridge and its entry.
        vipView?.let {
            bridge.addObserver(it)
            adapter.addHeaderView(it as View)
            styleList.add(it as View)
            it.setUpBridge(bridge)
            it.setData(info)

            // Only the first list entry is pulled up by 5dp: for types [0, 1] the live view's top
            // margin drops by 5dp, but for [4, 1] no view moves, since index counts entries, not
            // built views. The cast throws unless the params are LinearLayout.LayoutParams.
            if (index == 0 && it is View) {
                val layoutParams = it.layoutParams
                    .let { p -> p as LinearLayout.LayoutParams }
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin - DensityUtil.dp2px(5),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )

                it.layoutParams = layoutParams
            }
        }
    }
}


internal fun addMoneyVideoHeader(
    data: VipServeInfoResponse,
    context: Context,
    adapter: CourseVipAdapter,
    styleList: MutableList<View>
): UserServeInfo? {
    var userServeInfo: UserServeInfo? = null
    // Only the first entry with serverType 4 gets a header; if there is none, nothing is added and
    // null is returned. This header is not registered with the bridge.
    data.userServeInfoList?.firstOrNull {
        it.serverType == 4
    }?.let {
        it.isAdvertisement = data.isAdvertisement
        userServeInfo = it
        LayoutInflater.from(context)
            .inflate(R.layout.course_vip_money_videl_header_view, adapter.headerLayout, false)
            .apply {
                val headerView = this as VipMoneyVideoHeaderView
                headerView.setTitle(it.serverTypeTitle ?: "")
                adapter.addHeaderView(headerView)
                styleList.add(headerView)
            }
    }
    return userServeInfo
}


internal fun addUserHeader(
    context: Context,
    viewGroup: ViewGroup,
    adapter: CourseVipAdapter,
    bridge: VipBridge
): VipUserView {
    val layoutInflater = LayoutInflater.from(context)

    // 空白占位头布局
    adapter.addHeaderView(
        layoutInflater.inflate(
            R.layout.course_recycler_item_empty,
            viewGroup,
            false
        )
    )

    return layoutInflater.inflate(R.layout.course_user_view, adapter.headerLayout, false)
        .let {
            it as VipUserView
        }.apply {
            // Registering the user view lets hasEmptyView, hasErrorView and hasCompletedView read
            // its flags; reload is called only after it is wired up.
            bridge.addObserver(this)
            adapter.addHeaderView(this)
            setUpBridge(bridge)
            reload()
        }
}

/**
 * The JVM name differs because this extension compiles to a static method with the same parameters
 * as the top-level handleVipClick, and the two would clash.
 */
@JvmName("handleVipClickOn")
fun Context.handleVipClick(info: UserServeInfo?, next: () -> Unit, loginOk: () -> Unit) =
    handleVipClick(this, info, next, loginOk)
