/*
 * Error overlay for the live-room player. Every constructor inflates the same layout into this
 * view and wires the retry button, which notifies the base class's onRetryClickListener.
 * updateTips rewrites the message for one error code, and setErrorBg loads a blurred,
 * colour-filtered cover image behind it. setPortionParams switches the retry button between a zero
 * and a 120dp bottom margin.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.widget.text.ShapeTextView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import app.stock.common.ui.util.ClickBinder
import app.ui.util.DensityUtil
import app.ui.blur.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

/**
 * 播放错误view
 */
class LiveRoomErrorView : BaseErrorView {
    private val mBottomMargin: Int by lazy { DensityUtil.dp2px(120) }
    /**
     * 错误信息
     */
    private var mEventMessageView: TextView? = null

    /**
     * 重试
     */
    private var mRetryView: View? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {
        val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(com.soltetec.newstar.liveroom.R.layout.live_room_video_error_view, this)
        mEventMessageView = view.findViewById<View>(com.soltetec.newstar.liveroom.R.id.msg) as TextView
        mRetryView = view.findViewById(com.soltetec.newstar.liveroom.R.id.retry)
        // The retry listener is notified before this view is passed to ClickBinder.hide; with no
        // listener set, only the second step runs.
        mRetryView!!.setOnClickListener(View.OnClickListener {
            onRetryClickListener?.onRetryClick()
            ClickBinder.hide(this@LiveRoomErrorView)
        })
        // A clickable view consumes touches, so taps on the overlay do not reach the views
        // underneath.
        isClickable = true
    }

    override fun updateTips(errCode: Int, errMsg: String?) {
        // Only this code changes the text, and errMsg is ignored; any other code leaves the
        // message the layout already shows.
        if (errCode == -2301) {
            mEventMessageView?.text = "播放遇到点小问题，请稍后重试~"
        }
    }

    /**
     * Both the target and Glide's lifecycle come from iv_bg, and the bg_live mipmap is shown if
     * the load fails. RGB_565 drops alpha to use less memory per pixel, and the blur runs before
     * the colour filter because transforms apply in order.
     */
    fun setErrorBg(coverUrl: String) {
        Glide.with(findViewById<ImageView>(com.soltetec.newstar.liveroom.R.id.iv_bg))
            .load(coverUrl)
            .error(com.soltetec.newstar.liveroom.R.mipmap.bg_live)
            .format(DecodeFormat.PREFER_RGB_565)
            .transform(BlurTransformation(1f, 50, 12), ColorFilterTransformation(0xD1000000.toInt()))
            .into(findViewById<ImageView>(com.soltetec.newstar.liveroom.R.id.iv_bg))
    }

    fun setPortionParams(portion: Boolean) {
        val retryView = findViewById<ShapeTextView>(com.soltetec.newstar.liveroom.R.id.retry)
        val params = retryView.layoutParams as ConstraintLayout.LayoutParams
        // Reassigning layoutParams makes the change take effect; the 120dp margin is converted to
        // pixels only once, on first use.
        if (portion) {
            params.bottomMargin = 0
        } else {
            params.bottomMargin = mBottomMargin
        }
        retryView.layoutParams = params
    }
}
