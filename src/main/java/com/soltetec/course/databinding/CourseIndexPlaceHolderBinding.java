/*
 * Binds a placeholder layout that exposes only its ConstraintLayout root and no child views, so
 * bind does no id lookups. inflate inflates the layout, optionally attaches it to the parent, and
 * then wraps the root in a binding.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;

public final class CourseIndexPlaceHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CourseIndexPlaceHolderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIndexPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIndexPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_index_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseIndexPlaceHolderBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView", before the cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new CourseIndexPlaceHolderBinding((ConstraintLayout) rootView);
  }
}
