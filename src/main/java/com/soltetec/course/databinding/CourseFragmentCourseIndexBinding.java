/*
 * Holds typed references to the views of the course index screen: a SmartRefreshLayout root that
 * wraps a refresh header, a RecyclerView list and four included sub-layouts for empty, error,
 * loading and login-loading states. Callers get an instance from either inflate overload, which
 * builds the view tree and passes it to bind, or they call bind directly on a tree that is already
 * inflated. bind looks up each required view by ID in a fixed order and throws on the first one it
 * cannot find, so any instance it returns has every field set.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.arch.CommonRefreshHeader;
import com.soltetec.course.R;
import com.soltetec.resources.databinding.UiFrameworkCommonEmptyLayoutBinding;
import com.soltetec.resources.databinding.UiFrameworkCommonErrorLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Class containing named views as properties
 */
public final class CourseFragmentCourseIndexBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same object as refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final CommonRefreshHeader commonRefreshHeader;

  /**
   * Binding for the included empty-state layout, built from the root of that include rather than
   * kept as a plain View.
   */
  @NonNull
  public final UiFrameworkCommonEmptyLayoutBinding incEmptyView;

  @NonNull
  public final UiFrameworkCommonErrorLayoutBinding incErrorLayout;

  @NonNull
  public final CourseIndexLoadingLayoutBinding incLoadingLayout;

  @NonNull
  public final CourseIndexLoginLoadingLayoutBinding incLoginLoadingLayout;

  /**
   * Same instance as rootView, exposed under the layout's own ID name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCourseIndexList;

  /**
   * Only stores the references, with no lookup or validation; bind is the path that checks each
   * view exists.
   */
  public CourseFragmentCourseIndexBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CommonRefreshHeader commonRefreshHeader,
      @NonNull UiFrameworkCommonEmptyLayoutBinding incEmptyView,
      @NonNull UiFrameworkCommonErrorLayoutBinding incErrorLayout,
      @NonNull CourseIndexLoadingLayoutBinding incLoadingLayout,
      @NonNull CourseIndexLoginLoadingLayoutBinding incLoginLoadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCourseIndexList) {
    this.rootView = rootView;
    this.commonRefreshHeader = commonRefreshHeader;
    this.incEmptyView = incEmptyView;
    this.incErrorLayout = incErrorLayout;
    this.incLoadingLayout = incLoadingLayout;
    this.incLoginLoadingLayout = incLoginLoadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvCourseIndexList = rvCourseIndexList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentCourseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentCourseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.course_fragment_course_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentCourseIndexBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // A lookup that finds nothing breaks out of this labeled block to the throw below; the only
    // normal exit is the return.
    missingId: {
      id = R.id.commonRefreshHeader;
      CommonRefreshHeader commonRefreshHeader = rootView.findViewById(id);
      if (commonRefreshHeader == null) {
        break missingId;
      }

      id = R.id.incEmptyView;
      View incEmptyView = rootView.findViewById(id);
      if (incEmptyView == null) {
        break missingId;
      }
      // The include's root is found first, then its own bind resolves that sub-layout's children,
      // which can throw for a view missing inside the include before later IDs here are checked.
      UiFrameworkCommonEmptyLayoutBinding binding_incEmptyView = UiFrameworkCommonEmptyLayoutBinding.bind(incEmptyView);

      id = R.id.incErrorLayout;
      View incErrorLayout = rootView.findViewById(id);
      if (incErrorLayout == null) {
        break missingId;
      }
      UiFrameworkCommonErrorLayoutBinding binding_incErrorLayout = UiFrameworkCommonErrorLayoutBinding.bind(incErrorLayout);

      id = R.id.incLoadingLayout;
      View incLoadingLayout = rootView.findViewById(id);
      if (incLoadingLayout == null) {
        break missingId;
      }
      CourseIndexLoadingLayoutBinding binding_incLoadingLayout = CourseIndexLoadingLayoutBinding.bind(incLoadingLayout);

      id = R.id.incLoginLoadingLayout;
      View incLoginLoadingLayout = rootView.findViewById(id);
      if (incLoginLoadingLayout == null) {
        break missingId;
      }
      CourseIndexLoginLoadingLayoutBinding binding_incLoginLoadingLayout = CourseIndexLoginLoadingLayoutBinding.bind(incLoginLoadingLayout);

      // Taken from the root by cast instead of an ID lookup; a root of any other type makes this
      // throw ClassCastException before rvCourseIndexList is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvCourseIndexList;
      RecyclerView rvCourseIndexList = rootView.findViewById(id);
      if (rvCourseIndexList == null) {
        break missingId;
      }

      return new CourseFragmentCourseIndexBinding((SmartRefreshLayout) rootView, commonRefreshHeader, binding_incEmptyView, binding_incErrorLayout, binding_incLoadingLayout, binding_incLoginLoadingLayout, refreshLayout, rvCourseIndexList);
    }
    // Converts the numeric ID into its full resource name, so a missing list gives a message
    // ending in the rvCourseIndexList entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
