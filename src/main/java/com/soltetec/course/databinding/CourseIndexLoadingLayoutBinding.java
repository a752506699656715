/*
 * Wraps a loading layout whose root is a ConstraintLayout holding four image views, and gives
 * callers typed, non-null references to them. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, then either builds the binding or throws an exception naming
 * the first view it could not find.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;

public final class CourseIndexLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoading1;

  @NonNull
  public final AppCompatImageView ivLoading2;

  @NonNull
  public final AppCompatImageView ivLoading3;

  @NonNull
  public final AppCompatImageView ivLoading4;

  public CourseIndexLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLoading1, @NonNull AppCompatImageView ivLoading2,
      @NonNull AppCompatImageView ivLoading3, @NonNull AppCompatImageView ivLoading4) {
    this.rootView = rootView;
    this.ivLoading1 = ivLoading1;
    this.ivLoading2 = ivLoading2;
    this.ivLoading3 = ivLoading3;
    this.ivLoading4 = ivLoading4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIndexLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIndexLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater only uses the parent for layout params and does not
    // attach the view. Attaching happens through addView, and only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.course_index_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseIndexLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, with id still
    // holding the id that was not found. For example, if ivLoading3 is absent the search stops
    // there and ivLoading4 is never looked up.
    missingId: {
      id = R.id.ivLoading1;
      AppCompatImageView ivLoading1 = rootView.findViewById(id);
      if (ivLoading1 == null) {
        break missingId;
      }

      id = R.id.ivLoading2;
      AppCompatImageView ivLoading2 = rootView.findViewById(id);
      if (ivLoading2 == null) {
        break missingId;
      }

      id = R.id.ivLoading3;
      AppCompatImageView ivLoading3 = rootView.findViewById(id);
      if (ivLoading3 == null) {
        break missingId;
      }

      id = R.id.ivLoading4;
      AppCompatImageView ivLoading4 = rootView.findViewById(id);
      if (ivLoading4 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead of the binding being built.
      return new CourseIndexLoadingLayoutBinding((ConstraintLayout) rootView, ivLoading1,
          ivLoading2, ivLoading3, ivLoading4);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/ivLoading3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
