/*
 * Moves a player view into and out of a full-screen FrameLayout added on demand under the
 * activity's content view, and toggles orientation, action bar and system bars. Entering swaps the
 * player for a black placeholder holding a weak reference to it, so removeFromFullScreenContainer
 * or onViewAttachedToWindow can later put the player back at the same index with its original
 * layout params. openFullScreen and exitFullScreen only change orientation and action bar; moving
 * the view is a separate call.
 */
package com.tencent.liteav.demo.play.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.liteav.demo.play.R;

import java.lang.ref.WeakReference;

public class FullViewUtils {
    public static final int FULL_SCREEN_CONTAINER_ID = R.id.ytx_full_screen_player_container;
    public static final int FULL_SCREEN_CONTAINER_PLACEHOLDER_ID = R.id.ytx_full_screen_player_placeholder;


    /**
     * 添加到全屏容器
     */
    public static void addToFullScreenContainer(Activity activity, View view) {
        ViewGroup oldParent = (ViewGroup) view.getParent();
        if (oldParent != null) {
            View placeholderView = new View(activity);
            placeholderView.setId(FULL_SCREEN_CONTAINER_PLACEHOLDER_ID);
            placeholderView.setBackgroundColor(Color.BLACK);
            placeholderView.setTag(new WeakReference<>(view));
            // The swap runs before the params are replaced, so the placeholder inherits the
            // player's original layout params and hands them back on exit.
            replaceView(placeholderView, view);
            // The full-screen container is a FrameLayout, so the existing params are converted
            // before being set to match the parent.
            view.setLayoutParams(new FrameLayout.LayoutParams(view.getLayoutParams()));
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ViewGroup fullScreenContainer = createFullScreenContainer(activity);
        fullScreenContainer.addView(view);
    }

    public static ViewGroup createFullScreenContainer(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // A container with the fixed id is reused, so repeated calls share one full-screen layer.
        ViewGroup container = contentView.findViewById(FULL_SCREEN_CONTAINER_ID);
        if (container == null) {
            container = new FrameLayout(activity);
            container.setId(FULL_SCREEN_CONTAINER_ID);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            container.setLayoutParams(layoutParams);
            contentView.addView(container);
        }
        return container;
    }

    /**
     * 退出全屏显示
     */
    public static void exitFullScreen(Activity activity, View view) {
        //设置屏幕为竖向
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // AppCompat activities keep their bar in the support action bar, so the framework bar is
        // checked only for other activities.
        if (activity instanceof AppCompatActivity) {
            if (((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
        } else if (activity.getActionBar() != null) {
            activity.getActionBar().show();
        }
    }

    /**
     * 查找全屏播放的容器
     */
    public static ViewGroup findFullScreenContainer(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return contentView.findViewById(FULL_SCREEN_CONTAINER_ID);
    }

    /**
     * A null view widens the search to the whole content view; otherwise only that view's own
     * subtree is searched.
     */
    public static View findFullScreenPlaceholder(Activity activity, View view) {
        if (view == null) {
            view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        return view.findViewById(FULL_SCREEN_CONTAINER_PLACEHOLDER_ID);
    }

    /**
     * 隐藏底部虚拟按键栏
     */
    public static void hideNavBar(Activity activity) {
        View window = activity.getWindow().getDecorView();
        if (window == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT < 19) {
            window.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat, immersive sticky with fullscreen and hide-navigation keeps both bars
            // hidden, letting them reappear only briefly after a swipe.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            window.setSystemUiVisibility(uiOptions);
        }
    }


    /**
     * 全屏播放
     */
    public static void openFullScreen(Activity activity, View view) {
        // The orientation is requested only when it differs, avoiding a redundant request.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (activity instanceof AppCompatActivity) {
            if (((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().hide();
            }
        } else if (activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
    }

    public static void onViewAttachedToWindow(View view) {
        // The given view may contain a placeholder; if its weak reference still points to the
        // player, the player is swapped back in, while a collected player leaves the placeholder
        // in place.
        View placeHolder = view.findViewById(FULL_SCREEN_CONTAINER_PLACEHOLDER_ID);
        if (placeHolder != null) {
            Object tag = placeHolder.getTag();
            if (tag != null && tag instanceof WeakReference) {
                // The cast is unchecked, so any failure is caught and printed rather than thrown.
                try {
                    View player = ((WeakReference<View>) tag).get();
                    if (player != null) {
                        replaceView(player, placeHolder);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 将全屏容器里的播放界面移出去
     */
    public static void removeFromFullScreenContainer(Activity activity, View targetView) {
        ViewGroup container = findFullScreenContainer(activity);
        if (container != null) {
            if (container.getChildCount() > 0) {
                // Child 0 is treated as the player; with a placeholder it takes the placeholder's
                // index and params and the tag is cleared, otherwise it is simply removed from the
                // container.
                View view = findFullScreenPlaceholder(activity, targetView);
                View playView = container.getChildAt(0);
                if (view != null) {
                    replaceView(playView, view);
                    view.setTag(null);
                } else {
                    container.removeView(playView);
                }
            }
        }

    }

    /**
     * 替换新的view到老的view的位置
     */
    public static void replaceView(View newView, View oldView) {
        ViewGroup viewParent = (ViewGroup) oldView.getParent();
        if (viewParent != null) {
            int index = viewParent.indexOfChild(oldView);
            // Nothing happens unless oldView is attached; reusing its index keeps the order of
            // siblings unchanged.
            if (index != -1) {
                ViewGroup.LayoutParams layoutParams = oldView.getLayoutParams();
                // A view with a parent cannot be added again, so newView is detached first.
                if (newView.getParent() != null) {
                    ((ViewGroup) newView.getParent()).removeView(newView);
                }
                newView.setLayoutParams(layoutParams);
                viewParent.removeView(oldView);
                viewParent.addView(newView, index);
            }
        }
    }

    /**
     * 显示底部虚拟按键栏
     */
    public static void showNavBar(Activity activity) {
        View window = activity.getWindow().getDecorView();
        if (window == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT < 19) {
            window.setSystemUiVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Mirrors hideNavBar: from KitKat, clearing all flags brings both bars back.
            int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
            window.setSystemUiVisibility(uiOptions);
        }
    }
}
