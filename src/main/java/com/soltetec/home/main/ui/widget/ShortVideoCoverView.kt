/*
 * Builds the cover layer shown over a short video before playback: a play button, a bar with the
 * play count and duration, a large background image and a foreground image, each shown or hidden
 * by the methods below. A background URL goes through setBackground to setLargeBg, which loads it
 * into ivBackForgroud and hides the foreground; setMBackground instead shows the foreground and
 * loads into it. getCoverDrawable turns a snapshot of the background image into a standalone
 * drawable and otherwise defers to BaseCoverView. Writing mCanShowPlayBtn, which setCanShowPlayBtn
 * does, shows or hides the play button at once.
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.stock.common.ext.view.invisible
import app.stock.common.ext.view.visible
import app.stock.common.ext.view.visibleIf
import live.room.util.DateFormatter
import app.stock.image.loader.ImageLoader
import app.util.date.DateUtils
import com.soltetec.home.R
import com.tencent.liteav.demo.play.cover.BaseCoverView
import kotlin.properties.Delegates

class ShortVideoCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCoverView(context, attrs, defStyleAttr) {
    var ivPlay: ImageView? = null
    var tvTimes: TextView? = null
    var tvDuratuonRight: TextView? = null
    //视频时长和播放多少次 底布局
    var rlTimes: RelativeLayout? = null
    var ivForgroud: AppCompatImageView? = null
    var ivBackForgroud: AppCompatImageView? = null

    /**
     * The layout must be inflated into this view before initViews runs, because findViewById can
     * only find children that are already attached.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.home_widget_short_video_cover, this);
        initViews()
    }

    fun initViews() {
        rlTimes = findViewById(R.id.rl_times)
        ivForgroud = findViewById(R.id.iv_forgroud)
        ivBackForgroud = findViewById(R.id.iv_background)
        ivPlay = findViewById(R.id.iv_play)
        tvTimes = findViewById(R.id.tv_times)
        tvDuratuonRight = findViewById(R.id.tv_duration_right)
    }


    /**
     * 重置各个view的状态
     */
    fun resetViews() {
        hideAllViews()
    }


    fun setControlsVisible(isVisible: Boolean) {
        ivPlay?.visibleIf(isVisible)
        this.visibleIf(isVisible)
    }


    fun clearViews() {
        hideAllViews()
    }

    /**
     * resetViews and clearViews both delegate here, so the two reset paths behave the same.
     */
    fun hideAllViews() {
        ivPlay?.invisible()
        rlTimes?.invisible()
        ivBackForgroud?.invisible()
        ivForgroud?.invisible()
    }

    /**
     * 获取背景图绘制缓存生成的drawable，获取不到时使用父类的实现
     */
    override fun getCoverDrawable(): Drawable? {
        // If ivBackForgroud is null, the elvis branch returns the superclass drawable; a null
        // drawing cache or any exception also falls back to it.
        ivBackForgroud?.run {
            return try {
                isDrawingCacheEnabled = true
                val bitmap = drawingCache
                return if (bitmap != null) {
                    // The drawing cache bitmap belongs to the view, so it is copied into a mutable
                    // ARGB_4444 bitmap, which uses 2 bytes per pixel against 4 for ARGB_8888.
                    val tempBitmap = bitmap.copy(Bitmap.Config.ARGB_4444, true)
                    val drawable = BitmapDrawable(tempBitmap)
                    drawable
                } else {
                    super.getCoverDrawable()
                }
            } catch (e: Exception) {
                super.getCoverDrawable()
            }
        } ?: let {
            return super.getCoverDrawable()
        }

    }

    override fun hidePlayBtn() {
        ivPlay?.invisible()
    }

    /**
     * Any change that reports VISIBLE, for this view or an ancestor, shows the times bar again,
     * which undoes hideAllViews for that bar only.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            rlTimes?.visible()
        }
    }

    /**
     * A null URL changes nothing; otherwise the large background is loaded and the foreground is
     * hidden.
     */
    override fun setBackground(url: String?) {
        url?.run {
            setLargeBg(this)
            ivForgroud?.invisible()
        }
    }

    override fun setCanShowPlayBtn(canShowPlayBtn: Boolean) {
        // The assignment goes through the observable delegate, which runs on every write even when
        // the value is unchanged, so the play button is shown or hidden right away.
        this.mCanShowPlayBtn = canShowPlayBtn
    }

    fun setLargeBGVisible(isVisible: Boolean) {
        when (isVisible) {
            true -> ivBackForgroud?.visible()
            else -> ivBackForgroud?.invisible()
        }
    }


    fun setMBackground(url: String?) {
        url?.let {
            ivForgroud?.run {
                visible()
                ImageLoader.loadImage(it, this)
            }
        }
    }

    private fun setLargeBg(url: String) {
        // The same default drawable is passed for two of the loader's image arguments.
        val bgResId = R.drawable.home_micro_course_list_bg_default
        ivBackForgroud?.let { background ->
            ImageLoader.loadImageWithPlaceholder(url, background, 0, bgResId, bgResId)
        }

    }

    /**
     * 微看 播放次数转换
     */
    fun setPlayCount(count: Long) {
        // An empty formatted count clears the label, so the suffix never appears on its own.
        val times = DateFormatter.formatCount(count)
        tvTimes?.text = if (times.isNotEmpty()) times + "次播放" else ""
    }

    /**
     * 视频总时长
     */
    fun setTimes(time: String) {
        tvDuratuonRight?.let {
            // An empty time hides the label, but its text is still set from
            // DateUtils.formatSeconds on the next line.
            it.visibleIf(time.isNotEmpty())
        }
        tvDuratuonRight?.text = DateUtils.formatSeconds(time)
    }


    override fun showPlayBtn() {
        ivPlay?.visible()
    }

    /**
     * 播放按钮显示
     */
    private var mCanShowPlayBtn: Boolean by Delegates.observable(true) { _, _, newValue ->
        if (newValue)
            // Delegates.observable does not run the callback for its initial true, so the play
            // button's state at inflation comes from the layout.
            showPlayBtn()
        else
            hidePlayBtn()
    }
}
