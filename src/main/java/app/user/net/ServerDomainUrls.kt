/*
 * Supplies page URLs for the H5 screens and registers them with DomainConfig. Two HashMap
 * subclasses fill themselves in their init blocks from the outer class's base strings, which is
 * why they are inner classes. urlMap builds the release map on first read, and applyUrlMap hands
 * it to DomainConfig.addUrls with false.
 */
package app.user.net

import lib.domain.config.UrlKey
import app.domain.DomainConfig
import app.domain.PageType

class ServerDomainUrls() {
    private val testStaticUrl = "http://test-h5.example/rjhy/hyc-app-h5/static"
    private val testBaseUrl = "http://test-h5.example/rjhy/hyc-app-h5"
    /**
     * Static pages use the static base, while pages that take %s parameters use the plain base
     * path.
     */
    private val releaseStaticUrl = "https://h5.example/hyc-app-h5/static"
    private val releaseBaseUrl = "https://h5.example/hyc-app-h5"

    // 正式环境地址
    val urlMap: HashMap<UrlKey, String> by lazy {
        // Because of by lazy, ReleaseUrlMap is built once, on first read, after the constructor
        // has already set the release base strings it reads.
        ReleaseUrlMap()
    }

    init {
        // 测试环境地址的延迟实例，创建后未被使用
        lazy { TestUrlMap() }
    }

    private inner class TestUrlMap : HashMap<UrlKey, String>() {
        init {
            put(PageType.OTHER_COMPLAINT_WITH_SUGGEST, "$testStaticUrl/complaint.html")
            put(PageType.OTHER_PRIVACY_POLICY_DISCLAIMER, "$testStaticUrl/userAgreement-and-noBlame.html")
            put(PageType.PERMISSION_OPEN_INSTRUCTION, "$testStaticUrl/privilege-open-intro.html")
            put(PageType.DESTROY_ACCOUNT, "$testStaticUrl/account-destory.html")
            put(PageType.USER_AGREEMENT, "$testStaticUrl/user-agreement.html")
            put(PageType.PRIVACY_STATEMENT, "$testStaticUrl/privacy-policy.html")
            put(PageType.USER_DISCLAIMER, "$testStaticUrl/privacy-policy-disclaimer.html")
            put(PageType.DISCLAIMER, "$testStaticUrl/disclaimers.html")
            put(PageType.OTHER_ABOUT_US, "$testStaticUrl/about-us.html")
            // MY_ORDER sits on a separate host and, like MY_TOOLS, has two %s slots, filled in
            // order with source and then token.
            put(PageType.MY_ORDER, "http://test-wechat.example/wechat-common-hyc/appMyorder.html?source=%s&token=%s")
            // MY_CERTIFICATE has a single %s slot, for source.
            put(PageType.MY_CERTIFICATE, "$testBaseUrl/stuCardNo.html?source=%s")
            put(PageType.MY_TOOLS, "$testBaseUrl/myTools.html?source=%s&token=%s")
            put(PageType.MOBILE_LICENSE, "$testStaticUrl/mobile-service.html")
        }
    }
    /**
     * Holds the same thirteen keys as TestUrlMap, each put once, so no entry overwrites another.
     */
    private inner class ReleaseUrlMap : HashMap<UrlKey, String>() {
        init {
            put(PageType.OTHER_COMPLAINT_WITH_SUGGEST, "$releaseStaticUrl/complaint.html")
            put(PageType.OTHER_PRIVACY_POLICY_DISCLAIMER, "$releaseStaticUrl/userAgreement-and-noBlame.html")
            put(PageType.PERMISSION_OPEN_INSTRUCTION, "$releaseStaticUrl/privilege-open-intro.html")
            put(PageType.DESTROY_ACCOUNT, "$releaseStaticUrl/account-destory.html")
            put(PageType.USER_AGREEMENT, "$releaseStaticUrl/user-agreement.html")
            put(PageType.PRIVACY_STATEMENT, "$releaseStaticUrl/privacy-policy.html")
            put(PageType.USER_DISCLAIMER, "$releaseStaticUrl/privacy-policy-disclaimer.html")
            put(PageType.DISCLAIMER, "$releaseStaticUrl/disclaimers.html")
            put(PageType.OTHER_ABOUT_US, "$releaseStaticUrl/about-us.html")
            put(PageType.MY_ORDER, "https://wechat.example/wechat-common-hyc/appMyorder.html?source=%s&token=%s")
            put(PageType.MY_CERTIFICATE, "$releaseBaseUrl/stuCardNo.html?source=%s")
            put(PageType.MY_TOOLS, "$releaseBaseUrl/myTools.html?source=%s&token=%s")
            put(PageType.MOBILE_LICENSE, "$releaseStaticUrl/mobile-service.html")
        }
    }

    /**
     * Reading urlMap here triggers its lazy construction if nothing has read it yet.
     */
    fun applyUrlMap() {
        DomainConfig.addUrls(urlMap, false)
    }

}
