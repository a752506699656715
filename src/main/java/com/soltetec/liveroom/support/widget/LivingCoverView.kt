/*
 * Cover layer for live video that inflates a layout holding one background image, loads a blurred
 * and darkened picture into it with Glide, and can hand back a snapshot of that image. A
 * play-button flag drives showPlayBtn and hidePlayBtn whenever it is set or the view becomes
 * visible.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.liveroom.R
import app.ui.blur.BlurTransformation
import com.tencent.liteav.demo.play.cover.BaseCoverView
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import kotlin.properties.Delegates

class LivingCoverView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseCoverView(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Assigned in init right after inflation, so the inflated layout must contain iv_background.
     */
    private val backgroundView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_living_video_cover, this)
        backgroundView = findViewById(R.id.iv_background)
    }

    override fun hidePlayBtn() {
    }

    override fun showPlayBtn() {
    }


    /**
     * A null pic leaves the current image untouched. Otherwise bg_live shows while loading,
     * decoding uses RGB_565 (2 bytes per pixel instead of 4), and the blur runs before a black
     * overlay whose alpha byte 0x88 is 136 of 255, about 53 percent.
     */
    override fun setBackground(pic: String?) {
        pic?.let {
            Glide.with(backgroundView).load(it)
                .placeholder(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.bg_live
                    )
                )
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(    BlurTransformation(1f,50,12),ColorFilterTransformation(0x88000000.toInt()))
                .into(backgroundView)
        }

    }

    /**
     * 是否显示播放按钮
     */
    private var mCanShowPlayBtn: Boolean by Delegates.observable(true){ _, _, newValue ->
        if (!newValue) {
            // Observable delegates call back on every assignment, even with an unchanged value, so
            // each setCanShowPlayBtn call runs show or hide again.
            hidePlayBtn()
        } else if (newValue) {
            showPlayBtn()
        }
    }

    override fun setCanShowPlayBtn(canShowPlayBtn: Boolean) {
        mCanShowPlayBtn = canShowPlayBtn
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE && mCanShowPlayBtn) {
            showPlayBtn()
        }
    }

    /**
     * Copies the drawing cache into a new mutable ARGB_4444 bitmap so the drawable owns its
     * pixels. When the cache is null or any exception is thrown, the base cover drawable is
     * returned instead.
     */
    override fun getCoverDrawable(): Drawable? {
        return try {
            backgroundView.isDrawingCacheEnabled = true
            val drawingCache = backgroundView.drawingCache
            if (drawingCache != null) {
                val newBmp = drawingCache.copy(Bitmap.Config.ARGB_4444, true)
                BitmapDrawable(newBmp)
            } else {
                super.getCoverDrawable()
            }
        } catch (e: Exception) {
            super.getCoverDrawable()
        }

    }
}
