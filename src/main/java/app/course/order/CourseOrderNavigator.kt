/*
 * Opens the course order purchase page in a browser, filling its URL template with the order
 * number and then the user token, or an empty token when none.
 */
package app.course.order

import android.content.Context
import app.common.ui.BrowserLauncher
import app.config2.AppInfo
import app.domain.PageType
import app.base.domain.DomainUtil

fun openOrderPage(context: Context, orderNo: String) {
    val orderString = String.format(
        DomainUtil.getPageDomain(PageType.COURSE_CREATE_ORDER_BUY),
        orderNo,
        AppInfo.user.token ?: ""
    )
    BrowserLauncher.openInBrowser(context, orderString)
}
