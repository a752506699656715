/*
 * Binds a layout made only of a FrameLayout root, with no child views looked up. Unlike the other
 * bindings, bind has no ID lookup that can fail; its only checks are the null test and the cast.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class ViewRefreshNoDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewRefreshNoDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refresh_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshNoDataBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and give a holder whose root is null.
    // Here it throws a NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRefreshNoDataBinding((FrameLayout) rootView);
  }
}
