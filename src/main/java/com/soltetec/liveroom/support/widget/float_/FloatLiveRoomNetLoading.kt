/*
 * Loading overlay for the floating live-room player: it inflates a fixed layout into itself and
 * turns the BaseNetLoading hooks into no-ops.
 */
package com.soltetec.liveroom.support.widget.float_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

class FloatLiveRoomNetLoading : BaseNetLoading {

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
        LayoutInflater.from(context).inflate(R.layout.live_room_floating_widget_loading_view, this, true)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    /**
     * Empty together with updateLoadingPercent, so the overlay looks the same no matter what
     * loading state or percent it is given.
     */
    override fun setOnlyLoading() {

    }

    override fun updateLoadingPercent(percent: Int) {

    }
}
