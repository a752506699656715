package app.sound.floatview

import android.app.Activity
import android.view.ViewGroup
import com.lzx.starrysky.StarrySky
import com.soltetec.sound.support.window.MediaFloatView

/**
 * Decides whether the floating player shows (the play page was left while a chapter is loaded) and
 * owns the float view of the current page.
 */
class FloatWindowManager private constructor() {
    private var showFloat = false
    private var floatView: MediaFloatView? = null

    fun setShowFloat(show: Boolean) {
        showFloat = show
    }

    fun shouldShowFloat(): Boolean = showFloat && StarrySky.get().currentSong() != null

    fun createFloatView(activity: Activity): MediaFloatView {
        floatView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        floatView?.release()
        return MediaFloatView(activity).also { floatView = it }
    }

    /** Closing the float also stops the audio it controls. */
    fun hideFloat() {
        showFloat = false
        floatView?.let {
            it.release()
            (it.parent as? ViewGroup)?.removeView(it)
        }
        floatView = null
        StarrySky.get().pause()
    }

    companion object {
        @JvmStatic
        val instance by lazy { FloatWindowManager() }
    }
}
