/*
 * Binds the news_column_fragment_top layout, whose root is itself a RecyclerView. bind has no
 * child lookups: it casts the root and stores it in both rootView and recyclerView, so the two
 * fields hold the same object.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

public final class NewsColumnFragmentTopBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public NewsColumnFragmentTopBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsColumnFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsColumnFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated RecyclerView itself, not the parent, because the inflater is never
    // asked to attach.
    View root = inflater.inflate(R.layout.news_column_fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsColumnFragmentTopBinding bind(@NonNull View rootView) {
    // With no ID lookup that could fail, this check is the only guard here; a null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new NewsColumnFragmentTopBinding((RecyclerView) rootView, recyclerView);
  }
}
