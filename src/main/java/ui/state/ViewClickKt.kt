/*
 * Installs a throttled click listener on the view, replacing any listener set before.
 */
package ui.state

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 自定义扩展函数 节流点击处理
 */
fun View.throttleClick(
    intervalMillis: Long = 500L,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: (view: View) -> Unit,
) {
    ThrottleClickListener(intervalMillis, unit, block).also { listener ->
        setOnClickListener(listener)
    }
}
