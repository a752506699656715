/*
 * Network-change prompt for the player. It inflates its layout and sends a tap on the
 * continue-play text to the base class's onNetChangeClickListener.onContinuePlay. setMessage shows
 * the text the player passes in.
 */
package com.soltetec.home.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.soltetec.home.R
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView

class ShortVideoNetChangeView : BaseNetChangeView {
    private var messageView: TextView? = null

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
        inflate(context, R.layout.home_short_video_widget_netchange_view, this)
        // The non-null findViewById result is dereferenced at once, so a layout without this id
        // fails during construction.
        val textView = findViewById<TextView>(R.id.tv_continue_play)
        textView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                onNetChangeClickListener?.onContinuePlay()
            }
        })
        messageView = findViewById(R.id.tv_msg)
    }

    override fun setMessage(message: CharSequence?) {
        // A null message clears the text.
        messageView?.text = message ?: ""
    }
}
