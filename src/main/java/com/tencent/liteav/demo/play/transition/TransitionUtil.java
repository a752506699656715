/*
 * Moves the current player view from PlayerManager between containers and animates the move.
 * setTransitionPlayer waits for the new container's first pre-draw, offsets and scales it to
 * overlap the old position captured by getViewAttr, animates it back to its own bounds and
 * reparents the player into it.
 */
package com.tencent.liteav.demo.play.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class TransitionUtil {

    public static void attachToContainer(ViewGroup viewGroup) {
        // A view can have only one parent, so the player is removed from wherever it is before
        // being added full-size to viewGroup.
        detachSuperContainer();
        if (viewGroup != null) {
            viewGroup.addView(PlayerManager.getCurrent(), new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 从容器中分离出去
     */
    public static void detachSuperContainer() {
        RelativeLayout container = PlayerManager.getCurrent();
        ViewParent parent = container.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(container);
        }
    }

    /**
     * 获取控件坐标等属性
     */
    public static ViewAttr getViewAttr(View view) {
        ViewAttr viewAttr = new ViewAttr();
        int[] dst = new int[2];
        view.getLocationOnScreen(dst);
        viewAttr.setX(dst[0]);
        viewAttr.setY(dst[1]);
        viewAttr.setWidth(view.getWidth());
        viewAttr.setHeight(view.getHeight());
        return viewAttr;
    }

    /**
     * 设置新的播放容器
     * @param viewAttr 原来容器的位置
     */
    public static void setTransitionPlayer(ViewGroup container, ViewAttr viewAttr) {
        container.removeAllViews();
        container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // One-shot: removing the listener first keeps later frames from re-running the
                // offset and reattaching the player.
                container.getViewTreeObserver().removeOnPreDrawListener(this);

                int[] dst = new int[2];
                container.getLocationOnScreen(dst);
                // The translation moves the container's center onto the old view's center.
                // Example: an old view at x 0 with width 400 and a container at x 0 with width
                // 1000 give 200 - 500 = -300.
                container.setTranslationX(
                        (viewAttr.getX() * 1.0f + viewAttr.getWidth() / 2)
                                - (dst[0] + container.getMeasuredWidth() / 2)
                );
                container.setTranslationY(
                        (viewAttr.getY() * 1.0f + viewAttr.getHeight() / 2)
                                - (dst[1] + container.getMeasuredHeight() / 2)
                );

                // The scale shrinks or grows the container to the old view's size, so the 300 ms
                // animation starts from exactly where the old view was.
                container.setScaleX(viewAttr.getWidth() * 1.0f / container.getMeasuredWidth());
                container.setScaleY(viewAttr.getHeight() * 1.0f / container.getMeasuredHeight());

                container.animate()
                        .translationX(0)
                        .translationY(0)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(300);
                TransitionUtil.attachToContainer(container);
                // Returning true lets this frame draw with the new offset and scale.
                return true;
            }
        });
    }
}
