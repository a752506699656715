/*
 * Binds the home_skeleton_layout layout, exposing its ConstraintLayout root and two plain View
 * children found by the ids view and view_right_bottom. bind stops at the first absent id and
 * throws NullPointerException with its resource name. Otherwise it casts the root and builds the
 * binding.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;

public final class HomeSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers that need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View skeletonView;

  @NonNull
  public final View viewRightBottom;

  public HomeSkeletonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeletonView, @NonNull View viewRightBottom) {
    this.rootView = rootView;
    this.skeletonView = skeletonView;
    this.viewRightBottom = viewRightBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkeletonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field skeletonView comes from the id named view, so layout edits must keep that id.
      id = R.id.view;
      View skeletonView = rootView.findViewById(id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.view_right_bottom;
      View viewRightBottom = rootView.findViewById(id);
      if (viewRightBottom == null) {
        break missingId;
      }

      // Both children were found by this point; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HomeSkeletonLayoutBinding((ConstraintLayout) rootView, skeletonView,
          viewRightBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
