/*
 * Wraps a PagerAdapter so a ViewPager can scroll without end: it reports two extra pages, one
 * before the first real page and one after the last, and maps each virtual position back into the
 * wrapped adapter's range. With three real pages the wrapper counts five, and virtual positions 0,
 * 1, 2, 3, 4 map to real 2, 0, 1, 2, 0. Most other calls are forwarded unchanged, and any change
 * in the wrapped adapter triggers notifyDataSetChanged here, which also drops cached pages. With
 * boundary caching on, pages at the first and last real positions are kept on destroy and handed
 * back on the next instantiate.
 */
package com.nortevio.loop.viewpager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

public class LoopPagerAdapterWrapper extends PagerAdapter {

    public PagerAdapter adapter;
    /**
     * Pages held back by destroyItem, keyed by virtual position; filled only while boundaryCaching
     * is true.
     */
    public SparseArray<CachedItem> cachedItems = new SparseArray<>();
    public boolean boundaryCaching;

    public LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
        // Relays every data change in the wrapped adapter to this wrapper's own observers, which
        // also resets the cache.
        this.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                LoopPagerAdapterWrapper.this.notifyDataSetChanged();
            }
        });
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    public final int getFirstPosition() {
        return 1;
    }

    /**
     * With n real pages the last real page sits at virtual n, for example 3 when n = 3.
     */
    public final int getLastPosition() {
        return getFirstPosition() + getRealCount() - 1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int firstPos = getFirstPosition();
        int lastPos = getLastPosition();
        int realPos = position;

        // Fragment-based adapters receive the virtual position unchanged; every other adapter gets
        // it mapped into 0..n-1.
        if (!(adapter instanceof FragmentPagerAdapter) && !(adapter instanceof FragmentStatePagerAdapter)) {
            realPos = toRealPosition(position);
        }

        // Pages at virtual 1 and n are parked instead of destroyed, so moving between them and the
        // padding pages can reuse the same object.
        if (boundaryCaching && (position == firstPos || position == lastPos)) {
            cachedItems.put(position, new CachedItem(container, realPos, object));
        } else {
            adapter.destroyItem(container, realPos, object);
        }
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    // Maps a wrapper position (with one extra page at each end) to the wrapped adapter's position
    public int toRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }

        // Subtracting 1 undoes the leading padding page. Java's % keeps the sign of the dividend,
        // so virtual 0 gives -1 and is moved below to the last real page; for n = 3, virtual 4
        // gives 3 % 3 = 0.
        int realPosition = (position - 1) % realCount;
        if (realPosition < 0) {
            realPosition += realCount;
        }

        return realPosition;
    }

    /**
     * Inverse of toRealPosition for real positions 0..n-1: shifts past the leading padding page.
     */
    public int toVirtualPosition(int position) {
        return position + 1;
    }

    @Override
    public int getCount() {
        // An empty adapter stays empty; otherwise two padding pages are added, e.g. 3 real pages
        // give 5.
        return adapter.getCount() == 0 ? 0 : adapter.getCount() + 2;
    }

    @Override
    public int getItemPosition(Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = position;
        if (!(adapter instanceof FragmentPagerAdapter) && !(adapter instanceof FragmentStatePagerAdapter)) {
            realPosition = toRealPosition(position);
        }

        if (boundaryCaching) {
            // A cached page is handed out at most once, because it is removed from the cache as it
            // is returned.
            CachedItem item = cachedItems.get(position);
            if (item != null) {
                cachedItems.remove(position);
                return item.item;
            }
        }
        return adapter.instantiateItem(container, realPosition);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Replaced rather than cleared, so pages cached for the old data are no longer handed out.
        cachedItems = new SparseArray<>();
        super.notifyDataSetChanged();
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        adapter.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Passes the virtual position unchanged, unlike instantiateItem and destroyItem.
        adapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    /**
     * Remembers the container and page object given to destroyItem, so instantiateItem can return
     * that same object.
     */
    public static class CachedItem {
        public ViewGroup container;
        public Object item;

        public CachedItem(ViewGroup container, int position, Object item) {
            this.container = container;
            this.item = item;
        }
    }
}
