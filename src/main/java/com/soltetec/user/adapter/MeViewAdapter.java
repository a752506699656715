/*
 * A ViewPager adapter for a banner of courses. Each page is inflated from a layout the subclass
 * supplies, shows the course name and gets a top margin that depends on whether there is one
 * course or several. Inflated views are cached per position and reused once they are detached. A
 * Handler task moves forward one page every intervalMs while auto-play is on; pressing a page
 * pauses it and lifting resumes it. Clicks go to the banner listener and to onCourseClicked.
 */
package com.soltetec.user.adapter;

import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soltetec.base.data.course.ICourse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.view.SwipeLoopViewPager;

import app.ui.util.DensityUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 我的页面banner
 */
public abstract class MeViewAdapter extends PagerAdapter {

  /**
   * Views inflated for each position; a view is reused only when it has no parent, which means
   * destroyItem has already removed it.
   */
  public SparseArray<LinkedList<View>> recycledViews = new SparseArray<>();
  public Map<View, Integer> viewPositions = new HashMap<>();
  public List<ICourse> courses;
  public ViewPager viewPager;

  // 自动轮播广告
  public Handler handler = new Handler();
  public boolean autoPlaying;
  /**
   * Delay in milliseconds between automatic page advances.
   */
  public int intervalMs = 5000;
  public OnBannerClickListener bannerClickListener;


  /**
   * Moves forward only when there are at least two courses, with no wrap-around worked out here.
   * It reposts itself only while autoPlaying is set, so stopAutoScroll ends the loop.
   */
  public Runnable autoScrollTask = new Runnable() {
    @Override
    public void run() {
      if (viewPager != null && courses != null && courses.size() > 1) {
        int nextPosition = viewPager.getCurrentItem() + 1;
        viewPager.setCurrentItem(nextPosition);
      }
      if (isAutoPlaying()) {
        handler.postDelayed(autoScrollTask, intervalMs);
      }
    }
  };

  public @IdRes
  abstract Integer getTitleId();

  public @IdRes
  abstract Integer getMarginTargetId();

  public @LayoutRes
  abstract Integer getLayoutId();


  public MeViewAdapter(ViewPager viewPager) {
    this.viewPager = viewPager;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so setCourses
    // refreshes all visible views.
    return PagerAdapter.POSITION_NONE;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  /**
   * Adds the new view to the position's list before returning it, so later obtainView calls for
   * that position can find and reuse it.
   */
  public final View createView(ViewGroup container, int recyclePosition, LinkedList<View> recycledViewList) {
    Integer layoutId = getLayoutId();
    View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
    recycledViewList.add(view);
    viewPositions.put(view, recyclePosition);
    return view;

  }

  public ICourse getCourse(int position) {
    // Returns null when courses is null or the position is past the end of the list.
    if (courses != null && courses.size() > position) {
      return courses.get(position);
    }
    return null;
  }

  @Override
  public int getCount() {
    return courses == null ? 0 : courses.size();
  }

  @Override
  public Object instantiateItem(final ViewGroup container, final int position) {
    View view = obtainView(container, position);
    // The layout must contain both IDs, because the views found here are used without null checks.
    TextView title = view.findViewById(getTitleId());
    View margin = view.findViewById(getMarginTargetId());
    final ICourse course = getCourse(position);
    // The click handler checks this tag, so a page with no course keeps a null tag and its clicks
    // are not forwarded.
    view.setTag(course);
    if (course != null && course.courseName() != null) {
      title.setText(course.courseName());
    }
    // Returns false so the click listener still receives the gesture after auto-scroll is paused
    // and resumed.
    view.setOnTouchListener((v, event) -> {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          stopAutoScroll();
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          startAutoScroll();
          break;
      }
      return false;
    });
    view.setOnClickListener(v -> {
      Object tag = v.getTag();
      if (tag != null && tag instanceof ICourse) {
        if (bannerClickListener != null) {
          // Both callbacks run only when a listener is set; the tracking call below runs on every
          // click.
          bannerClickListener.onBannerClick(position, course);
          onCourseClicked(position, course);
        }
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    container.addView(view);
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) margin.getLayoutParams();
    // A single course gets an 18dp top margin; any other count gets 9dp.
    if (this.courses != null && this.courses.size() == 1) {
      layoutParams.topMargin = DensityUtil.dpToPx(18);
    } else {
      layoutParams.topMargin = DensityUtil.dpToPx(9);
    }
    margin.setLayoutParams(layoutParams);
    return view;
  }

  public void onCourseClicked(int position, ICourse course) {

  }

  public View obtainView(ViewGroup container, int position) {
    // Reuses the first detached view cached for this position, or inflates a new one and adds it
    // to that position's list.
    if (recycledViews.get(position) != null) {
      LinkedList<View> childViews = recycledViews.get(position);
      if (childViews == null) {
        childViews = new LinkedList<>();
        recycledViews.put(position, childViews);
      }
      for (View v : childViews) {
        if (v.getParent() == null) {
          return v;
        }
      }
      return createView(container, position, childViews);
    } else {
      LinkedList<View> childViews = new LinkedList<>();
      recycledViews.put(position, childViews);
      return createView(container, position, childViews);
    }
  }

  public boolean isAutoPlaying() {
    return autoPlaying;
  }

  // 更新Adapter 的courses数据
  public void setCourses(List<ICourse> courses) {
    // The current page is read before the data is swapped, since notifyDataSetChanged can move the
    // pager.
    int pastItem = viewPager.getCurrentItem();
    this.courses = courses;
    // 切换ViewPager的数据源，如果返回list和之前的数量或者内容不一致的话，需要调用该方法
    notifyDataSetChanged();
    // If the pager was on the first page, it is set back to 0 explicitly after the rebuild.
    if (pastItem == 0) {
      viewPager.setCurrentItem(0);
    }
    // Swiping is allowed only when there is more than one course.
    if (viewPager instanceof SwipeLoopViewPager) {
      ((SwipeLoopViewPager) viewPager).setSwipeEnable(courses != null && courses.size() > 1);
    }
  }


  /**
   * Hook with no behaviour here; subclasses may override it.
   */
  public void setPageType(String pageType) {

  }

  public void setPlaceHolderDrawable(int placeHolderDrawable) {

  }

  public void setShowTitle(Boolean isShowTitle) {
    isShowTitle.booleanValue();
  }

  public void startAutoScroll() {
    // The guard stops a second task from being posted while one is already running, which would
    // double the paging rate.
    if (!autoPlaying) {
      autoPlaying = true;
      handler.postDelayed(autoScrollTask, intervalMs);
    }
  }

  public void setOnBannerClickListener(OnBannerClickListener listener) {
    this.bannerClickListener = listener;
  }

  public void stopAutoScroll() {
    // Clears the flag and also removes any pending post, so no advance happens after this call.
    autoPlaying = false;
    handler.removeCallbacks(autoScrollTask);
  }

  public interface OnBannerClickListener {
    void onBannerClick(int position, ICourse course);
  }
}
