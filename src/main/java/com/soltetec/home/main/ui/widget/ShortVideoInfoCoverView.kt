/*
 * Overlays a short video with a background image and a replay button, on top of the player's
 * BaseCoverView. loadCover fetches the image with Glide, and getCoverDrawable turns what is shown
 * into a standalone bitmap drawable. Button taps are forwarded to onClickReplayListener. The base
 * class controls button visibility through setCanShowPlayBtn, showPlayBtn and hidePlayBtn.
 */
package com.soltetec.home.main.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.home.R
import com.brisazo.vision.iconfont.IconFontView
import com.tencent.liteav.demo.play.cover.BaseCoverView

import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show

import kotlin.properties.Delegates

class ShortVideoInfoCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCoverView(context, attrs, defStyleAttr) {

    private var playButton: IconFontView? = null
    private var backgroundView: ImageView? = null
    var onClickReplayListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.home_widget_short_video_detail_cover, this)
        playButton = findViewById(R.id.iv_play)
        backgroundView = findViewById(R.id.iv_background)
        // The button starts hidden; the initial true of mCanShowPlayBtn does not run its handler,
        // so it stays hidden until a value is assigned.
        playButton?.hide()

        playButton?.setOnClickListener {
            onClickReplayListener?.invoke()
        }
    }

    /**
     * Delegates.observable runs the handler on every assignment, even when the value is the same,
     * so the button is shown or hidden again each time.
     */
    private var mCanShowPlayBtn by Delegates.observable(true) { _, _, newValue ->
        if (newValue) showPlayBtn() else hidePlayBtn()
    }

    /**
     * Left empty so the base class cannot set the cover from a string; images arrive only through
     * loadCover.
     */
    override fun setBackground(background: String?) {}

    fun loadCover(background: String?, centerCrop: Boolean) {
        context?.let { context ->
            backgroundView?.run {
                // CENTER_CROP fills the view and crops the overflow, while FIT_XY stretches the
                // image to the view's exact bounds.
                scaleType = if (centerCrop) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.FIT_XY
                }
                // PREFER_RGB_565 asks for 2 bytes per pixel instead of 4, so a 1080x1920 frame
                // takes about 4 MB instead of 8 MB.
                Glide.with(context)
                    .load(background)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(this)
            }
        }
    }

    override fun getCoverDrawable(): Drawable? {
        // Without the image view, the base class supplies the drawable.
        val imageView = backgroundView ?: return super.getCoverDrawable()
        return try {
            // Drawing cache is enabled so the view's current rendering can be read back as a
            // bitmap.
            imageView.isDrawingCacheEnabled = true
            imageView.drawingCache?.let { drawingCache ->
                BitmapDrawable(drawingCache.copy(Bitmap.Config.ARGB_4444, true))
            } ?: super.getCoverDrawable()
        } catch (e: Exception) {
            // Any failure while capturing falls back to the base class drawable instead of
            // propagating.
            super.getCoverDrawable()
        }
    }

    override fun hidePlayBtn() {
        playButton?.hide()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun setCanShowPlayBtn(canShowPlayBtn: Boolean) {
        mCanShowPlayBtn = canShowPlayBtn
    }

    override fun showPlayBtn() {
        playButton?.show()
    }
}
