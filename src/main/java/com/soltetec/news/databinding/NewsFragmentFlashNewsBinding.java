/*
 * Holds the views of news_fragment_flash_news: a SmartRefreshLayout root plus a ProgressContent, a
 * RecyclerView and a TextView, each found by id. Either inflate overload inflates the layout and
 * returns the result of bind. Bind checks the children in order, casts the root for refreshLayout
 * and builds the holder. It throws a NullPointerException naming the first id it cannot find.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * After bind, refreshLayout and rootView are the same instance.
 */
public final class NewsFragmentFlashNewsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNewFlash;

  public NewsFragmentFlashNewsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNewFlash) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNewFlash = tvNewFlash;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentFlashNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentFlashNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only sets layout params here; attaching is handled next.
    View root = inflater.inflate(R.layout.news_fragment_flash_news, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentFlashNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // The cast sits between lookups, so a wrong root type throws ClassCastException before
      // tvNewFlash is checked; with a SmartRefreshLayout root and no tvNewFlash, the error names
      // tvNewFlash instead.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Checked last, so it is reported only if progressContent and recyclerView were both found.
      id = R.id.tvNewFlash;
      TextView tvNewFlash = rootView.findViewById(id);
      if (tvNewFlash == null) {
        break missingId;
      }

      return new NewsFragmentFlashNewsBinding((SmartRefreshLayout) rootView, progressContent,
          recyclerView, refreshLayout, tvNewFlash);
    }
    // The name of the failed id, taken from id, is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
