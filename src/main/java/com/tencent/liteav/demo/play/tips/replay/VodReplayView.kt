/*
 * Shows a replay overlay that inflates layout_vod_replay into itself and passes taps on its replay
 * child to the listener held by the base class. Every constructor calls init, so the button is
 * wired however the view is created.
 */
package com.tencent.liteav.demo.play.tips.replay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.tencent.liteav.demo.play.R

/**
 * 腾讯点播播放的中回播界面
 */
class VodReplayView : BaseReplayView {
    private lateinit var mReplayBtn: View

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Because this view is passed as the root, the layout is attached to it and the returned
        // view is this overlay itself.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_vod_replay, this)
        mReplayBtn = rootView.findViewById(R.id.replay)
        mReplayBtn.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // When no listener is set, the tap does nothing.
                mOnReplayClickListener?.onReplay()
            }
        })
    }

}
