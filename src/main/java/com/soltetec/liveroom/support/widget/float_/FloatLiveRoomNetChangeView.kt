package com.soltetec.liveroom.support.widget.float_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.course.type.BlurTransformation
import com.bumptech.glide.Glide
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import g.d.a.n.b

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
        contentView = LayoutInflater.from(context).inflate(R.layout.live_room_floating_widget_netchange_view, this)
    }

    /**
     * Same blurred-image chain as the error view, with bg_live passed to both W and j.
     */
    fun setNetChangeBg(url: String?) {
        Glide.u(findViewById<ImageView>(R.id.iv_net_change_bg).context.applicationContext)
            .y()
        Glide.u(findViewById<ImageView>(R.id.iv_net_change_bg).context.applicationContext)
            .u(url)
            .W(R.mipmap.bg_live)
            .j(R.mipmap.bg_live)
            .m(b.PREFER_RGB_565)
            .h0(BlurTransformation(defaultBlurRadiusForRecycler = 25, defaultDownsampleForRecycler = 2))
            .y0(findViewById<ImageView>(R.id.iv_net_change_bg))
    }

    /**
     * msg is ignored, so the inflated layout's text is never replaced.
     */
    override fun setMessage(msg: CharSequence?) {

    }
}
