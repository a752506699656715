/*
 * Builds a consent sentence naming three documents in book-title brackets, with each bracketed
 * title colored and clickable. buildPrivacyText reads three titles from PrivacyManager at call
 * time, finds each bracketed title in the text with a literal pattern, and hands every match to
 * applyLinkSpan. That function adds a color span and a ClickableSpan over the match. On click, the
 * span compares its text with the titles captured when it was built and calls openProtocolDetail
 * with code "0", "1" or "2", which starts a web page activity.
 */
package app.privacy

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.web.bridge.WebViewLauncher
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The returned text uses the titles current at this call; later title updates in PrivacyManager do
 * not change text already built.
 */
fun buildPrivacyText(context: Context): CharSequence {
    val pinfo = "《${PrivacyManager.personalInfoTitle}》"
    val pxy = "《${PrivacyManager.userAgreementTitle}》"
    val pms = "《${PrivacyManager.disclaimerTitle}》"

    val prText = "同意${pxy}、${pinfo}和${pms}\u200B"
    val readDetail = SpannableStringBuilder(prText)

    // LITERAL makes brackets or regex symbols in server-supplied titles match as plain text
    // instead of pattern syntax.
    val patterns = arrayOf(
        Pattern.compile(pinfo, Pattern.LITERAL),
        Pattern.compile(pxy, Pattern.LITERAL),
        Pattern.compile(pms, Pattern.LITERAL)
    )

    val prMatcherPInfo = patterns[0].matcher(readDetail)
    val prMatcherPXY = patterns[1].matcher(readDetail)
    val prMatcherPMs = patterns[2].matcher(readDetail)

    // Every occurrence gets spans. If two titles are equal, both matchers hit both places and
    // spans stack, and a click takes the first matching when branch, so both links open code "0".
    while (prMatcherPInfo.find()) {
        val text = patterns[0].pattern()
        applyLinkSpan(context, prMatcherPInfo, text, readDetail)
    }

    while (prMatcherPXY.find()) {
        val text = patterns[1].pattern()
        applyLinkSpan(context, prMatcherPXY, text, readDetail)
    }

    while (prMatcherPMs.find()) {
        val text = patterns[2].pattern()
        applyLinkSpan(context, prMatcherPMs, text, readDetail)
    }
    return readDetail
}

private fun applyLinkSpan(
    context: Context,
    matcher: Matcher,
    linkText: String,
    builder: SpannableStringBuilder
) {
    // The match bounds are read now, because the caller's next find moves the matcher.
    val start = matcher.start()
    val end = matcher.end()
    // Titles are copied into locals, so a click compares against the values from build time even
    // if PrivacyManager changes later.
    val personalInfoTitle = PrivacyManager.personalInfoTitle
    val userAgreementTitle = PrivacyManager.userAgreementTitle
    val disclaimerTitle = PrivacyManager.disclaimerTitle

    val clickableSpan = object : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            NBSActionInstrumentation.onClickEventEnter(widget, this)
            // Matches the span's text against the titles read when the span was built to choose
            // the protocol code to open.
            when (linkText) {
                "《" + personalInfoTitle + "》" -> openProtocolDetail(
                    context,
                    "0"
                )
                "《" + userAgreementTitle + "》" -> openProtocolDetail(
                    context,
                    "1"
                )
                "《" + disclaimerTitle + "》" -> openProtocolDetail(
                    context,
                    "2"
                )
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        // Removes underline and shadow only; the link color comes from the separate
        // ForegroundColorSpan, since ds.color is not set here.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }

    builder.setSpan(
        ForegroundColorSpan(Color.parseColor("#FF6C48")),
        start, end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // EXCLUSIVE_INCLUSIVE lets text inserted right after the link join the clickable range, while
    // the color span does not grow.
    builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
}

fun openProtocolDetail(context: Context, protocolCode: String) {
    context.startActivity(
        WebViewLauncher.newWebDataIntent(
            context,
            WebViewLauncher.getPrivacyComplianceData(protocolCode, "detail")
        )
    )
}
