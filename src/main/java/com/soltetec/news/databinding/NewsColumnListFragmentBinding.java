/*
 * Binds the news_column_list_fragment layout, whose SmartRefreshLayout root contains a banner
 * view, a news RecyclerView and a ProgressContent widget. The inflate overloads inflate the layout
 * detached and pass it to bind. bind finds the three children by ID in order and reuses the root
 * for the refreshLayout field. It throws a NullPointerException naming the first missing ID.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.banner.CommonBannerView;
import com.soltetec.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NewsColumnListFragmentBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final CommonBannerView bannerView;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final ProgressContent progressContent;

  /**
   * Same object as rootView when built by bind; no ID lookup is done for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public NewsColumnListFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CommonBannerView bannerView, @NonNull RecyclerView newsList,
      @NonNull ProgressContent progressContent, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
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
  public static NewsColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the SmartRefreshLayout root that bind
    // casts; passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.news_column_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsColumnListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, with news_list absent the block exits after the banner lookup succeeds, id
    // holds R.id.news_list, and progressContent is never searched.
    missingId: {
      id = R.id.bannerView;
      CommonBannerView bannerView = (CommonBannerView) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.news_list;
      RecyclerView newsList = (RecyclerView) rootView.findViewById(id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = (ProgressContent) rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      // Cast from the root after the child lookups, so a root of the wrong type shows up as a
      // ClassCastException only once all three children were found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new NewsColumnListFragmentBinding((SmartRefreshLayout) rootView, bannerView, newsList,
          progressContent, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
