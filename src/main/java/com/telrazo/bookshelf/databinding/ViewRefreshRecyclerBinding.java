/*
 * Binds the refreshable list layout: a LinearLayout root, also exposed as contentLayout,
 * containing a RecyclerView and a RefreshProgressBar. Inflation creates the tree, and bind
 * resolves both children by ID in order. It returns the holder only when each child is found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.recycler.refresh.RefreshProgressBar;

public final class ViewRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  public ViewRefreshRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts. The addView
    // below then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // The font-list layout uses the same recycler_view ID, but this lookup only searches this
      // root's subtree, so the shared ID does not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rpb;
      // If the view under rpb is not a RefreshProgressBar, the cast throws a ClassCastException
      // rather than reaching the missing-ID path.
      RefreshProgressBar refreshProgressBar = (RefreshProgressBar) rootView.findViewById(id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      return new ViewRefreshRecyclerBinding((LinearLayout) rootView, contentLayout, recyclerView,
          refreshProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
