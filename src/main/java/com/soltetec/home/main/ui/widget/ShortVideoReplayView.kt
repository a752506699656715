/*
 * Overlay shown when playback ends. It has a replay button, a cover image and a bottom bar with a
 * seek bar and current and total time labels. A tap on replay goes to the base class's
 * mOnReplayClickListener. setDurationText should run before resetViews, because resetViews copies
 * the duration label into the current time label.
 */
package com.soltetec.home.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.stock.common.ext.view.visible
import com.bumptech.glide.Glide
import com.soltetec.home.R
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * description: 播放结束
 */
class ShortVideoReplayView : BaseReplayView {
    /**
     * Every constructor calls init, which assigns this, so it is set before any use.
     */
    private lateinit var mReplayBtn: View
    private var coverImage: ImageView? = null
    private var seekBar: CusShortVideoSeekBar? = null
    private var currentTimeText: TextView? = null
    private var durationText: TextView? = null

    private var bottomLayout: View? = null
    var onPlayCompleteListener: OnPlayCompleteListener? = null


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
        LayoutInflater.from(context)
                .inflate(R.layout.home_short_video_vod_replay, this)
        mReplayBtn = findViewById(R.id.replay)
        coverImage = findViewById(R.id.iv_cover_image)
        currentTimeText = findViewById(R.id.tv_current)
        seekBar = findViewById(R.id.seekbar_progress)
        durationText = findViewById(R.id.tv_duration)
        // The seek bar starts at progress 100, the same value resetViews restores.
        seekBar?.progress = 100
        mReplayBtn.setOnClickListener {
            mOnReplayClickListener?.onReplay()
        }
        bottomLayout = findViewById(R.id.layout_bottom)

    }


    fun setCoverImage(url: String) {
        coverImage?.let {
            it.visible()
            // DiskCacheStrategy.DATA makes Glide keep the original downloaded data on disk rather
            // than the transformed result.
            Glide.with(it.context).load(url)
                    .apply(
                            RequestOptions().diskCacheStrategy(
                                    DiskCacheStrategy.DATA
                            )
                    )
                    .into(it)
        }
    }
    fun setDurationText(text: String) {
        durationText?.text = text
    }

    /** The end-of-play bar: full progress, with the current time at the duration. */
    fun resetViews() {
        seekBar?.progress = 100
        // This copies whatever the duration label shows; before setDurationText runs, that is the
        // layout's own text.
        currentTimeText?.text = durationText?.text
    }

    /**
     * Returns the result of the visible() extension called on this whole overlay.
     */
    fun showReplay() = visible()

    fun setPlayCompleteListener(listener: OnPlayCompleteListener) {
        this.onPlayCompleteListener = listener
    }

    interface OnPlayCompleteListener
}
