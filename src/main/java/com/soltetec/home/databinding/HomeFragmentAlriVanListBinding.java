/*
 * Binds layout home_fragment_micro_course_list, whose root is a SmartRefreshLayout holding a
 * ProgressContent and a RecyclerView. inflate creates the tree and passes it to bind, which looks
 * up the two children in a fixed order and throws on the first one missing. The root is cast and
 * stored twice, as rootView and smartRefresh, so both name the same refresh layout.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentAlriVanListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public HomeFragmentAlriVanListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAlriVanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAlriVanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand means the returned root is the new
    // layout rather than the parent. bind relies on this when it casts the root.
    View root = inflater.inflate(R.layout.home_fragment_micro_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAlriVanListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progressContent;
      ProgressContent progressContent = rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      // The field is called recyclerView but the id it is found by is rv_micro_course.
      id = R.id.rv_micro_course;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast happens only after both children are found, so a missing child is reported
      // before a wrong root type.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new HomeFragmentAlriVanListBinding((SmartRefreshLayout) rootView, progressContent,
          recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
