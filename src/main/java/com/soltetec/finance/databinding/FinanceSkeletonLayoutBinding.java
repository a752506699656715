/*
 * Wraps the finance_skeleton_layout layout in an object with typed fields for its root
 * ConstraintLayout and five child Views. All five children are held as plain View, so callers get
 * no subtype-specific methods through this binding. Both inflate overloads inflate the layout
 * resource and then call bind. bind checks the ids in the fixed order divider,
 * mid_left_small_view, mid_left_view, mid_right_view, view_space. The first id whose lookup
 * returns null stops the call with an exception, so the constructor runs only when every child
 * exists.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;

public final class FinanceSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View midLeftSmallView;

  @NonNull
  public final View midLeftView;

  @NonNull
  public final View midRightView;

  @NonNull
  public final View viewSpace;

  public FinanceSkeletonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View midLeftSmallView, @NonNull View midLeftView, @NonNull View midRightView,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.divider = divider;
    this.midLeftSmallView = midLeftSmallView;
    this.midLeftView = midLeftView;
    this.midRightView = midRightView;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; whether the root is really added
    // depends on attachToParent, and when that is true parent must not be null.
    View root = inflater.inflate(R.layout.finance_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceSkeletonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A lookup that returns null breaks out with id still set to that view's id; for example, if
    // only mid_right_view is absent, the first three lookups pass and id holds R.id.mid_right_view
    // when the block is left.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mid_left_small_view;
      View midLeftSmallView = rootView.findViewById(id);
      if (midLeftSmallView == null) {
        break missingId;
      }

      id = R.id.mid_left_view;
      View midLeftView = rootView.findViewById(id);
      if (midLeftView == null) {
        break missingId;
      }

      id = R.id.mid_right_view;
      View midRightView = rootView.findViewById(id);
      if (midRightView == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type fails with
      // ClassCastException rather than the missing-view error.
      return new FinanceSkeletonLayoutBinding((ConstraintLayout) rootView, divider,
          midLeftSmallView, midLeftView, midRightView, viewSpace);
    }
    // Only reached through a break, so id always names a view that findViewById could not find in
    // rootView or its descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
