/*
 * Makes an Activity's status bar translucent and adds a placeholder View the height of the system
 * status bar, which can be shown and colored to stand in for the bar. The Activity constructor
 * works on the window's content root; on Lollipop and later, for a screen that is not fullScreen,
 * it has the window draw the bar background instead and adds no placeholder. The View constructor
 * wraps a given content view. Both record in translucent whether the status flag ended up set, and
 * the color and visibility setters act only then.
 */
package app.ui.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class StatusBarHelper {

    /**
     * In fullScreen mode the content runs under the bar and the placeholder overlays it; otherwise
     * the content is placed or padded below the bar.
     */
    public boolean fullScreen;
    public View placeholderView;
    public StatusBarConfig config;

    public boolean isTranslucent() {
        return translucent;
    }

    /**
     * True only once setStatusBarTranslucent has added FLAG_TRANSLUCENT_STATUS; both constructors
     * create placeholderView whenever they leave it true.
     */
    public boolean translucent;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public StatusBarHelper(Activity activity, boolean fullScreen) {
        this.fullScreen = fullScreen;
        Window window = activity.getWindow();
        // The flag is added first; setStatusBarTranslucent with needTwice true then clears it
        // again on Lollipop and later when not fullScreen.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setStatusBarTranslucent(window, true);
        ViewGroup contentView = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        // This is the first child of the content frame, the view set with setContentView, and its
        // parent receives the placeholder.
        View rootView = contentView.getChildAt(0);
        config = new StatusBarConfig(activity, this.translucent);
        if (this.translucent) {
            wrapWithPlaceholderNoFit(activity, rootView);
        }
    }

    public StatusBarHelper(View contentView, boolean fullScreen) {
        this.fullScreen = fullScreen;
        Context context = contentView.getContext();
        // With a context that is not an Activity nothing is set up, and config and placeholderView
        // stay null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Passing needTwice false means every KitKat or later device gets the translucent flag
            // and a placeholder.
            setStatusBarTranslucent(activity.getWindow(), false);
            config = new StatusBarConfig(activity, this.translucent);

            if (this.translucent) {
                wrapWithPlaceholder(activity, contentView);
            }
        }
    }

    public ViewGroup getContainer() {
        if (placeholderView != null) {
            // Returns the new wrapper from wrapWithPlaceholder, or the existing parent from the
            // NoFit variant, and null before any wrap. If the wrapped view had no parent, the
            // wrapper is attached nowhere, and this is how a caller gets it.
            return (ViewGroup) placeholderView.getParent();
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void setStatusBarTranslucent(Window window, boolean needTwice) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Example: on API 23 with needTwice true and fullScreen false, bar backgrounds are
            // drawn, the flag is cleared and translucent stays false. The same call with
            // fullScreen true, or on API 19, adds the flag and sets translucent true. Below API 19
            // nothing changes.
            if (needTwice && !this.fullScreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                this.translucent = true;
            }
        }
    }

    public void setPlaceholderColor(int color) {
        if (translucent) {
            placeholderView.setBackgroundColor(color);
        }
    }

    /**
     * 是否显示placeholderView
     */
    public void setPlaceholderVisible(boolean show) {
        if (this.translucent) {
            placeholderView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Wrap status bar with transparent view
     */
    public final void wrapWithPlaceholder(Context context, View view) {
        this.placeholderView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        this.placeholderView.setLayoutParams(params);
        this.placeholderView.setBackgroundColor(0x99000000);
        // Stays hidden until setPlaceholderVisible(true) is called.
        this.placeholderView.setVisibility(View.GONE);

        ViewGroup contentLayout = (ViewGroup) view.getParent();
        ViewGroup wrapLayout;
        // A FrameLayout stacks the placeholder over the top of the content, while a vertical
        // LinearLayout puts it above the content and pushes the content below the bar.
        if (fullScreen) {
            wrapLayout = new FrameLayout(context);
            wrapLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            wrapLayout = new LinearLayout(context);
            wrapLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((LinearLayout) wrapLayout).setOrientation(LinearLayout.VERTICAL);
        }

        if (!fullScreen) {
            // Added first so it sits above the content in the column.
            wrapLayout.addView(this.placeholderView);
        }
        if (contentLayout != null) {
            // The wrapper takes the view's old index, so sibling order in the parent is kept.
            int childIndex = contentLayout.indexOfChild(view);
            contentLayout.removeView(view);
            wrapLayout.addView(view);
            contentLayout.addView(wrapLayout, childIndex);
        } else {
            wrapLayout.addView(view);
        }
        if (fullScreen) {
            // Added last so it draws on top of the content in the frame.
            wrapLayout.addView(this.placeholderView);
        }
    }

    public final void wrapWithPlaceholderNoFit(Context context, View view) {
        this.placeholderView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        this.placeholderView.setLayoutParams(params);
        this.placeholderView.setBackgroundColor(0x99000000);
        this.placeholderView.setVisibility(View.GONE);

        // No wrapper is made here: the placeholder is appended as the last child of the view's
        // existing parent, which must not be null.
        ViewGroup wrapLayout = (ViewGroup) view.getParent();
        if (!this.fullScreen) {
            // fitsSystemWindows pads the content below the translucent bar; in fullScreen mode the
            // content stays under it.
            view.setFitsSystemWindows(true);
        }
        wrapLayout.addView(this.placeholderView);
    }

    public static class StatusBarConfig {
        public final int statusBarHeight;

        @TargetApi(14)
        public final int getActionBarSize(Context context) {
            int actionBarSize = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                // Resolves the theme's actionBarSize attribute to pixels; below API 14 the result
                // is 0.
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
            return actionBarSize;
        }

        public final int getDimenPixelSize(Resources resources, String key) {
            // Looks up the named dimen in the android package; an id of 0 means it was not found,
            // which gives 0 pixels.
            int resourceId = resources.getIdentifier(key, "dimen", "android");
            return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
        }

        public int getStatusBarHeight() {
            return this.statusBarHeight;
        }

        public StatusBarConfig(Context context, boolean withActionBar) {
            Resources res = context.getResources();
            statusBarHeight = this.getDimenPixelSize(res, "status_bar_height");
            getActionBarSize(context);
        }
    }
}
