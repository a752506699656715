/*
 * Error panel for the short-video player. Each constructor inflates the layout and connects the
 * retry button to the base class's onRetryClickListener. updateTips then picks the message to show
 * from the error code.
 */
package com.soltetec.home.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.soltetec.home.R
import com.tencent.liteav.demo.play.tips.error.BaseErrorView

class ShortVideoErrorView : BaseErrorView {
    private var retryButton: TextView? = null
    private var msgText: TextView? = null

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
        // The inflater comes from the application context and inflates the layout directly into
        // this view.
        val inflater =
            context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.home_short_video_error_view, this)
        retryButton = findViewById(R.id.retry)
        msgText = findViewById(R.id.msg)
        retryButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                onRetryClickListener?.onRetryClick()
            }
        })
        // Being clickable, the panel consumes taps instead of letting them reach the views beneath
        // it.
        isClickable = true
    }

    public override fun updateTips(code: Int, msg: String?) {
        // Code -2301 always gets a fixed load-error text and msg is ignored; any other code shows
        // msg, or a fallback network text when msg is null.
        if (code == -2301) {
            msgText?.text = "视频加载出错了"
        } else {
            msgText?.text = msg ?: "网络不给力"
        }
    }
}
