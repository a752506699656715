/*
 * A pull-to-refresh header for SmartRefreshLayout with a loading animation and a one-line message
 * under it. onStateChanged shows the animation and hides the message when a pull starts. onFinish
 * fades the animation out and, if the message is enabled, fades the message in and then hides it.
 * Callers set the message text before the refresh finishes through the showRefresh,
 * setRefreshSuccessfulText or setRefreshText methods. msgVisible decides both whether the message
 * is shown and how long onFinish asks the layout to wait.
 */
package com.nortevio.arch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nortevio.uiframework.R
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class CommonRefreshHeader constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs), RefreshHeader {
    private var refreshSvg: SVGAImageView? = null
    private var refreshMsg: TextView? = null
    /**
     * Starts true. Calling setMsgVisible() with no argument sets it to false, while applyStyle
     * sets it back to true.
     */
    private var msgVisible: Boolean = true

    init {
        // Adds the layout's views as children of this LinearLayout, so getView can return this and
        // bindViews can find the children.
        inflate(context, R.layout.ui_framework_refesh_head_layout, this)
        bindViews()
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        //loading动画消失
        refreshSvg?.animate()?.alpha(1f)?.alpha(0f)?.setDuration(200)
                ?.withEndAction(object : Runnable {
                    override fun run() {
                        if(msgVisible) animateMsgFade()
                    }
                })?.start()
        // 800 is the 200 ms animation fade plus the 600 ms message fade. 200 covers only the
        // animation fade when no message is shown.
        return if (msgVisible) {
            800
        } else {
            200
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Each new pull or load starts with the animation fully shown and the message hidden,
        // which undoes the alpha left behind by the last onFinish.
        if (newState == RefreshState.PullUpToLoad || newState == RefreshState.PullDownToRefresh) {
            refreshSvg?.alpha = 1f
            refreshMsg?.alpha = 0f
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    /**
     * FixedFront keeps the header fixed and drawn in front of the content while the list is
     * pulled.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.FixedFront
    }

    private fun bindViews() {
        this.refreshSvg = findViewById(R.id.refresh_svg)
        this.refreshMsg = findViewById(R.id.refresh_msg)
    }

    fun showRefreshSuccess() {
        refreshMsg?.text = "刷新成功，暂无更新"
    }

    fun showRefreshFailure() {
        refreshMsg?.text = "刷新失败，稍后重试"
    }

    fun animateMsgFade() {
        // The message fades in to alpha 1 over 600 ms, and HideTextRunnable then sets it straight
        // back to 0. The !! throws if the layout has no refresh_msg view.
        refreshMsg?.animate()?.alpha(0f)?.alpha(1f)?.setDuration(600)
                ?.withEndAction(HideTextRunnable(refreshMsg!!))?.start()
    }

    fun setMsgVisible(visible: Boolean = false) {
        msgVisible = visible
    }

    /** The news lists' style: the message line shows after each refresh. */
    fun applyStyle() = setMsgVisible(true)

    fun setRefreshSuccessfulText(size: Int) {
        // A size of 0 or less shows the "nothing new" success text. A size of 5, for example,
        // gives "刷新成功，已更新5条新数据".
        if (size <= 0) {
            showRefreshSuccess()
        } else {
            refreshMsg?.text ="刷新成功，已更新${size}条新数据"
        }
    }

    fun setRefreshText(msg:String){
        refreshMsg?.text = msg
    }


}
