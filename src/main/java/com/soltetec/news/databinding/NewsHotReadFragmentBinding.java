/*
 * Binds the hot-read fragment layout to typed references for its ConstraintLayout root, its news
 * list and its skeleton container. Callers either inflate the layout, which always ends in bind,
 * or pass an inflated view straight to bind. bind looks up each child by ID and builds the
 * instance only when every lookup succeeds.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.arch.widget.InterceptLinearLayout;
import com.soltetec.news.R;
import com.belromex.view.recyclerview.SmartRecyclerView;

public final class NewsHotReadFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRecyclerView newsList;

  @NonNull
  public final InterceptLinearLayout skeletonParent;

  public NewsHotReadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRecyclerView newsList, @NonNull InterceptLinearLayout skeletonParent) {
    this.rootView = rootView;
    this.newsList = newsList;
    this.skeletonParent = skeletonParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHotReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHotReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root. Attaching is done separately afterwards, so bind always receives the layout's own
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.news_hot_read_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHotReadFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, a layout without skeletonParent produces an error ending in that
    // resource's full name, and no binding is built.
    missingId: {
      id = R.id.news_list;
      SmartRecyclerView newsList = rootView.findViewById(id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.skeletonParent;
      InterceptLinearLayout skeletonParent = rootView.findViewById(id);
      if (skeletonParent == null) {
        break missingId;
      }

      return new NewsHotReadFragmentBinding((ConstraintLayout) rootView, newsList,
          skeletonParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
