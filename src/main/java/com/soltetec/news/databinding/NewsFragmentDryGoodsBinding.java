/*
 * Gives typed access to the news_fragment_dry_goods view tree. Its root is a SmartRefreshLayout
 * holding a header FrameLayout, a RecyclerView list and a ProgressContent. inflate creates the
 * tree and always ends in bind, which locates the three children by id, reuses the root itself as
 * refreshLayout, and constructs the holder. A missing child stops bind with a NullPointerException
 * naming its resource.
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
import com.soltetec.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * rootView and refreshLayout refer to the same object, so either can be used to drive refreshing.
 */
public final class NewsFragmentDryGoodsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flHeaderContainer;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final ProgressContent progressContent;

  /**
   * Set from the root by a cast, not by an id lookup, so this field has no missing-view check.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public NewsFragmentDryGoodsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flHeaderContainer, @NonNull RecyclerView newsList,
      @NonNull ProgressContent progressContent, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flHeaderContainer = flHeaderContainer;
    this.newsList = newsList;
    this.progressContent = progressContent;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentDryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentDryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens in the next step and
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.news_fragment_dry_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentDryGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order fl_header_container, news_list, progressContent decides which id is reported
      // when several are missing.
      id = R.id.fl_header_container;
      FrameLayout flHeaderContainer = rootView.findViewById(id);
      if (flHeaderContainer == null) {
        break missingId;
      }

      id = R.id.news_list;
      RecyclerView newsList = rootView.findViewById(id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      // No lookup for this field because the root is the refresh layout; a root of another type
      // fails here with ClassCastException rather than with the missing-id error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new NewsFragmentDryGoodsBinding((SmartRefreshLayout) rootView, flHeaderContainer,
          newsList, progressContent, refreshLayout);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
