/*
 * Overlay for the player's network-change tip. It inflates its layout into itself and passes taps
 * on the continue button to the inherited onNetChangeClickListener. It shows a message over a
 * blurred, darkened cover image. Every constructor calls init, so the child views exist before
 * setMessage, setNetChangeBg or setPostionParams runs.
 */
package com.soltetec.liveroom.support.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.DensityUtil
import app.ui.blur.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.liveroom.R
import com.soltetec.widget.text.ShapeTextView
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import jp.wasabeef.glide.transformations.ColorFilterTransformation

class LiveRoomNetChangeView : BaseNetChangeView {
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

    /**
     * Nullable because the lookup cast allows a missing view, in which case setMessage does
     * nothing.
     */
    private var messageView: TextView? = null

    private val bottomMargin by lazy { DensityUtil.dp2px(120) }

    /**
     * Making the overlay clickable lets it consume touches so they do not reach views beneath it.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun init() {
        // Passing true attaches the layout to this view, so findViewById on this works in the
        // other methods.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.live_room_widget_netchange_view, this, true)
        view.findViewById<View>(R.id.continue_play).setOnClickListener {
            onNetChangeClickListener?.onContinuePlay()
        }
        messageView = view.findViewById<View>(R.id.msg) as TextView?
        isClickable = true

    }

    override fun setMessage(message: CharSequence?) {
        messageView?.text = message
    }

    /**
     * An error falls back to bg_live, and RGB_565 stores 2 bytes per pixel instead of 4. The image
     * is blurred and then tinted with semi-transparent black (alpha 0x88).
     */
    fun setNetChangeBg(coverUrl: String) {
        Glide.with(findViewById<ImageView>(R.id.iv_net_change_bg))
            .load(coverUrl)
            .error(R.mipmap.bg_live)
            .format(DecodeFormat.PREFER_RGB_565)
            .transform(
                    BlurTransformation(
                        1f,
                        50,
                        12
                    ),
                    ColorFilterTransformation(0x88000000.toInt())  )
            .into( findViewById<ImageView>(R.id.iv_net_change_bg))
    }

    /**
     * 根据全屏和半屏状态调整按钮位置
     */
    fun setPostionParams(fullScreen: Boolean) {
        val layoutParams =
            (findViewById<ShapeTextView>(R.id.continue_play).layoutParams as ConstraintLayout.LayoutParams)
        // Full screen gives no bottom margin, and half screen lifts the button by 120dp.
        if (fullScreen) {
            layoutParams.bottomMargin = 0
        } else {
            layoutParams.bottomMargin = bottomMargin
        }
        // Setting the params back asks for a new layout pass so the margin takes effect.
        findViewById<ShapeTextView>(R.id.continue_play).layoutParams = layoutParams
    }
}
