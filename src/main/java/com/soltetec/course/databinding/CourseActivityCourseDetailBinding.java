/*
 * Gives typed fields for the course detail screen's views from the course_activity_course_detail
 * layout. inflate builds the layout unattached, adds it to the parent only when asked, then hands
 * the root to bind. bind finds each view by id in a fixed order, wraps the four included layouts
 * in their own binding classes, and passes everything to the constructor. The root itself is cast
 * to CoordinatorLayout, so the layout's top element must be one.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.course.databinding.CourseDetailHeadViewBinding;
import com.soltetec.course.widget.DetailRecommendView;
import com.soltetec.resources.databinding.UiFrameworkCommonEmptyLayoutBinding;
import com.soltetec.resources.databinding.UiFrameworkCommonErrorLayoutBinding;
import com.soltetec.resources.databinding.UiFrameworkCommonLoadingLayoutBinding;

/**
 * Binds course_activity_course_detail; every view below is required, and bind throws naming the first one missing.
 */
public final class CourseActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout clBottomSheet;

  /**
   * A binding for the included head layout rather than a View; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final CourseDetailHeadViewBinding clHead;

  @NonNull
  public final DetailRecommendView detailRecommendView;

  /**
   * This and the next two fields are bindings of shared empty, error and loading layouts from the
   * com.soltetec.resources package.
   */
  @NonNull
  public final UiFrameworkCommonEmptyLayoutBinding incEmptyView;

  @NonNull
  public final UiFrameworkCommonErrorLayoutBinding incErrorView;

  @NonNull
  public final UiFrameworkCommonLoadingLayoutBinding incLoadingView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views without checking them; bind does the lookups and null checks before calling
   * it.
   */
  public CourseActivityCourseDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout clBottomSheet, @NonNull CourseDetailHeadViewBinding clHead, @NonNull DetailRecommendView detailRecommendView, @NonNull UiFrameworkCommonEmptyLayoutBinding incEmptyView, @NonNull UiFrameworkCommonErrorLayoutBinding incErrorView, @NonNull UiFrameworkCommonLoadingLayoutBinding incLoadingView, @NonNull SlidingTabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clBottomSheet = clBottomSheet;
    this.clHead = clHead;
    this.detailRecommendView = detailRecommendView;
    this.incEmptyView = incEmptyView;
    this.incErrorView = incErrorView;
    this.incLoadingView = incLoadingView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflate returns the new root rather than the
    // parent; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.course_activity_course_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.clBottomSheet;
      LinearLayout clBottomSheet = rootView.findViewById(id);
      if (clBottomSheet == null) {
        break missingId;
      }

      id = R.id.clHead;
      // Included layouts are found as plain Views by the include's id, then wrapped by their own
      // binding's bind.
      View clHeadView = rootView.findViewById(id);
      if (clHeadView == null) {
        break missingId;
      }
      CourseDetailHeadViewBinding clHead = CourseDetailHeadViewBinding.bind(clHeadView);

      id = R.id.detailRecommendView;
      DetailRecommendView detailRecommendView = rootView.findViewById(id);
      if (detailRecommendView == null) {
        break missingId;
      }

      id = R.id.incEmptyView;
      View incEmptyViewView = rootView.findViewById(id);
      if (incEmptyViewView == null) {
        break missingId;
      }
      UiFrameworkCommonEmptyLayoutBinding incEmptyView = UiFrameworkCommonEmptyLayoutBinding.bind(incEmptyViewView);

      id = R.id.incErrorView;
      View incErrorViewView = rootView.findViewById(id);
      if (incErrorViewView == null) {
        break missingId;
      }
      UiFrameworkCommonErrorLayoutBinding incErrorView = UiFrameworkCommonErrorLayoutBinding.bind(incErrorViewView);

      id = R.id.incLoadingView;
      View incLoadingViewView = rootView.findViewById(id);
      if (incLoadingViewView == null) {
        break missingId;
      }
      UiFrameworkCommonLoadingLayoutBinding incLoadingView = UiFrameworkCommonLoadingLayoutBinding.bind(incLoadingViewView);

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast then needs rootView to be a
      // CoordinatorLayout.
      return new CourseActivityCourseDetailBinding((CoordinatorLayout) rootView, clBottomSheet, clHead, detailRecommendView, incEmptyView, incErrorView, incLoadingView, tabLayout, titleBar, viewLine, viewPager);
    }
    // getResourceName gives the package:id/name form of the failed id, so a missing tabLayout
    // yields a message ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
