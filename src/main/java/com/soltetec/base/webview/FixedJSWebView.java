/*
 * Lets a JS-bridge WebView act as a nested scrolling child, so a scrolling parent can take part of
 * each vertical drag and fling before the page scrolls. onTouchEvent works on a copy of each
 * event. On down it starts a vertical nested scroll, on move it offers the delta to the parent
 * through dispatchNestedPreScroll and passes the rest to the WebView, and on up it measures
 * velocity and offers a fling. The nested-scrolling overrides delegate to one
 * NestedScrollingChildHelper, and onScrollChanged forwards content scrolls to a RectListener.
 */
package com.soltetec.base.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.nortevio.jsbridge.JsBridgeWebView;

import app.web.bridge.RectListener;
import logging.Logger;

public class FixedJSWebView extends JsBridgeWebView {

    /**
     * These are density-scaled values from ViewConfiguration: touchSlop decides whether the
     * release still reaches the WebView, and the fling limits bound the velocity offered to the
     * parent.
     */
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;

    public int lastTouchY;
    public VelocityTracker velocityTracker;
    /**
     * Total vertical distance the parent consumed in pre-scroll during the current gesture; reset
     * on each ACTION_DOWN.
     */
    public float accumulatedScroll;

    public RectListener scrollListener;
    /**
     * Used during scrolling to retrieve the new offset within the window.
     */
    public final int[] scrollOffset = new int[2];
    /**
     * Reused on every move so no array is allocated per event; the helper writes the parent's
     * consumed y into index 1.
     */
    public final int[] scrollConsumed = new int[2];
    /**
     * Sum of the window offsets the parent reported during this gesture; it is added to each
     * copied event so coordinates stay consistent while the parent moves the view.
     */
    public int nestedOffsetY;
    public NestedScrollingChildHelper nestedHelper;

    public FixedJSWebView(Context context) {
        this(context, null);
    }

    public FixedJSWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public FixedJSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nestedHelper = new NestedScrollingChildHelper(this);

        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Must come after the helper is created, because this override delegates to nestedHelper.
        setNestedScrollingEnabled(true);
    }

    public boolean canScrollByVelocity(float vY) {
        return canScrollVertically((int) vY);
    }

    public final void resetTouchState() {
        if (null != velocityTracker) {
            velocityTracker.clear();
        }
        stopNestedScroll();
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // An upward fling is not offered to the parent while the page itself can still scroll up.
        if (velocityY < 0 && canScrollVertically(-1)) {
            // Returning false here makes onTouchEvent go on to dispatchNestedFling.
            return false;
        }
        
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
                                        int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onSizeChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The copy lets offsetLocation run without altering the caller's event, and it is recycled
        // before returning.
        MotionEvent ev = MotionEvent.obtain(event);
        boolean isHandler = false;
        boolean superHandle = false;
        final int action = MotionEventCompat.getActionMasked(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
            accumulatedScroll = 0;
        }

        int y = (int) ev.getY();
        ev.offsetLocation(0, nestedOffsetY);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                superHandle = super.onTouchEvent(ev);
                lastTouchY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_UP:
                isHandler = true;
                // velocity
                final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                velocityTracker.addMovement(ev);
                // Units of 1000 give pixels per second, capped at maxFlingVelocity; the sign is
                // flipped so that a finger moving up yields a positive value, matching the scroll
                // direction.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                final float vY = -velocityTracker.getYVelocity(pointerId);
                // The fling is offered only above minFlingVelocity and when pre-fling did not
                // consume it; the consumed flag tells the parent whether the page can still scroll
                // that way.
                if (Math.abs(vY) > minFlingVelocity
                        && !dispatchNestedPreFling(0, vY)) {
                    dispatchNestedFling(0, vY, canScrollByVelocity(vY));
                    Logger.infoWithTag("GGTJSWebView","dispatchNestedFling vY: " + vY);
                }
                
                // The release reaches the WebView only when the parent consumed less than
                // touchSlop in total; for example, with a slop of 8 and 30 px consumed, the
                // WebView never receives this ACTION_UP.
                if (Math.abs(accumulatedScroll) < touchSlop) {
                    superHandle = super.onTouchEvent(ev);
                }
                resetTouchState();
                break;
            case MotionEvent.ACTION_CANCEL:
                isHandler = true;
                superHandle = super.onTouchEvent(ev);
                resetTouchState();
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaY = lastTouchY - y;

                // The helper returns true only when the parent consumed something; that part is
                // then removed from deltaY, the anchor shifts by how far the view moved in the
                // window, and that movement is added to nestedOffsetY.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    accumulatedScroll += scrollConsumed[1];
                    lastTouchY = y - scrollOffset[1];
                    nestedOffsetY += scrollOffset[1];
                }

                if (deltaY != 0) {
                    if (deltaY > 0) {
                        // For upward finger moves, the nested offset added earlier is taken off
                        // again, so the WebView sees the event at its unadjusted position.
                        ev.offsetLocation(0, -nestedOffsetY);
                    }
                    // Scroll WebView content
                    superHandle = super.onTouchEvent(ev);
                    // The anchor moves to y only for downward moves the page can still follow;
                    // otherwise deltaY keeps measuring from the older anchor.
                    if (deltaY < 0 && canScrollVertically(deltaY)) {
                        lastTouchY = y;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                superHandle = super.onTouchEvent(ev);
                break;
        }
        // UP was already added to the tracker above and CANCEL cleared it, so only the other
        // actions are recorded here.
        if (!isHandler) {
            velocityTracker.addMovement(ev);
        }
        ev.recycle();
        return superHandle;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    public void setScrollInterfaces(RectListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.nestedHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();
    }
}
