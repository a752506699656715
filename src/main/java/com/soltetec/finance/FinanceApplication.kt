/*
 * Sets up the finance module when the app starts. It resets the finance domain provider and then
 * registers the partner's H5 page URL templates with DomainConfig under PageType keys.
 */
package com.soltetec.finance

import android.app.Application
import app.domain.DomainConfig
import app.domain.PageType
import app.module.loader.AppModule
import finance.api.provider.FinanceDomainProvider

class FinanceApplication : AppModule() {

    /**
     * Registers the finance server domain (FinanceServerType) before any FinanceApi call, and the
     * fund partner's pages.
     */
    override fun onCreate(application: Application?) {
        FinanceDomainProvider().reset()
        val h5 = "https://h5.example/hyc-app-h5/yingmi"
        // The templates use positional %s slots: the detail page takes seven values (product code
        // through token), the assets page four, and the privacy page none, so callers must supply
        // values in that order.
        DomainConfig.addUrls(mapOf(
            PageType.YING_MI_DETAIL to "$h5/fundDetail.html?prodCode=%s&productType=%s&storeId=%s&title=%s&merchantId=%s&theme=%s&token=%s",
            PageType.YING_MI_ASSETS to "$h5/assets.html?storeId=%s&merchantId=%s&theme=%s&token=%s",
            PageType.YM_PRIVACY_STATEMENT to "$h5/privacy.html"
        ), false)
    }

    override fun onTerminate(application: Application) {
    }
}
