/*
 * Manages four overlay tip views that share one full-size frame. Each getter builds its view on
 * first use through the subclass's factory method, adds it full size and hidden, and caches it, so
 * each factory runs at most once. Each show method fills in the view's content and then goes
 * through only(), which hides the other views and reports to onSubViewShown. The hide methods
 * report false to onSubViewShown only when no tip view is left visible.
 */
package com.tencent.liteav.demo.play.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.play.tips.error.BaseErrorView;
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading;
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView;
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView;

/**
 * The player's overlay layer: one of the error, mobile-data, loading and replay views at a time, each made once by
 * its subclass's factory method. onSubViewShown tells whether any of them is showing.
 */
public abstract class VideoTipsView extends FrameLayout {
    private BaseErrorView errorView;
    private BaseNetChangeView netChangeView;
    private BaseNetLoading netLoadingView;
    private BaseReplayView replayView;

    public VideoTipsView(Context context) {
        super(context);
    }

    public VideoTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract BaseErrorView createErrorView();

    protected abstract BaseNetChangeView createNetChangeView();

    protected abstract BaseNetLoading createNetLoadingView();

    protected abstract BaseReplayView createReplayTipView();

    /**
     * The view is added only if it has no parent yet, because adding a view that already has a
     * parent throws. Whether it is new or reused, it starts out hidden.
     */
    private <T extends View> T add(T view) {
        if (view.getParent() == null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
        return view;
    }

    public BaseErrorView getErrorView() {
        // Created on the first call; later calls, including those after hideAll, return the cached
        // view.
        if (errorView == null) errorView = add(createErrorView());
        return errorView;
    }

    public BaseNetChangeView getNetChangeView() {
        if (netChangeView == null) netChangeView = add(createNetChangeView());
        return netChangeView;
    }

    public BaseNetLoading getNetLoadingView() {
        if (netLoadingView == null) netLoadingView = add(createNetLoadingView());
        return netLoadingView;
    }

    public BaseReplayView getReplayView() {
        if (replayView == null) replayView = add(createReplayTipView());
        return replayView;
    }

    /**
     * A null view was never created and counts as not shown, so the is...Show checks never create
     * a view.
     */
    private static boolean shown(View v) {
        return v != null && v.getVisibility() == VISIBLE;
    }

    public boolean isErrorShow() {
        return shown(errorView);
    }

    public boolean isNetChangeShow() {
        return shown(netChangeView);
    }

    public boolean isNetLoadingShow() {
        return shown(netLoadingView);
    }

    public boolean isReplayShow() {
        return shown(replayView);
    }

    /**
     * Hides every created view except the given one, shows that one and reports whether anything
     * is showing. With null, which hideAll passes, every view is hidden and false is reported.
     */
    private void only(View view) {
        for (View v : new View[]{errorView, netChangeView, netLoadingView, replayView}) {
            if (v != null && v != view) v.setVisibility(GONE);
        }
        if (view != null) view.setVisibility(VISIBLE);
        onSubViewShown(view != null);
    }

    public void showErrorTipView(int code, String msg) {
        // The error view's own show() already makes it visible; only() then hides the other views
        // and notifies.
        getErrorView().show(code, msg);
        only(errorView);
    }

    public void showNetChangeTipView(CharSequence msg) {
        getNetChangeView().setMessage(msg);
        only(netChangeView);
    }

    public void showNetLoadingTipView() {
        getNetLoadingView().setOnlyLoading();
        only(netLoadingView);
    }

    public void showReplayTipView() {
        // The replay view has no content to fill, so it goes straight to only().
        only(getReplayView());
    }

    private void hide(View view) {
        // Does nothing if the view was never created or is already hidden, so onSubViewShown is
        // not called twice. Otherwise it reports true while another tip view is still visible.
        if (shown(view)) {
            view.setVisibility(GONE);
            onSubViewShown(isErrorShow() || isNetChangeShow() || isNetLoadingShow() || isReplayShow());
        }
    }

    public void hideErrorTipView() {
        hide(errorView);
    }

    public void hideNetChangeTipView() {
        hide(netChangeView);
    }

    public void hideNetLoadingTipView() {
        hide(netLoadingView);
    }

    public void hideReplayTipView() {
        hide(replayView);
    }

    public void hideAll() {
        only(null);
    }

    /** Called after a tip view was shown (true) or the last one hidden (false). */
    protected void onSubViewShown(boolean show) {
    }
}
