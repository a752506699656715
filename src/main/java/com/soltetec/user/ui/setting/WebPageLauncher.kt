package com.soltetec.user.ui.setting

import android.content.Context
import app.web.bridge.WebViewLauncher

/** Opens an agreement page of the privacy-compliance site; type is its protocol code ("0" privacy statement ... "5" third-party SDKs). */
object WebPageLauncher {
    fun open(context: Context, type: String) {
        context.startActivity(WebViewLauncher.newWebDataIntent(context, WebViewLauncher.getPrivacyComplianceData(type, "detail")))
    }
}
