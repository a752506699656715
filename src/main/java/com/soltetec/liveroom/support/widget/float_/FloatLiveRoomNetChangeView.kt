/*
 * Network-change overlay for the floating live-room player. It inflates a layout whose background
 * setNetChangeBg fills with a blurred image, and it ignores any message text passed in by
 * BaseNetChangeView.
 */
package com.soltetec.liveroom.support.widget.float_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.ui.blur.BlurTransformation
import com.bumptech.glide.Glide
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.bumptech.glide.load.DecodeFormat

class FloatLiveRoomNetChangeView : BaseNetChangeView {
    private var contentView: View? = null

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
        // The returned view is the root it was inflated into, which is this view, since a parent
        // is passed.
        contentView = LayoutInflater.from(context).inflate(R.layout.live_room_floating_widget_netchange_view, this)
    }

    /**
     * Follows the same Glide path as the error view's background, but here bg_live is used both
     * while loading and when the load fails.
     */
    fun setNetChangeBg(url: String?) {
        Glide.with(findViewById<ImageView>(R.id.iv_net_change_bg).context.applicationContext)
            .resumeRequests()
        Glide.with(findViewById<ImageView>(R.id.iv_net_change_bg).context.applicationContext)
            .load(url)
            .placeholder(R.mipmap.bg_live)
            .error(R.mipmap.bg_live)
            .format(DecodeFormat.PREFER_RGB_565)
            .transform(BlurTransformation(radius = 25, sampleSize = 2))
            .into(findViewById<ImageView>(R.id.iv_net_change_bg))
    }

    /**
     * Left empty, so messages from the base class never change what this overlay shows.
     */
    override fun setMessage(msg: CharSequence?) {

    }
}
