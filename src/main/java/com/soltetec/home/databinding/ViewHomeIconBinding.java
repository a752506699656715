/*
 * Wraps R.layout.view_home_icon, whose root view is itself a RecyclerView, so the binding exposes
 * only that root. inflate builds the tree and optionally adds it to parent, then bind checks the
 * root for null and casts it.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;

public final class ViewHomeIconBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public ViewHomeIconBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up; a root that is not a RecyclerView fails here with
    // ClassCastException.
    return new ViewHomeIconBinding((RecyclerView) rootView);
  }
}
