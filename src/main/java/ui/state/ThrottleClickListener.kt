/*
 * Click listener that runs its block at most once per interval and drops clicks that arrive too
 * soon.
 */
package ui.state

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 自定义防抖动点击处理
 */
class ThrottleClickListener(
    private val intervalMillis: Long = 500L,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private var block: (view: View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With a 500 ms interval, clicks at 1000, 1400 and 1501 ms run, are dropped, and run
        // again.
        if ((currentTime - lastClickTime) > unit.toMillis(intervalMillis)) {
            lastClickTime = currentTime
            block(v)
        }
    }
}
