/*
 * Live-playback controller that never intercepts touches, reports zero for push duration and shift
 * time, and manages one mode button, iv_change_mode. The button is hidden in full screen and shown
 * in a window. setListener decides whether the button appears at all and wires its click to switch
 * between the two modes.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.controller.BaseController

class LivingController : BaseController {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun isInterceptTouchEvent(): Boolean = false

    override fun playInFullScreen() {
        super.playInFullScreen()
        findViewById<ImageView>(R.id.iv_change_mode).visibility = View.GONE
    }

    override fun playInWindow() {
        super.playInWindow()
        findViewById<ImageView>(R.id.iv_change_mode).visibility = View.VISIBLE
    }

    override fun getLivePushDuration(): Long {
        return 0
    }

    override fun getMaxShiftTime(): Int {
        return 0
    }

    /**
     * When showChangeMode is false, the button is hidden and no click listener is attached. When
     * it is true, a click in full screen returns to window mode and restores the mode icon, and
     * any other click goes full screen and hides the button.
     */
    fun setListener(showChangeMode: Boolean) {
        val view = findViewById<ImageView>(R.id.iv_change_mode)
        if(showChangeMode) {
            view.visibility = View.VISIBLE
            view.setOnClickListener {
                if (playMode === PlayMode.FULLSCREEN) {
                    view.visibility = View.VISIBLE
                    playInWindow()
                    view.setImageResource(R.mipmap.resources_live_room_play_mode)
                } else {
                    playInFullScreen()
                    view.visibility = View.GONE
                }
            }
        }else{
            view.visibility = View.GONE
        }
    }
}
