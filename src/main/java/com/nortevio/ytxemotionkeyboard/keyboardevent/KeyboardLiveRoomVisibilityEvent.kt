/*
 * Detects the soft keyboard showing or hiding by comparing the screen height with the visible
 * window frame on each global layout pass, and reports only changes to the callback. The
 * constructor builds the layout listener and wraps it in a KeyboardListenerRegistration, whose
 * handle is unregistered when the activity is destroyed. As a lifecycle observer, start attaches
 * the listener 150 ms after ON_START and stop detaches it on ON_STOP. The started and stopped
 * flags are shared with the listener: started gates its work, and stopped arms a debounce for when
 * it resumes.
 */
package com.nortevio.ytxemotionkeyboard.keyboardevent

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.SystemClock
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import keyboard.support.base.ActivityDestroyListener
import keyboard.support.base.listener.KeyboardListenerHandle
import keyboard.support.base.listener.KeyboardListenerRegistration
import view.navbar.ScreenUtil

class KeyboardLiveRoomVisibilityEvent @JvmOverloads constructor(val activity: Activity,
                                                                private val callback: ((isVisible: Boolean) -> Unit)? = null)
    : LifecycleObserver {
    private var started = false
    private var stopped = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var startHandler: Handler? = null

    /**
     * Times are in elapsedRealtime milliseconds and are used only by the debounce that runs after
     * a stop.
     */
    private var previousTime = 0L
    private var currentTime = 0L
    private val debounceMillis = 60

    private fun findContentChild(activity: Activity) = (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)

    private val thresholdDp: Int = 100

    init {
        val keyboardListenerHandle = createVisibilityMonitor(activity, callback)
        activity.application.registerActivityLifecycleCallbacks(object : ActivityDestroyListener(activity) {
            override fun onActivityDestroy() {
                keyboardListenerHandle?.unregister()
            }
        })
        previousTime = SystemClock.elapsedRealtime()
    }

    private fun createVisibilityMonitor(activity: Activity, callback: ((isVisible: Boolean) -> Unit)?): KeyboardListenerHandle? {
        val child = findContentChild(activity)
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

            private var isKeyboardVisible = false
            private val rect = Rect()
            // 100 dp converted with the display density. At density 3 this is 300 px.
            private val thresholdPx = Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, thresholdDp.toFloat(), activity.applicationContext.resources.displayMetrics))

            override fun onGlobalLayout() {
                if (!started) {
                    return
                }

                currentTime = SystemClock.elapsedRealtime()
                // 恢复后先对过于频繁的布局回调去抖
                if (stopped) {
                    if (currentTime - previousTime < debounceMillis) {
                        previousTime = currentTime
                        return
                    }
                    stopped = false
                }
                previousTime = currentTime
                child.getWindowVisibleDisplayFrame(rect)
                val portraitHeight = ScreenUtil.getScreenHeight(activity)
                // Example: a screen height of 2400 and a visible height of 1500 give 900, which is
                // above 300 px, so the keyboard counts as visible.
                val delta = portraitHeight - rect.height()
                val isVisible = delta > thresholdPx
                // isKeyboardVisible starts false, so a first pass that finds the keyboard hidden
                // invokes nothing.
                if (isVisible == isKeyboardVisible) {
                    return
                }
                isKeyboardVisible = isVisible

                if (started) {
                    callback?.invoke(isVisible)
                }
            }
        }
        globalLayoutListener = layoutListener
        return KeyboardListenerRegistration(activity, layoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // The handler is created once and reused.
        val handler = startHandler ?: Handler().also { startHandler = it }
        handler.postDelayed(object:Runnable{
            override fun run() {
                started = true
                previousTime = SystemClock.elapsedRealtime()
                findContentChild(activity).viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }

        },150)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Drops a start that is still pending, so a stop within 150 ms of ON_START keeps the
        // listener from being attached afterwards.
        startHandler?.removeCallbacksAndMessages(null)
        started = false
        stopped = true
        findContentChild(activity).viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
