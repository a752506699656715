/*
 * Runs a ViewPager over a LoopPagerAdapterWrapper so the pages wrap around, while its public
 * methods use only real positions. setAdapter wraps whatever adapter it is given, getCurrentItem
 * and setCurrentItem convert between real and virtual positions, and getAdapter returns the
 * wrapped adapter. A built-in page change listener, installed by both constructors, snaps the
 * pager from a padding page to the matching real page once scrolling stops. It also passes events
 * with real positions to the one listener set through setOnPageChangeListener. Swiping can be
 * turned off, and boundary caching is passed on to the wrapper, including one created later.
 */
package com.nortevio.loop.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LoopViewPager extends ViewPager {

    public ViewPager.OnPageChangeListener pageChangeListener;
    public LoopPagerAdapterWrapper adapterWrapper;
    public boolean boundaryCaching = false;
    public boolean swipeEnabled = true;

    public ViewPager.OnPageChangeListener internalPageListener = new ViewPager.OnPageChangeListener() {
        // Starts at -1, which no real position equals, so the first selection is always reported.
        public float lastPosition = -1;

        @Override
        public void onPageScrollStateChanged(int state) {
            if (adapterWrapper != null) {
                int position = LoopViewPager.super.getCurrentItem();
                int realPosition = adapterWrapper.toRealPosition(position);

                // Jumps only when idle on a padding page: with three real pages, resting at
                // virtual 4 maps to real 0 and moves without animation to virtual 1, while virtual
                // 0 maps to real 2 and moves to virtual 3.
                if (state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == adapterWrapper.getCount() - 1)) {
                    setCurrentItem(realPosition, false);
                }
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (adapterWrapper != null) {
                position = adapterWrapper.toRealPosition(position);
            }

            if (pageChangeListener != null) {
                // On the last real page the offset would point into the padding page, so listeners
                // get page 0 or the last page with zero offset, switching at halfway; e.g. 0.7
                // past page 2 of 3 reports page 0.
                if (position != adapterWrapper.getRealCount() - 1) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                } else {
                    if (positionOffset > .5) {
                        pageChangeListener.onPageScrolled(0, 0, 0);
                    } else {
                        pageChangeListener.onPageScrolled(position, 0, 0);
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            int realPosition = adapterWrapper.toRealPosition(position);
            // The snap from a padding page selects a second virtual page with the same real
            // position, e.g. virtual 4 then 1 both give real 0; this check reports it only once.
            if (lastPosition != realPosition) {
                lastPosition = realPosition;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(realPosition);
                }
            }
            NBSActionInstrumentation.onPageSelectedExit();
        }
    };

    public final void initListener() {
        // Uses the superclass setter, because the override below only stores the caller's
        // listener.
        super.setOnPageChangeListener(internalPageListener);
    }

    public LoopViewPager(Context context) {
        super(context);
        initListener();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    @Override
    public PagerAdapter getAdapter() {
        // Returns the wrapped adapter, or null before setAdapter has been called.
        return adapterWrapper != null ? adapterWrapper.getAdapter() : adapterWrapper;
    }

    @Override
    public int getCurrentItem() {
        // Reports the real position, or 0 before an adapter is set.
        return adapterWrapper != null ? adapterWrapper.toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off the pager never intercepts, so it does not take over a drag from its
        // children.
        return swipeEnabled ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Every call makes a new wrapper with the current boundaryCaching setting, and the pager
        // starts on real page 0, which is virtual 1.
        adapterWrapper = new LoopPagerAdapterWrapper(adapter);
        adapterWrapper.setBoundaryCaching(boundaryCaching);
        super.setAdapter(adapterWrapper);
        setCurrentItem(0, false);
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
        if (adapterWrapper != null) {
            adapterWrapper.setBoundaryCaching(flag);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Compares real positions, so asking for the page already shown does nothing; any other
        // page is reached by smooth scrolling.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Adds one to skip the leading padding page; relies on setAdapter having run, since it
        // reads adapterWrapper.
        item = adapterWrapper.toVirtualPosition(item);
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Only stores the listener; the internal listener stays registered with the superclass and
        // forwards events to this one.
        pageChangeListener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

}
