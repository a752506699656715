/*
 * Binds a tab section: a ConstraintLayout root containing a constraint Group, a filter icon, a
 * chapter RecyclerView, a SlidingTabLayout and two line views. Both inflate overloads inflate the
 * same layout and end in bind. bind walks six ids in a fixed order and returns a binding holding
 * all of them, or throws a NullPointerException with the resource name of the first one missing.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.course.R;

public final class CourseIntroduceDetailViewTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing it
   * affects several views at once.
   */
  @NonNull
  public final Group gpLabel;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvChapter;

  /**
   * bind requires the view with the tabTitle id to be a SlidingTabLayout from the tab layout
   * library.
   */
  @NonNull
  public final SlidingTabLayout tabTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  public CourseIntroduceDetailViewTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpLabel, @NonNull ImageView ivFilter, @NonNull RecyclerView rvChapter,
      @NonNull SlidingTabLayout tabTitle, @NonNull View viewBottomLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.gpLabel = gpLabel;
    this.ivFilter = ivFilter;
    this.rvChapter = rvChapter;
    this.tabTitle = tabTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIntroduceDetailViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIntroduceDetailViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_introduce_detail_view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseIntroduceDetailViewTabBinding bind(@NonNull View rootView) {
    int id;
    // gpLabel is checked first and viewLine last. Because each break fires on the first null, a
    // layout missing both viewBottomLine and viewLine reports only viewBottomLine.
    missingId: {
      id = R.id.gpLabel;
      Group gpLabel = rootView.findViewById(id);
      if (gpLabel == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rvChapter;
      RecyclerView rvChapter = rootView.findViewById(id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      SlidingTabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the lookup order.
      return new CourseIntroduceDetailViewTabBinding((ConstraintLayout) rootView, gpLabel, ivFilter,
          rvChapter, tabTitle, viewBottomLine, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown here rather than when a field is later used, so a layout
    // that does not match fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
