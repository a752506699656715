/*
 * Exposes the views of news_fragment_information_pager under a FrameLayout root. The children are
 * a ProgressContent, a SmartRefreshLayout, a main RecyclerView, and a DispatchFrameLayout with a
 * second, skeleton RecyclerView. inflate creates the tree and hands the root to bind, which finds
 * all five children by id in a fixed order before building the holder. Every child here comes from
 * a lookup, none from the root, so each one can raise the missing-view error.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.widget.DispatchFrameLayout;
import com.soltetec.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The two RecyclerView fields resolve different ids, so one list being present never satisfies the
 * other's check.
 */
public final class NewsFragmentInformationPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final DispatchFrameLayout skeletonFL;

  @NonNull
  public final RecyclerView skeletonRecyclerView;

  public NewsFragmentInformationPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull DispatchFrameLayout skeletonFL,
      @NonNull RecyclerView skeletonRecyclerView) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.skeletonFL = skeletonFL;
    this.skeletonRecyclerView = skeletonRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentInformationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentInformationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only contributes layout params during inflation; attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.news_fragment_information_pager, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentInformationPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // findViewById searches the whole subtree from the root, so these children may sit at any
      // depth, not only directly under the FrameLayout.
      id = R.id.progressContent;
      ProgressContent progressContent = rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Searched from the root, not from refresh, so where it sits relative to the refresh layout
      // does not affect the lookup.
      id = R.id.skeletonFL;
      DispatchFrameLayout skeletonFL = rootView.findViewById(id);
      if (skeletonFL == null) {
        break missingId;
      }

      id = R.id.skeletonRecyclerView;
      RecyclerView skeletonRecyclerView = rootView.findViewById(id);
      if (skeletonRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once all five children are found.
      return new NewsFragmentInformationPagerBinding((FrameLayout) rootView, progressContent,
          recyclerView, refresh, skeletonFL, skeletonRecyclerView);
    }
    // id still names the failed lookup; for example, it is skeletonFL if the first three were
    // found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
