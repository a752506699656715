/*
 * Drives a small floating audio-player view that mirrors the StarrySky player's state. createView
 * inflates the layout once and wires the play, close and root clicks. startTimer then registers a
 * tagged play-state listener and a TimerTaskManager tick. Every state change passes through
 * updateStage, which sets icons, loading flags, title and timer, while each tick refreshes the
 * position text through updateTimeText. clear and release fade the view out, detach the listener
 * and release the timer, and because they dereference rootView, createView must run first.
 */
package app.sound.floatview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.config.ToastUtils
import app.stock.common.ui.util.ClickBinder
import com.lzx.starrysky.basecode.TimerTaskManager
import com.soltetec.sound.R
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.StarrySky.PlayStage

class FloatWindowView : FloatWindow {
    private var rootView: View? = null
    private var playButton: ImageView? = null
    private var loadingBar: ProgressBar? = null
    private var timeText: TextView? = null
    private var titleText: TextView? = null
    private var timerManager: TimerTaskManager? = null
    private var fadeAnimator: Animator? = null
    private var rotateAnimation: RotateAnimation? = null
    private var closeButton: ImageView? = null
    private var parentView: ViewGroup? = null
    private var floatListener: FloatClickListener? = null
    /**
     * The play-state listener is registered and removed under this tag, so registering again
     * replaces the old listener instead of adding a second one.
     */
    private var removeListenerTag = "tag_remove_listener"

    override fun createView(context: Context, parentView: ViewGroup?): View? {
        // The click handlers keep this player instance.
        val player = StarrySky.get()

        this.parentView = parentView

        // Later calls skip inflation and keep the same views and click handlers, only restarting
        // the timer and listener below.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(
                R.layout.sound_andio_media_float_view, parentView, false
            )
            closeButton = rootView!!.findViewById(R.id.iv_close)
            playButton = rootView!!.findViewById(R.id.btn_play)
            timeText = rootView!!.findViewById(R.id.tv_time)
            titleText = rootView!!.findViewById(R.id.tv_title)
            loadingBar = rootView!!.findViewById(R.id.progress_load)
            loadingBar?.let { ClickBinder.hide(it) }

            // Toggles on the player's live isPlaying and swaps the icon at once, before the state
            // listener reports the new stage.
            playButton?.setOnClickListener {
                if (player.isPlaying) {
                    player.pause()
                    playButton?.setImageResource(R.mipmap.icon_sound_media_pause)
                } else {
                    player.resume()
                    playButton?.setImageResource(R.mipmap.icon_sound_media_playing)
                }
            }

            closeButton?.setOnClickListener {
                floatListener?.onCloseClick()
            }

            //点击整体view
            rootView?.setOnClickListener {
                floatListener?.onRootClick()
            }
        }
        startTimer()
        return rootView
    }

    override fun addOnFloatListener(onFloatClickListener: FloatClickListener) {
        floatListener = onFloatClickListener
    }

    override fun clear() {
        release()
    }

    private fun startTimer() {
        // Releasing any earlier manager means repeated createView calls leave a single ticking
        // task.
        timerManager?.release()
        timerManager = TimerTaskManager()
        timerManager?.setCallback(Runnable {
            updateTimeText()
        })
        timerManager?.startTask()
        rotateAnimation =
            AnimationUtils.loadAnimation(rootView!!.context, R.anim.audio_rotate_anim) as RotateAnimation
        rotateAnimation?.interpolator = LinearInterpolator()

        //先移除Callback再添加，防止多次添加
        StarrySky.get().removePlayListener(removeListenerTag)
        // Applies the current stage right away, so the view matches the player before the first
        // callback arrives.
        updateStage(StarrySky.get().playbackState().value)
        StarrySky.get().setPlayerListener({
            updateStage(it)
        }, removeListenerTag)
    }

    private fun showPaused() {
        loadingBar?.let { ClickBinder.hide(it) }
        playButton?.setImageResource(R.mipmap.icon_sound_media_pause)

        timerManager?.cancelTask()
    }

    private fun updateStage(it: PlayStage?) {
        // IDEA, PAUSE, COMPLETION and any unknown or null stage stop the tick and show the pause
        // icon. BUFFERING only stops the tick and leaves the icon as it was. PLAYING sets the
        // playing icon and restarts the tick.
        when (it?.stage) {
            "IDEA", "PAUSE", "COMPLETION" -> {
                showPaused()

                updateTimeText()
            }
            "BUFFERING" -> {
                timerManager?.cancelTask()
                updateTimeText()
            }
            "PLAYING" -> {
                playButton?.setImageResource(R.mipmap.icon_sound_media_playing)
                timerManager?.startTask()

                updateTimeText()
            }
            "ERROR" -> {
                ToastUtils.showToast("播放失败")
                showPaused()
                // Shows a fixed zero time instead of reading the player's position.
                timeText?.text = "00:00/00:00"
            }
            else -> {
                showPaused()
                updateTimeText()
            }
        }

        //更新View状态
        val isLoading = it?.stage == "BUFFERING"
        loadingBar?.let { bar -> ClickBinder.setLoading(bar, isLoading) }
        playButton?.let { btn -> ClickBinder.setBusy(btn, isLoading) }
        // A null stage or song clears the title to an empty string.
        titleText?.text = it?.songInfo?.songName ?: ""
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun animateFade(isVisible: Boolean) {
        // The view is made visible first so that the fade-in from alpha 0 can be seen.
        if (isVisible) {
            rootView!!.visibility = View.VISIBLE
            fadeAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f)
        } else {
            fadeAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 1f, 0f)
            // 动画执行完毕，隐藏
            (fadeAnimator as? ObjectAnimator)?.apply {
                // Hides the view once the fade-out finishes, whether it ends normally or is
                // cancelled.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        rootView!!.visibility = View.GONE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        rootView!!.visibility = View.GONE
                    }
                })
            }
        }

        fadeAnimator?.interpolator = AccelerateInterpolator()
        fadeAnimator?.duration = 250
        // 启动动画
        fadeAnimator?.start()
    }


    fun release() {
        //资源释放
        fadeAnimator?.cancel()
        fadeAnimator = null

        // The running fade is cancelled before this fade-out starts, so the two animations do not
        // compete on alpha.
        animateFade(false)
        StarrySky.get().removePlayListener(removeListenerTag)
        timerManager?.release()
    }

    private fun updateTimeText() {
        val player = StarrySky.get()
        val position = player.currentPosition()

        val duration = player.duration
        // While the duration is unknown or zero, the previous text stays in place.
        if (duration <= 0) return

        var seekProgress = position

        // Clamps the position to the duration. For example, position 95000 with duration 90000
        // shows 90000 on both sides of the slash, as formatted by PlayerUtils.
        if (seekProgress > duration) {
            seekProgress = duration
        }

        timeText?.text =
            PlayerUtils.formatDuration(seekProgress) + "/" + PlayerUtils.formatDuration(duration)
    }
}
