package com.soltetec.quotes.util

import app.common.ui.PriceFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/** Percent figures: the number to a given count of decimals (no sign, no "%"), and rounded half up. */
object PercentFormatter {
    fun format(value: Double, decimal: Int): String = PriceFormatter.formatNumber(value, decimal)

    fun round(value: Double, decimal: Int): Double = BigDecimal.valueOf(value).setScale(decimal, RoundingMode.HALF_UP).toDouble()
}

/** The colour of a change: rise, fall or flat. */
object RiseFallColor {
    fun of(value: Double): Int = PriceFormatter.getPriceColorRes(value)
}
