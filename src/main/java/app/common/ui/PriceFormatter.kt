/*
 * Formats numbers and percentages for quotes, and picks the rise, drop or neutral colour resource
 * by sign.
 */
package app.common.ui

import com.soltetec.base.R

object PriceFormatter {
  fun formatNumber(value: Double,  decimal:Int = 2,  suffix:String="",  mustShowPrefix: Boolean = false): String {
    // The suffix goes into the format string, so a literal % must be passed as %%.
    // formatPercent(1.234) gives "+1.23%", and zero gets no plus sign.
    val str = String.format("%.${decimal}f${suffix}", value)
    val prefix = if(mustShowPrefix && value > 0) "+" else ""
    return prefix + str
  }

  fun formatPercent(value: Double): String {
    return formatNumber(value, suffix = "%%", mustShowPrefix = true)
  }

  fun getPriceColorRes(value: Double?) = if (value != null) {
    when {
      value > 0 -> R.color.text_quote_rise
      value < 0 -> R.color.text_quote_drop
      else -> R.color.text_quote_normal
    }
  } else R.color.text_quote_normal
}
