/*
 * Binds the activity_source_debug layout to final typed fields. Its LinearLayout root contains an
 * AppBarLayout, a RotateLoading view, a RecyclerView, a SearchView and a Toolbar. The inflate
 * overloads inflate the layout without attaching it, add it to a parent on request, and call bind.
 * bind finds each child by id in field order and throws NullPointerException with the resource
 * name of the first id not present.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.RotateLoading;

public final class ActivitySourceDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final RotateLoading loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references without checks; bind is the path that guarantees each one was found.
   */
  public ActivitySourceDebugBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull RotateLoading loading,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent, which bind
    // needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_source_debug, parent, false);
    // Requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child of a different class than expected fails its cast with ClassCastException before the
   * null check runs.
   */
  @NonNull
  public static ActivitySourceDebugBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.loading;
      RotateLoading loading = (RotateLoading) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup succeeded; the root itself must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivitySourceDebugBinding((LinearLayout) rootView, actionBar, loading,
          recyclerView, searchView, toolbar);
    }
    // Example: with action_bar, loading and recycler_view found but searchView missing, id is
    // R.id.searchView and getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
