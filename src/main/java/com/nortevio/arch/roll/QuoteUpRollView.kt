/*
 * A ViewFlipper that turns a list of QuoteBean into QuoteRollView children, one for each bean, and
 * cycles through them using the in and out animations set at construction.
 */
package com.nortevio.arch.roll

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import app.stock.common.ext.view.bindDot
import com.nortevio.uiframework.R
import com.soltetec.base.data.quote.QuoteBean

/**
 * 往上切换数据
 */
class QuoteUpRollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    /**
     * The row click lambdas read this field when a click happens, so setting it after setData
     * still takes effect.
     */
    private var clickListener: ((QuoteBean) -> Unit)? = null

    init {
        setInAnimation(context, R.anim.finance_anim_in)
        setOutAnimation(context, R.anim.finance_anim_out)
    }

    fun setClickListener(listener: (QuoteBean) -> Unit) {
        clickListener = listener
    }

    fun setData(dataList: List<QuoteBean>?) {
        // A null or empty list returns at once, which leaves the previous rows and any running
        // flip in place.
        if (dataList.isNullOrEmpty()) {
            return
        }
        removeAllViews()
        dataList.forEach { bean ->
            val view = QuoteRollView(context)
            view.bindData(bean.getIndexName(), bean.getCurIndex(), bean.getIndexChange(), bean.getIndexChangePercent())
            view.bindDot {
                clickListener?.invoke(bean)
            }
            addView(view)
        }
        startFlipping()
    }

    /**
     * Forwards to ViewFlipper's flip interval, which is in milliseconds.
     */
    fun setInterval(time: Int) {
        setFlipInterval(time)
    }

}
