/*
 * A footer for a SmartRefreshLayout list that shows either a loading animation or an end-of-list
 * marker under the items. setNoMoreData records the flag and redraws only when it changes, and
 * onStateChanged redraws from the same flag. onFinish fades the animation out and tells the layout
 * how long to wait. All view changes go through updateState, which switches the text, its colour
 * and which child views are visible as one set.
 */
package com.nortevio.arch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.stock.ext.android.view.TextColorBinder
import app.stock.common.ext.view.setVisible
import com.nortevio.uiframework.R
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

class CommonLoadMoreFooter constructor(
        context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0)
    : InternalAbstract(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * Inflating with attachToRoot true returns the parent, so this holds the footer itself, and
     * getView hands the layout this same view.
     */
    var mRootView: View? = null
    private val textView: TextView
    private val loadingSvga: SVGAImageView
    private val line1View: View
    private val line2View: View

    /**
     * Holds the last noMore value given to setNoMoreData. onStateChanged reapplies it on every state change.
     */
    private var loadingFlag = false

    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.ui_framework_common_footer_loading_layout, this, true)
        textView = findViewById(R.id.text)
        line2View = findViewById(R.id.line2)
        line1View = findViewById(R.id.line1)
        loadingSvga = findViewById(R.id.footer_loading_svga)
    }

    override fun setNoMoreData(noMore: Boolean): Boolean {
        // A repeated value is ignored, so repeated calls while the list pages do not re-set the
        // text and colours.
        if (loadingFlag != noMore) {
            loadingFlag = noMore
            updateState(noMore)
        }
        return true
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The return value is how many milliseconds the layout waits before it finishes. When more
        // data may follow, the animation fades out over 200 ms and ShowSvgRunnable then restores
        // alpha 1, so it is visible on the next load. When there is no more data, nothing fades
        // and the 1500 ms wait keeps the end marker on screen longer.
        if (!loadingFlag) {
            loadingSvga?.animate()?.alpha(1f)?.alpha(0f)?.setDuration(200)
                    ?.withEndAction(ShowSvgRunnable(loadingSvga))?.start()
            return 200
        } else {
            return 1500
        }
    }

    override fun getView(): View {
        return mRootView!!
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        updateState(loadingFlag)
    }

    /**
     * With noMore true, the text reads "到底了" in text_ccc, both line views show and the animation
     * is hidden. With false, the text reads "加载中…" in text_999, the lines are hidden and the
     * animation shows.
     */
    private fun updateState(noMore: Boolean) {
        if (noMore) {
            textView?.text = "到底了"
            textView?.apply { TextColorBinder.setTextColorRes(this, R.color.text_ccc) }

            loadingSvga?.setVisible(false)
            line1View?.setVisible(true)
            line2View?.setVisible(true)

        } else {
            textView?.text = "加载中…"
            textView?.apply { TextColorBinder.setTextColorRes(this, R.color.text_999) }

            loadingSvga?.setVisible(true)
            line1View?.setVisible(false)
            line2View?.setVisible(false)
        }
    }

}
