/*
 * Builds IWebData descriptions of H5 pages and wraps them in Intents that open WebViewActivity or
 * WebViewYingMiActivity. Most builders fetch a URL template from DomainUtil by PageType and fill
 * it with String.format. They then configure a WebViewData.Builder of type LOAD_FROM_URL with
 * title, theme, reload and token flags. Every Intent is produced by newWebDataIntent or
 * newYingMiWebIntent, while the build*Url methods return only the formatted string. No state is
 * kept here; per-call values come from arguments, AppInfo and SwitchState.
 */
package app.web.bridge

import android.content.Context
import android.content.Intent
import app.common.ui.FloatingPlayerCloser
import app.common.ui.SwitchState
import app.domain.PageType
import app.config2.AppInfo
import app.base.domain.DomainUtil
import com.soltetec.base.R
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.data.IWebData
import com.soltetec.base.webview.data.RightAction
import com.soltetec.base.webview.data.WebDataType
import com.soltetec.base.webview.data.WebViewData
import com.soltetec.base.webview.yingmi.WebViewYingMiActivity
import logging.Logger

/**
 * WebView 跳转工具类：
 * 根据不同业务场景封装对应的 IWebData，并生成跳转 WebView 页面的 Intent。
 */
object WebViewLauncher {//WebView跳转工具类
    /**加载 Assets H5*/
    @JvmStatic
    fun createAssetWebData(url: String): IWebData {
        return WebViewData.Builder(WebDataType.LOAD_FROM_URL, "file:///android_asset/$url")
            .hasLoadAsset(true)
            .build()
    }

