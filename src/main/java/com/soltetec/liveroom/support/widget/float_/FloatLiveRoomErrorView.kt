/*
 * Error overlay for the floating live-room player: it inflates its own layout and keeps a handle
 * on the message label. setErrorBg loads a blurred background image into it, and updateTips is the
 * BaseErrorView hook that sets the label text from an error code.
 */
package com.soltetec.liveroom.support.widget.float_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.blur.BlurTransformation
import app.util.NetworkUtils
import com.bumptech.glide.Glide
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.bumptech.glide.load.DecodeFormat

class FloatLiveRoomErrorView : BaseErrorView {
    private var messageView: TextView? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init()
    }

    /**
     * Inflates into this view through the application context's inflater, then keeps the msg
     * TextView for updateTips.
     */
    fun init() {
        val v = (context
            .applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.live_room_float_video_error_view, this)
        messageView = v.findViewById<View>(R.id.msg) as TextView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * Resumes requests on the application-context Glide manager before loading, so loads on that
     * manager that were paused can run again. The image decodes preferring RGB_565, which uses
     * half the memory of ARGB_8888, and bg_live shows while it loads.
     */
    fun setErrorBg(url: String?) {
        Glide.with(findViewById<ImageView>(R.id.iv_error_bg).context.applicationContext)
            .resumeRequests()
        Glide.with(findViewById<ImageView>(R.id.iv_error_bg).context.applicationContext)
            .load(url)
            .placeholder(R.mipmap.bg_live)
            .format(DecodeFormat.PREFER_RGB_565)
            .transform(BlurTransformation(radius = 25, sampleSize = 2))
            .into(findViewById<ImageView>(R.id.iv_error_bg))
    }

    /**
     * Only code -2301 changes the label; any other code leaves the text unchanged. Within that
     * code, the text depends on network state: if the network is up it says playback hit a small
     * problem and to retry later, and if not it says the network failed and the stream cannot
     * play.
     */
    override fun updateTips(code: Int, msg: String?) {
        if(code == -2301) {
            if(NetworkUtils.isNetworkAvailable(context)){
                messageView?.text = "播放遇到点小问题，请稍后重试~"
            } else {
                messageView?.text = "网络异常，无法播放"
            }
        }
    }
}
