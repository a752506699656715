/*
 * Builds the line one piece at a time: the fixed prefix, then each linked name added by append
 * with a clickable span over exactly its own characters. Tapping a name opens a titled web page
 * for its PageType.
 */
package com.soltetec.user.ui.login

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.base.domain.DomainUtil
import app.domain.PageType
import app.ui.util.ClickableTextSpan
import app.ui.util.ColorUtil
import app.web.bridge.WebViewLauncher
import com.soltetec.user.R

/** The login pages' agreement line: "我已阅读并同意《用户协议》和《隐私政策》", each name opening its page. */
object LoginAgreementHelper {
    /**
     * The order sets the span offsets: the 7-character prefix, the first name at 7 to 13, "和" at
     * 13, the second name at 14 to 20.
     */
    fun buildAgreementText(context: Context): CharSequence {
        val text = SpannableStringBuilder("我已阅读并同意")
        append(context, text, "《用户协议》", PageType.USER_AGREEMENT)
        text.append("和")
        append(context, text, "《隐私政策》", PageType.PRIVACY_STATEMENT)
        return text
    }

    private fun append(context: Context, text: SpannableStringBuilder, title: String, page: PageType) {
        // Reads the length before appending, so the span covers exactly the title, e.g. 《用户协议》 is
        // 6 characters.
        val start = text.length
        text.append(title)
        text.setSpan(ClickableTextSpan(title, ColorUtil.getColor(context, R.color.common_brand)) {
            // The page URL is looked up at tap time, so it follows the domain in effect when the
            // name is tapped.
            context.startActivity(WebViewLauncher.newTitledUrlIntent(context, DomainUtil.getPageDomain(page), title))
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
