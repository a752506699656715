/*
 * Supplies pages for a banner ViewPager, while subclasses provide the layout and the ids of the
 * image, overlay and title views. instantiateItem gets a view from obtainView, which keeps a
 * per-position list of inflated views and reuses one that destroyItem has detached. It then binds
 * the image with Glide and optionally the title, and installs touch and click handlers.
 * Auto-scroll posts autoScrollTask on the handler every intervalMillis to advance the pager by one
 * page. A touch down stops the scrolling and a touch up or cancel restarts it. pageType must be
 * set before pages are instantiated, because instantiateItem calls equals on it.
 */
package com.soltetec.adapter;

import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.soltetec.base.data.BannerData;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.view.SwipeLoopViewPager;

import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class BannerViewAdapter extends PagerAdapter {
    public List<BannerData> data;
    public Handler handler = new Handler();
    public int intervalMillis = 3000;
    public OnBannerClickListener mOnBannerClickListener;
    public String pageType;
    public boolean running;
    public boolean showTitle;
    public Map<View, Integer> viewPositions = new HashMap();
    /**
     * Caches inflated views by position, and entries are never removed, so the cache grows with
     * every view inflated for a position.
     */
    public SparseArray<LinkedList<View>> viewSet = new SparseArray();
    public ViewPager viewPager;
    public int placeHolderDrawable = R.drawable.glide_gray_bg;

    @LayoutRes
    public abstract Integer getLayoutId();

    @IdRes
    public abstract Integer getImageViewId();

    @IdRes
    public abstract Integer getTitleViewId();

    @IdRes
    public abstract Integer getOverlayViewId();

    public BannerViewAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The current item is read before the data changes, and only a pager that was on page 0 is
     * explicitly set back to 0.
     */
    public void setData(List<BannerData> data) {
        int currentPosition = this.viewPager.getCurrentItem();
        this.data = data;
        notifyDataSetChanged();
        if (currentPosition == 0) {
            this.viewPager.setCurrentItem(0);
        }
        if (this.viewPager instanceof SwipeLoopViewPager) {
            SwipeLoopViewPager swipeLoopViewPager = (SwipeLoopViewPager) this.viewPager;
            // Swiping is enabled only with two or more banners, so a single banner cannot be
            // dragged.
            boolean swipeEnable = data != null && data.size() > 1;
            swipeLoopViewPager.setSwipeEnable(swipeEnable);
        }
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setIntervalMillis(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.mOnBannerClickListener = listener;
    }

    public void setPlaceHolderDrawable(int placeHolderDrawable) {
        this.placeHolderDrawable = placeHolderDrawable;
    }

    public void setShowTitle(Boolean isShowTitle) {
        this.showTitle = isShowTitle;
    }

    public void startAutoScroll() {
        // The running guard keeps repeated calls from posting a second copy of the task, which
        // would double the scroll rate.
        if (!this.running) {
            this.running = true;
            this.handler.postDelayed(this.autoScrollTask, (long) this.intervalMillis);
        }
    }

    public void stopAutoScroll() {
        this.running = false;
        // Removing the pending callback stops the next step at once, rather than after one more
        // interval.
        this.handler.removeCallbacks(this.autoScrollTask);
    }

    public boolean isRunning() {
        return this.running;
    }

    /**
     * Advances one page and reposts itself while running. With null data or fewer than two items
     * it does not repost, so the cycle ends until startAutoScroll posts it again.
     */
    public Runnable autoScrollTask = new Runnable() {
        public void run() {
            boolean ready = (BannerViewAdapter.this.viewPager == null || BannerViewAdapter.this.data == null) ? false : true;
            if (ready && BannerViewAdapter.this.data.size() > 1) {
                BannerViewAdapter.this.viewPager.setCurrentItem(BannerViewAdapter.this.viewPager.getCurrentItem() + 1);
                if (BannerViewAdapter.this.isRunning()) {
                    BannerViewAdapter.this.handler.postDelayed(BannerViewAdapter.this.autoScrollTask, (long) BannerViewAdapter.this.intervalMillis);
                }
            }
        }
    };

    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaching the view leaves it with no parent, which is what lets obtainView hand it out
        // again.
        container.removeView((View) object);
    }

    public void onPageSelected(int position) {
    }

    public final View inflateView(ViewGroup container, int position, LinkedList<View> views) {
        // The view is inflated unattached (attachToRoot false) because instantiateItem adds it to
        // the container itself.
        View view = LayoutInflater.from(container.getContext()).inflate(getLayoutId().intValue(), container, false);
        views.add(view);
        this.viewPositions.put(view, Integer.valueOf(position));
        return view;
    }

    public int getCount() {
        return this.data == null ? 0 : this.data.size();
    }

    public BannerData getItem(int position) {
        // Returns null when there is no data or the position is past the end. instantiateItem then
        // leaves the image and title unbound.
        return (this.data == null || this.data.size() <= position) ? null : this.data.get(position);
    }

    public Object instantiateItem(ViewGroup container, final int position) {
        View inflatedView = obtainView(container, position);
        ImageView imageView = (ImageView) inflatedView.findViewById(getImageViewId().intValue());
        ImageView overlayView = (ImageView) inflatedView.findViewById(getOverlayViewId().intValue());
        TextView titleTv = (TextView) inflatedView.findViewById(getTitleViewId().intValue());
        final BannerData data = getItem(position);
        // The tag carries the banner so that the click handler can check that it holds a
        // BannerData.
        inflatedView.setTag(data);
        if (data != null) {
            RequestBuilder<Drawable> drawTypeRequestBuilder;
            // The "home" page type crops to fill the image view. Any other type fits the whole
            // image inside it.
            if (this.pageType.equals("home")) {
                drawTypeRequestBuilder = Glide.with(imageView.getContext()).load(data.image).centerCrop().placeholder(placeHolderDrawable).error(R.drawable.glide_gray_bg);
            } else {
                drawTypeRequestBuilder = Glide.with(imageView.getContext()).load(data.image).fitCenter().placeholder(placeHolderDrawable).error(R.drawable.glide_gray_bg);
            }
            drawTypeRequestBuilder.into(imageView);
            // When showTitle is false, the overlay and title visibility are not touched, so a
            // reused view keeps what its layout or an earlier binding set.
            if (this.showTitle) {
                if (data.title == null || data.title.isEmpty()) {
                    // An empty title hides both the overlay and the text.
                    overlayView.setVisibility(View.GONE);
                    titleTv.setVisibility(View.GONE);
                } else {
                    overlayView.setVisibility(View.VISIBLE);
                    titleTv.setVisibility(View.VISIBLE);
                    titleTv.setText(data.title);
                }
            }
        }
        // The listener always returns false, so the touch is not consumed and the click listener
        // still fires.
        inflatedView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN pauses scrolling; UP and CANCEL fall through to restart it; other actions
                // such as MOVE change nothing.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        BannerViewAdapter.this.stopAutoScroll();
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    default:
                        return false;
                }
                BannerViewAdapter.this.startAutoScroll();
                return false;
            }
        });
        inflatedView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Object object = v.getTag();
                // onItemClicked runs only when a click listener is set, while the click tracking
                // below runs on every click.
                if (object != null && (object instanceof BannerData) && BannerViewAdapter.this.mOnBannerClickListener != null) {
                    BannerViewAdapter.this.mOnBannerClickListener.onBannerClick(position, data);
                    BannerViewAdapter.this.onItemClicked(position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        container.addView(inflatedView);
        return inflatedView;
    }

    /**
     * Returns the first cached view for this position that has no parent. If every cached view is
     * still attached, it inflates a new one and adds it to that position's list.
     */
    public View obtainView(ViewGroup container, int position) {
        if (this.viewSet.get(position) != null) {
            Iterator it;
            LinkedList<View> views = this.viewSet.get(position);
            if (views == null) {
                views = new LinkedList();
                this.viewSet.put(position, views);
            }
            Iterator it2 = views.iterator();
            while (true) {
                it = it2;
                if (!it.hasNext()) {
                    return inflateView(container, position, views);
                }
                View childView = (View) it.next();
                if (childView.getParent() == null) {
                    return childView;
                }
                it2 = it;
            }
        }
        // This is the first request for the position, so it gets a new list holding the freshly
        // inflated view.
        LinkedList<View> views2 = new LinkedList();
        this.viewSet.put(position, views2);
        return inflateView(container, position, views2);
    }

    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == o;
    }

    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so setData
        // rebinds all visible banners.
        return POSITION_NONE;
    }

    public void onItemClicked(int position, BannerData data) {
    }

    public static interface OnBannerClickListener {
        void onBannerClick(int position, BannerData bannerData);
    }
}
