// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): holds its content, shows the header or footer and calls the listeners on a pull past the content's end or when asked.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    protected boolean mEnableLoadMore = true;
    protected boolean mFooterNoMoreData;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        if (headerCreator != null) setRefreshHeader(headerCreator.createRefreshHeader(context, this));
        if (footerCreator != null) setRefreshFooter(footerCreator.createRefreshFooter(context, this));
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View[] children = new View[getChildCount()];
        for (int i = 0; i < children.length; i++) children[i] = getChildAt(i);
        for (View child : children) {
            if (child instanceof RefreshHeader && child != getPartView(header)) setRefreshHeader((RefreshHeader) child);
            else if (child instanceof RefreshFooter && child != getPartView(footer)) setRefreshFooter((RefreshFooter) child);
            else if (content == null && !(child instanceof RefreshInternal)) content = child;
        }
        if (header != null) header.getView().bringToFront();
        if (footer != null) footer.getView().bringToFront();
    }

    private static View getPartView(RefreshInternal part) {
        return part == null ? null : part.getView();
    }

    private void attach(RefreshInternal old, RefreshInternal part, int gravity) {
        if (old != null) removeView(old.getView());
        View view = part.getView();
        if (view.getParent() != this) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        } else {
            ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = gravity;
        }
        // Header and footer stay gone until a refresh or load starts, where SmartRefreshLayout
        // keeps them laid out past the content's edges and slides them in.
        view.setVisibility(GONE);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        attach(this.header, header, Gravity.TOP);
        this.header = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        attach(this.footer, footer, Gravity.BOTTOM);
        this.footer = footer;
        footer.setNoMoreData(mFooterNoMoreData);
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return header;
    }

    public RefreshFooter getRefreshFooter() {
        return footer;
    }

    public SmartRefreshLayout setRefreshContent(View content) {
        if (content == this.content) return this;
        if (this.content != null) removeView(this.content);
        this.content = content;
        if (content.getLayoutParams() == null) content.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(content, 0);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        // The flag is ignored here, as are the footer-follow and over-scroll flags below, while
        // SmartRefreshLayout stores each one and acts on it.
        return this;
    }

    public SmartRefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    /** Moves the shown header down from the top by the given dp. */
    public SmartRefreshLayout setHeaderInsetStart(float dp) {
        if (header != null) ((MarginLayoutParams) header.getView().getLayoutParams()).topMargin = (int) (dp * getResources().getDisplayMetrics().density);
        return this;
    }

    public SmartRefreshLayout setFooterHeight(float dp) {
        if (footer != null) footer.getView().getLayoutParams().height = (int) (dp * getResources().getDisplayMetrics().density);
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (footer != null) footer.setNoMoreData(noMoreData);
        return this;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    private void start(RefreshInternal part, RefreshState pull, RefreshState running) {
        if (part != null) part.getView().setVisibility(VISIBLE);
        setState(pull);
        setState(running);
    }

    private void finish(RefreshInternal part, boolean success) {
        if (part != null) {
            View view = part.getView();
            postDelayed(() -> {
                if (state == RefreshState.None) view.setVisibility(GONE);
            }, part.onFinish(this, success));
        }
        setState(RefreshState.None);
    }

    public boolean autoRefresh() {
        if (state != RefreshState.None || refreshListener == null) return false;
        setNoMoreData(false);
        start(header, RefreshState.PullDownToRefresh, RefreshState.Refreshing);
        refreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (state != RefreshState.None || loadMoreListener == null || !mEnableLoadMore || mFooterNoMoreData) return false;
        start(footer, RefreshState.PullUpToLoad, RefreshState.Loading);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) finish(header, success);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) finish(footer, success);
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (canScroll(((ViewGroup) view).getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    /** Starts a refresh on a pull down at the content's top, or loading more on a pull up at its end. */
    private boolean onDrag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            // A drag past three touch slops starts the refresh or load at once, with no header
            // following the finger, where SmartRefreshLayout moves the header with the drag and
            // refreshes only on release past its trigger height.
            float dy = event.getY() - downY;
            if (dy > touchSlop && !canScroll(content, -1)) return autoRefresh();
            if (dy < -touchSlop && !canScroll(content, 1)) return autoLoadMore();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return onDrag(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onDrag(event);
        return true;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
