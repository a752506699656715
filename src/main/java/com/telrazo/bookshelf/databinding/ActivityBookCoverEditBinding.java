/*
 * Binds the views of the cover-change screen into typed, final fields. inflate loads the layout
 * without attaching it, optionally adds the root to a parent, and then passes the root to bind.
 * bind looks up each required child by id and stops at the first one it cannot find, throwing a
 * NullPointerException that names that resource. Because of that, any binding it returns holds
 * only non-null references. The root view serves both as rootView and as contentLayout.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrazo.bookshelf.R;

public final class ActivityBookCoverEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rfRvChangeCover;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityBookCoverEditBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout actionBar,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rfRvChangeCover,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentLayout = contentLayout;
    this.rfRvChangeCover = rfRvChangeCover;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCoverEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must put getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCoverEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching here and again below would fail, because a view that
    // already has a parent cannot be added twice.
    View root = inflater.inflate(R.layout.activity_book_cover_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCoverEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is cast and reused. A layout whose root is not a
      // LinearLayout fails with a ClassCastException, not with the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rf_rv_change_cover;
      RecyclerView rfRvChangeCover = rootView.findViewById(id);
      if (rfRvChangeCover == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBookCoverEditBinding((LinearLayout) rootView, actionBar, contentLayout,
          rfRvChangeCover, swipeRefreshLayout, toolbar);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, a missing swipe_refresh_layout is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
