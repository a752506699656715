/*
 * Binds a dialog content layout rooted at a FrameLayout and exposes a FixListView and a
 * NestedScrollView, both found by id. The inflate overloads produce the root and pass it to bind.
 * bind checks list before scroll_view and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding always has both views.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.view.FixListView;

/**
 * @see R.layout#layout_dialog_hot_word
 */
public final class LayoutDialogHotWordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FixListView list;

  @NonNull
  public final NestedScrollView scrollView;

  public LayoutDialogHotWordBinding(@NonNull FrameLayout rootView, @NonNull FixListView list,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.list = list;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching, and the attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_hot_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHotWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both ids are absent, only list is reported, because the block exits at the first miss.
      id = R.id.list;
      FixListView list = (FixListView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type fails with ClassCastException
      // after both lookups have succeeded.
      return new LayoutDialogHotWordBinding((FrameLayout) rootView, list, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
