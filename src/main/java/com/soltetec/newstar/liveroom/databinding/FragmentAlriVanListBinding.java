/*
 * Wraps the fragment_micro_course_list layout in an object holding typed references to its
 * refreshable root, a progress content view and a recycler view. Both inflate overloads end in
 * bind, which can also be handed an already inflated view; bind looks each child up once, and the
 * fields stay fixed after construction.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.liveroom.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAlriVanListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentAlriVanListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlriVanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlriVanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, when given, only supplies layout params. The
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_micro_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlriVanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressContent;
      ProgressContent progressContent = (ProgressContent) rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvMicro;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is not looked up by id but is the root itself, so refreshLayout and rootView
      // are the same object. A root that is not a SmartRefreshLayout fails with ClassCastException
      // rather than the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentAlriVanListBinding((SmartRefreshLayout) rootView, progressContent,
          recyclerView, refreshLayout);
    }
    // id still holds the last id looked up, so the message names the first missing view; with
    // rvMicro absent, the name ends in :id/rvMicro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
