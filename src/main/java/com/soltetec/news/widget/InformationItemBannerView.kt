/*
 * Shows a module's banner list in a CommonBannerView and handles taps on it. setData stores the
 * module and tab and then calls fetchData. fetchData turns each banner entry into BannerData,
 * using either an article-detail URL or the entry's own link. It reports success or error through
 * ModuleStateView and installs a click handler that tracks the tap and opens the link. Once
 * showCompleted is true, later fetchData calls do nothing.
 */
package com.soltetec.news.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.stock.common.ui.util.ClickBinder
import app.ui.util.toIntOrZero
import app.message.dispatch.MessageDispatcher
import app.router.UriRouter
import app.web.bridge.WebViewLauncher
import news.information.InformationTracker
import app.news.article.url.ArticleDetailUrls
import app.news.module.view.ModuleStateView
import app.config2.AppInfo
import com.soltetec.banner.CommonBannerView
import com.soltetec.base.data.BannerData
import com.soltetec.news.R
import com.soltetec.news.repository.data.ModuleContent

class InformationItemBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), ModuleStateView {
    /**
     * Set by setUpBridge. fetchData notifies it only when there are banners.
     */
    var bridge: MessageDispatcher<*, *>? = null

    var bannerView: CommonBannerView? = null

    private var moduleContent: ModuleContent? = null
    private var tabId: Int? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Stays null if the layout has no common_banner view, and then fetchData skips the banner
        // setup.
        bannerView = findViewById(R.id.common_banner)
    }

    override var showCompleted: Boolean? = null
    override var showEmpty: Boolean? = null
    override var showError: Boolean? = null
    override var showLoading: Boolean? = null


    override fun fetchData() {

        if (showCompleted == true) return


        val bannerList: MutableList<BannerData> = ArrayList()

        // An empty or missing list removes the click binding and reports error. The banner view
        // still receives an empty list and a click listener below.
        if (moduleContent?.bannerList.isNullOrEmpty()) {
            ClickBinder.unbindClick(this)
            error()
        } else {

            moduleContent?.bannerList?.forEach {
                val bannerData = BannerData()
                bannerData.image = it.bannerImage
                // For activityType 1, the link is an article detail page built from the news id,
                // the user id and the module codes, with null parts sent as empty strings. Any
                // other value keeps the entry's linkUrl and blanks the title.
                if (it.activityType == 1) {
                    bannerData.activityType = "1"
                    bannerData.title = it.newsTitle
                    bannerData.link = ArticleDetailUrls.buildArticleDetailUrl(
                        it.newsId ?: "",
                        AppInfo.getUserId() ?: "",
                        moduleContent?.columnCode ?: "",
                        moduleContent?.subjectCode ?: "",
                        moduleContent?.subjectName ?: "",
                        "zixun_page_banner"
                    )
                } else {
                    bannerData.activityType = "0"
                    bannerData.title = ""
                    bannerData.link = it.linkUrl
                }

                bannerList.add(bannerData)
            }

            bridge?.notifyMessages()

            ClickBinder.bindClick(this)
            success()
        }

        bannerView?.run {

            setBannerData(bannerList)

            // The click callback branches on the string activityType set above. "1" opens the link
            // in a web view, and anything else goes through UriRouter with an empty last argument.
            onMessageListener = { position, bannerData ->
                InformationTracker.trackBannerClick(
                    bannerData,
                    (position).toString(),
                    toIntOrZero(tabId).toString()
                )
                if (bannerData.activityType == "1") {
                    this@run.context.startActivity(
                        WebViewLauncher.newActionUrlIntent(
                            this@run.context,
                            bannerData.link,
                            bannerData.title
                        )
                    )
                } else {
                    UriRouter.tryRoute(
                        this@run.context,
                        bannerData.link,
                        bannerData.title,
                        ""
                    )
                }
            }
        }


    }

    override fun setUpBridge(bridge: MessageDispatcher<*, *>) {
        this.bridge = bridge
    }


    override fun notifyMessage() {
        bridge?.notifyMessages()
    }

    override fun setData(moduleContent: ModuleContent, tabId: Int?) {
        this.moduleContent = moduleContent
        this.tabId = tabId
        fetchData()
    }

}
