/*
 * Sends article font analytics events; size indexes 0, 1 and 2 map to labels, and any other value
 * is reported as norm.
 */
package app.article.fontsize

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object ArticleFontTracker {
  fun trackFontAdjust() {
    SensorsBaseEvent.onEvent("click_article_font_adjust")
  }
  fun trackFontSizeClick(fontSize: Int) {
    val label = when (fontSize) {
      0 -> "norm"
      1 -> "l"
      2 -> "xl"
      else -> "norm"
    }
    SensorsBaseEvent.onEvent("click_article_font_size", "type", label)
  }
}
