/*
 * Serves the finance router service registered under an ARouter path. Each call records a click
 * event, and the two open methods also launch a web view activity. Store id, merchant id and theme
 * are read from the key-value store named finance_file_name, falling back to the given defaults
 * when unset.
 */
package com.soltetec.finance.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerService.IFinanceRouterService
import app.analytics.track.ClickEvents
import app.finance.repository.FinanceHomeRepository
import app.prefs2.DelegatingKvStore
import app.web.bridge.WebViewLauncher

@Route(path = "/financeComponent/service/financeService")
class FinanceRouterImpl : IFinanceRouterService {
    private val financeHomeRepository by lazy { FinanceHomeRepository() }

    override fun init(context: Context?) {}

    override fun openStockDetail(context: Context, type: String?, productId: String?, productName: String?, productTicker: String?, position: Int?) {
        // Null arguments become an empty string, or position 0, before tracking and before
        // building the intent.
        ClickEvents.trackGroupProduct(productId ?: "", productName ?: "", productTicker ?: "", position ?: 0)
        val storage = DelegatingKvStore("finance_file_name")
        context.startActivity(
            WebViewLauncher.newYingMiDetailIntent(context,productName ?: "", productTicker ?: "", productId ?: "", type ?: "",
                storage.getString("finance_store_id", "YOUR_STORE_ID"), storage.getString("finance_merchant_id", "YOUR_MERCHANT_ID"),
                storage.getString("finance_theme", "T11"))
        )
    }

    /**
     * Only records the tracking event and starts no screen.
     */
    override fun openFinanceTab(source: String) {
        ClickEvents.trackMyProperty(source)
    }

    override fun openFinanceWeb(context: Context, type: String?, source: String) {
        ClickEvents.trackMyProperty(source)
        val storage = DelegatingKvStore("finance_file_name")
        // Built the same way as the detail intent, but carries only the type instead of the
        // product fields.
        context.startActivity(
            WebViewLauncher.newYingMiAssetsIntent(context,type ?: "",
                storage.getString("finance_store_id", "YOUR_STORE_ID"), storage.getString("finance_merchant_id", "YOUR_MERCHANT_ID"),
                storage.getString("finance_theme", "T11"))
        )
    }
}
