/*
 * Replay control layer over the player's replay view. init inflates the layout, binds the replay
 * button, cover, time texts, seek bar and bottom bar, and passes replay taps to the inherited
 * mOnReplayClickListener. Every constructor calls init, so the lateinit fields are set once
 * construction ends. Callers reset progress with resetProgress, toggle the controls with
 * showReplayButton and hideBottomLayout, and show a cover from a URL or Bitmap through Glide.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.view.CustomSeekBar

/**
 * @Description 回放-控制器UI层
 */
class LiveRoomReplayView : BaseReplayView {
    fun hideBottomLayout() {
        // INVISIBLE hides the bar but keeps its space in the layout.
        mBottomLayout.visibility = View.INVISIBLE
    }

    private lateinit var mReplayBtn: View
    private lateinit var coverImage: ImageView
    private lateinit var tvCurrent: TextView
    private lateinit var seekBar: CustomSeekBar
    private lateinit var tvDuration: TextView

    private lateinit var mBottomLayout: View

    fun setCoverImageBitmap(cover: Bitmap?) {
        // The cover is made visible even when cover is null, and then no new image is loaded.
        coverImage.visibility = View.VISIBLE
        setBg(cover)
    }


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

    fun resetProgress(duration: String) {
        seekBar.progress = 0
        // Shows zero elapsed time to match progress 0. The duration text appears exactly as
        // passed.
        tvCurrent.text = "00:00"
        tvDuration.text = duration
    }

    fun showReplayButton() {
        mReplayBtn.visibility = View.VISIBLE
    }

    fun setPlayCompleteListener(listener: PlayCompleteListener) {
        onPlayCompleteListener = listener
    }

    var onPlayCompleteListener: PlayCompleteListener? = null

    fun init() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.live_room_vod_replay, this)
        mReplayBtn = view.findViewById(R.id.replay)
        coverImage = view.findViewById<View>(R.id.iv_cover_image) as ImageView
        tvCurrent = view.findViewById<View>(R.id.tv_current) as TextView
        seekBar = view.findViewById<View>(R.id.seekbar_progress) as CustomSeekBar
        tvDuration = view.findViewById<View>(R.id.tv_duration) as TextView
        // The bar starts at progress 100 until resetProgress sets it to 0.
        seekBar.progress = 100
        mReplayBtn.setOnClickListener {
            mOnReplayClickListener?.onReplay()
        }
        mBottomLayout = view.findViewById<View>(R.id.layout_bottom)
    }

    fun setCoverImage(url: String) {
        coverImage.visibility = View.VISIBLE
        setBg(url)
    }

    //设置封面
    private fun setBg(url: Any?) {
        // Null input returns early, so any earlier cover image stays.
        if (url != null) {
            // Glide takes either a URL string or a Bitmap here. DATA caches only the fetched
            // original data on disk.
            Glide.with( context!!).load(url).apply(RequestOptions().diskCacheStrategy( DiskCacheStrategy.DATA)).into( coverImage)
        }
    }

    /**
     * A marker interface with no methods.
     */
    open interface PlayCompleteListener
}
