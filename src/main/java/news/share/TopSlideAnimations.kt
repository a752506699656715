/*
 * Slides a view down into place from above its parent's top while fading it in, or reverses both
 * to slide and fade it out, each over 600 ms.
 */
package news.share

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object TopSlideAnimations {

    /**
     * 启动动画
     * @param view 开始元素
     */
    fun slideInFromTop(view: View) {
        // The offset is -(measuredHeight + top). For example, height 100 and top 40 give -140,
        // which puts the view's bottom at the parent's top edge. An unmeasured view has height 0,
        // so only top counts.
        AnimatorSet().setDuration(600).apply {

            //从哪个位置显示出来
            val anim1 = ObjectAnimator.ofFloat(
                view,
                "translationY",
                -view.measuredHeight.toFloat() - view.top.toFloat(), 0F
            )
            //透明度
            val anim2 = ObjectAnimator.ofFloat(
                view,
                "alpha",
                0F, 1F
            )
            // Both animators run together under the set's shared duration.
            play(anim1).with(anim2)

        }.start()

    }

    /**
     * 结束动画
     * @param view 结束元素
     */
    fun slideOutToTop(view: View) {
        // The view ends above the parent's top and fully transparent, and stays there until
        // slideInFromTop resets it.
        AnimatorSet().setDuration(600).apply {

            //从哪个位置移动走
            val anim1 = ObjectAnimator.ofFloat(
                view,
                "translationY",
                0F,
                -view.measuredHeight.toFloat() - view.top.toFloat()
            )
            //透明度
            val anim2 = ObjectAnimator.ofFloat(
                view,
                "alpha",
                1F, 0F
            )
            play(anim1).with(anim2)

        }.start()
    }
}
