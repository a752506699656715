/*
 * Player view that reacts to two player events to place live video. Event 2009 stores the bundle's
 * EVT_PARAM1 and EVT_PARAM2 as video width and height. Event 2012 parses a UTF-8 JSON message for
 * the device width, device height and pushType. Both paths end in applyPlayerLayout, which acts
 * only when screenAngle, set from outside, is non-zero. It reads whatever sizes were stored last,
 * so a value not yet delivered stays at 0.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.tencent.liteav.demo.play.IPlayer
import com.tencent.liteav.demo.play.SuperPlayerView
import app.live.floating.VideoViewLayout
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class LivePlayerView : SuperPlayerView {


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private var videoWidth = 0
    private var videoHeight = 0

    var deviceWidth = 0f
    var deviceHeight = 0f
    var pushType = 0
    var screenAngle = 0

    override fun onPlayEvent(player: IPlayer, event: Int, param: Bundle?) {
        super.onPlayEvent(player, event, param)

        Logger.debugWithTag("LivePlayerView", "event $event")

        // Base handling runs first; the size is stored even when screenAngle is 0, so a later
        // applyPlayerLayout still sees it.
        if (event == 2009) {
            param?.apply {
                videoWidth = getInt("EVT_PARAM1")
                videoHeight = getInt("EVT_PARAM2")

                if (screenAngle != 0) {
                    applyPlayerLayout()
                }
            }
        }

        if (event == 2012) {
            // A missing payload leaves every field untouched, and only the log line runs. A body
            // lacking a key stops at the first JSONException, which is swallowed, so earlier
            // fields may already be updated while pushType and the layout are not.
            val message = param?.getByteArray("EVT_GET_MSG")?.toString(Charsets.UTF_8)
            if (message != null) {
                try {
                    val jsonObject = JSONObject(message)
                    deviceHeight = jsonObject.get("deviceHeight").toString().toFloat()
                    deviceWidth = jsonObject.get("deviceWidth").toString().toFloat()
                    // optInt yields 0 when pushType is absent, which sends applyPlayerLayout to
                    // its branch that only sets the render mode.
                    pushType = jsonObject.optInt("pushType")
                    applyPlayerLayout()

                } catch (e: JSONException) {
                }
            }

            Logger.infoWithTag("LivePlayerView", "message $message")
        }
    }

    /**
     * Only with a non-zero screenAngle is the render mode set to 1. When pushType is also 1, the
     * video view is sized by VideoViewLayout.fitVideoLayout from the stored video size, the device
     * size and the screen size in pixels. Otherwise only the log line runs.
     */
    fun applyPlayerLayout() {
        if (screenAngle != 0) { // pc 的旋转角度

            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            if (pushType == 1) {
                player?.setRenderMode(1)
                VideoViewLayout.fitVideoLayout(
                        getmTXCloudVideoView(),
                        videoWidth,
                        videoHeight,
                        deviceWidth,
                        deviceHeight,
                        width,
                        height)
            } else {
                player?.setRenderMode(1)
            }
        }
        Logger.debugWithTag("LivePlayerView", "changeLivePlayerView $videoWidth $videoHeight $deviceWidth $deviceHeight ${screenAngle}")
    }
}
