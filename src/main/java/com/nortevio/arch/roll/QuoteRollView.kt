/*
 * A compact quote row that inflates its layout into itself and adds padding. bindData writes the
 * index name and then formats the current value, change and change percent through PriceFormatter.
 * All three numbers share one text color, which is resolved from the change value, so they always
 * match. Each setter looks up its TextView by id on every call, and the public setters can also
 * restyle a single number on its own.
 */
package com.nortevio.arch.roll

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import app.common.ui.PriceFormatter
import app.ui.util.ColorUtil
import app.ui.util.DensityUtil
import com.nortevio.uiframework.R

class QuoteRollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.finance_quote_layout, this)
        // Horizontal padding is 16dp and vertical padding is 8dp, converted to pixels.
        setPadding(DensityUtil.dp2px(16), DensityUtil.dp2px(8), DensityUtil.dp2px(16), DensityUtil.dp2px(8))
    }

    /**
     * Only sets the text, so the name keeps the layout's own color.
     */
    private fun setIndexName(name: String?) {
        findViewById<TextView>(R.id.quote_index_name).text = name
    }

    fun setCurrentValue(currentValue: Double, color: Int) {
        val curIndexStr = PriceFormatter.formatNumber(currentValue)
        findViewById<TextView>(R.id.quote_index_cur).apply {
            text = curIndexStr
            setTextColor(color)
        }
    }

    fun setChangeValue(changeValue: Double, color: Int) {
        // Unlike setCurrentValue, this passes mustShowPrefix = true to the formatter.
        val changeStr = PriceFormatter.formatNumber(changeValue, mustShowPrefix = true)
        findViewById<TextView>(R.id.quote_index_change).apply {
            text = changeStr
            setTextColor(color)
        }
    }

    fun setChangePercent(changePercent: Double, color: Int) {
        val percentStr = PriceFormatter.formatPercent(changePercent)
        findViewById<TextView>(R.id.quote_index_change_percent).apply {
            text = percentStr
            setTextColor(color)
        }
    }

    fun bindData(name: String?, currentValue: Double, changeValue: Double, changePercent: Double) {
        setIndexName(name)
        // The color comes only from changeValue, and the percent text uses it even if
        // changePercent is formatted from a different value.
        val color = ColorUtil.getColor(context, PriceFormatter.getPriceColorRes(changeValue))
        setCurrentValue(currentValue, color)
        setChangeValue(changeValue, color)
        setChangePercent(changePercent, color)
    }
}
