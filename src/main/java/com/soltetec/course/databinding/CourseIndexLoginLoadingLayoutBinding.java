/*
 * Binds the login-state loading layout, a ConstraintLayout root with four image views, to final
 * non-null fields. inflate(inflater) delegates with no parent, and the three-argument inflate
 * inflates the layout and optionally attaches it. bind then resolves the ids in order from
 * ivLoading1 to ivLoading4 and fails on the first one that is missing.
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

public final class CourseIndexLoginLoadingLayoutBinding implements ViewBinding {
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

  /**
   * Stores the views it is given without checking them; bind is the path that makes sure each one
   * exists before calling this.
   */
  public CourseIndexLoginLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CourseIndexLoginLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIndexLoginLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the parent supplies only layout params, and the view is added to it solely
    // by addView below. A true attachToParent with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.course_index_login_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseIndexLoginLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing
    // rather than the last one found.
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

      return new CourseIndexLoginLoadingLayoutBinding((ConstraintLayout) rootView, ivLoading1,
          ivLoading2, ivLoading3, ivLoading4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, for example
    // "<package>:id/ivLoading2" when only the first image exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