    /**跳转到通用 WebView 页面*/
    @JvmStatic
    fun newWebDataIntent(context: Context?, data: IWebData?): Intent {
        return Intent(context, WebViewActivity::class.java).apply {
            // The receiving activity must read the data under this same "web_data" key;
            // newYingMiWebIntent uses the identical key.
            putExtra("web_data", data)
            // Assigning flags replaces any existing flags rather than adding to them;
            // FLAG_ACTIVITY_NEW_TASK lets the Intent be started from a non-Activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**根据 URL 跳转到页面*/
    @JvmStatic
    fun newUrlIntent(context: Context?, url: String): Intent {
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url).build()
        // Logs the raw URL at debug level under the same tag that newTitledUrlIntent uses.
        Logger.debugWithTag("----WebViewActivityUtil", "----WebViewActivityUtil url:$url")
        return newWebDataIntent(context, data)
    }

    /**根据 URL 跳转页面，有主标题*/
    @JvmStatic
    fun newTitledUrlIntent(context: Context?, url: String, title: String?): Intent {
        // Same as newUrlIntent but with a title; a null title is handed to the builder unchanged.
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .build()
        Logger.debugWithTag("----WebViewActivityUtil", "----WebViewActivityUtil url:$url")
        return newWebDataIntent(context, data)
    }

    /**根据 URL 跳转页面，附带自定义参数*/
    @JvmStatic
    fun newParameterizedUrlIntent(
        context: Context?,
        url: String,
        title: String?,
        map: HashMap<String, Any>
    ): Intent {
        // The map goes through withParameter, which is a different channel from withSensorsData
        // used by the settings pages; this path does not log.
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .withParameter(map)
            .build()
        return newWebDataIntent(context, data)
    }

    /**隐私合规协议页面数据*/
    @JvmStatic
    fun getPrivacyComplianceData(protocolCode: String, type: String): IWebData {
        val pageDomain = DomainUtil.getPageDomain(PageType.PRIVACY_COMPLIANCE)
        // The template is expected to take three placeholders, filled in order with the app id,
        // protocolCode and type; the method returns the data, so the caller chooses the activity.
        val url = String.format(pageDomain, AppInfo.getAppId(), protocolCode, type)
        return WebViewData.Builder(WebDataType.LOAD_FROM_URL, url).build()
    }

    /**跳转到赢米 WebView 页面*/
    @JvmStatic
    fun newYingMiWebIntent(context: Context?, data: IWebData?): Intent {
        // Uses the same extra key and flag as newWebDataIntent; only the target activity differs.
        return Intent(context, WebViewYingMiActivity::class.java).apply {
            putExtra("web_data", data)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**关于我们 H5 页面*/
    fun getAboutUsData(context: Context): IWebData {
        val title = context.getString(R.string.setting_about_us)
        // This "title" entry goes to withSensorsData and is separate from the visible title, which
        // comes from the string resource.
        val map = HashMap<String, Any>().apply { put("title", "关于我们h5") }

        val pageDomain = DomainUtil.getPageDomain(PageType.OTHER_ABOUT_US)
        // Formatting with no arguments returns the template as-is, but it is still parsed, so any
        // literal percent sign must appear as "%%" in the template.
        val url = String.format(pageDomain)

        // canReload(false) and hasTheme(true) form the common setup shared by the settings pages
        // below.
        return WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .build()
    }

    /**注销账号H5页面*/
    fun newDestroyAccountIntent(context: Context): Intent {
        val title = context.getString(R.string.setting_user_destroy_account)
        // An empty map is passed to withSensorsData here, whereas the about-us and privacy pages
        // add a "title" entry.
        val map = HashMap<String, Any>()
        val pageDomain = DomainUtil.getPageDomain(PageType.DESTROY_ACCOUNT)
        val url = String.format(pageDomain)

        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .build()
        return newWebDataIntent(context, data)
    }

    /**资讯详情 H5 页面*/
    fun newNewsDetailIntent(
        context: Context?,
        newsId: String,
        codes: String?,
        contentType: String?,
        organization: String?,
        author: String?,
        source: String,
        title: String?,
        showFollowResearch: Boolean = false
    ): Intent {
        // Floating players are closed as soon as this method runs, even if the returned Intent is
        // never started.
        FloatingPlayerCloser.closeFloatingPlayers()
        val pageDomain = DomainUtil.getPageDomain(PageType.INFORMATION_ARTICLE_DETAIL)
        // Eight values fill the template in this order; a null String argument formats as the text
        // "null", and the two trailing booleans format as "true" or "false".
        val url = String.format(
            pageDomain,
            newsId,
            codes,
            contentType,
            organization,
            author,
            source,
            showFollowResearch,
            SwitchState.enabled
        )
        // The TEXT_RESIZE right action and hasTextZoom(true) together let the article change its
        // font size.
        val webData = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .rightAction(RightAction.TEXT_RESIZE.value)
            .canReload(false)
            .hasTheme(true)
            .hasTextZoom(true)
            .build()
        return newWebDataIntent(context, webData)
    }

    /**隐私声明 H5 页面*/
    fun newPrivacyStatementIntent(context: Context): Intent {
        val title = context.getString(R.string.setting_privacy_statement)
        // Sensors data carries a fixed "title" value that is independent of the localized title.
        val map = HashMap<String, Any>().apply { put("title", "隐私声明") }

        val pageDomain = DomainUtil.getPageDomain(PageType.PRIVACY_STATEMENT)
        val url = String.format(pageDomain)

        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .build()
        return newWebDataIntent(context, data)
    }

    /**用户服务协议 H5 页面*/
    fun newUserAgreementIntent(context: Context): Intent {
        val title = context.getString(R.string.setting_user_agreement)
        val map = HashMap<String, Any>().apply { put("title", "用户服务协议h5") }

        val pageDomain = DomainUtil.getPageDomain(PageType.USER_AGREEMENT)
        val url = String.format(pageDomain)

        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .build()
        return newWebDataIntent(context, data)
    }


    /**赢米隐私声明 H5 页面*/
    fun newYingMiPrivacyIntent(context: Context): Intent {
        val pageDomain = DomainUtil.getPageDomain(PageType.YM_PRIVACY_STATEMENT)
        val url = String.format(pageDomain)

        // Sets no title and no sensors data, and opens in the generic WebViewActivity even though
        // it is a YingMi page.
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .canReload(false)
            .hasTheme(true)
            .build()
        return newWebDataIntent(context, data)
    }

    /**赢米资产页*/
    fun newYingMiAssetsIntent(
        context: Context,
        token: String,
        storeId: String,
        merchantId: String,
        theme: String
    ): Intent {
        val map = HashMap<String, Any>()

        val pageDomain = DomainUtil.getPageDomain(PageType.YING_MI_ASSETS)
        // The argument order is storeId, merchantId, theme, token; the token is embedded in the
        // URL and isNeedWithToken(true) is also set.
        val url = String.format(pageDomain, storeId, merchantId, theme, token)

        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .isNeedWithToken(true)
            .build()
        return newYingMiWebIntent(context, data)
    }

    /**赢米产品详情页*/
    fun newYingMiDetailIntent(
        context: Context,
        prodCode: String,
        productType: String,
        title: String,
        token: String,
        storeId: String,
        merchantId: String,
        theme: String
    ): Intent {
        val map = HashMap<String, Any>()

        val pageDomain = DomainUtil.getPageDomain(PageType.YING_MI_DETAIL)
        // Seven values fill the template, with title placed between storeId and merchantId, so the
        // template's placeholders must follow this order.
        val url = String.format(
            pageDomain,
            prodCode,
            productType,
            storeId,
            title,
            merchantId,
            theme,
            token
        )

        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .withSensorsData(map)
            .canReload(false)
            .hasTheme(true)
            .isNeedWithToken(true)
            .build()
        // Routed to WebViewYingMiActivity instead of the generic activity.
        return newYingMiWebIntent(context, data)
    }

    /**构建资讯文章详情 H5 地址*/
    fun buildArticleShareUrl(newsId: String?, oriToken: String?): String {
        // A null token becomes an empty string, but a null newsId would still format as "null".
        val token = oriToken ?: ""
        val pageDomain = DomainUtil.getPageDomain(PageType.INFORMATION_ARTICLE_DETAIL)
        // Reuses the eight-slot article template: the token takes the second slot, slots three to
        // six are empty, showFollowResearch is false, and the switch state comes last.
        return String.format(pageDomain, newsId, token, "", "", "", "", false, SwitchState.enabled)
    }

    /**构建课程详情分享 H5 地址*/
    fun buildCourseShareUrl(context: Context, courseNo: String): String {
        val pageDomain = DomainUtil.getPageDomain(PageType.COURSE_DETAIL_SHARE_H5)
        // The token comes from the current user info; if it is null, an empty string is used so
        // the URL never contains "null".
        return String.format(pageDomain, courseNo, AppInfo.getUserInfo().token ?: "")
    }

    /**构建资讯播放分享 H5 地址*/
    fun buildNewsPlayShareUrl(context: Context, newsId: String): String {
        val pageDomain = DomainUtil.getPageDomain(PageType.NEWS_PLAY_SHARE_H5)
        // Same token handling as buildCourseShareUrl, applied to the news-play template.
        return String.format(pageDomain, newsId, AppInfo.getUserInfo().token ?: "")
    }

    /**跳转到带主标题和右上角文字缩放按钮的 WebView 页面*/
    fun newActionUrlIntent(context: Context?, url: String?, title: String?): Intent {
        // Matches newNewsDetailIntent's setup but without hasTextZoom and without closing floating
        // players; a null url is passed to the builder unchanged.
        val data = WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
            .title(title)
            .rightAction(RightAction.TEXT_RESIZE.value)
            .canReload(false)
            .hasTheme(true)
            .build()
        return newWebDataIntent(context, data)
    }
}
