/*
 * Animates a view from the bounds held in a ViewAttr into its own laid-out position and size over
 * 300 ms.
 */
package app.alrivan.util

import android.view.View
import android.view.ViewTreeObserver
import com.tencent.liteav.demo.play.transition.ViewAttr

/**
 * view过渡动画
 */

fun playEnterTransition(container: View, viewAttr: ViewAttr) {
    container.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The listener is removed at once, so the setup runs only on the first pre-draw, when
            // measured sizes are known.
            container.viewTreeObserver.removeOnPreDrawListener(this)

            //获取X和Y值,保存在数组中,loc[0]表示X,loc[1]表示Y
            val loc = IntArray(2)
            container.getLocationOnScreen(loc)
            // The view starts offset by the gap between the two centers. For example, a source at
            // x 100 with width 200 has its center at 200; a container at 0 with width 400 also
            // centers at 200, so the offset is 0.
            container.translationX =
                (viewAttr.x * 1f + viewAttr.width / 2 - (loc[0] + container.measuredWidth / 2))
            container.translationY =
                (viewAttr.y * 1f + viewAttr.height / 2 - (loc[1] + container.measuredHeight / 2))
            // The start scale is the source size over the container size, so 200 over 400 starts
            // at 0.5 and animates to 1.
            container.scaleX = viewAttr.width * 1f / container.measuredWidth
            container.scaleY = viewAttr.height * 1f / container.measuredHeight
            container.animate()
                .setDuration(300)
                .translationX(0f)
                .translationY(0f)
                .scaleX(1f)
                .scaleY(1f)
            return true
        }
    })
}
