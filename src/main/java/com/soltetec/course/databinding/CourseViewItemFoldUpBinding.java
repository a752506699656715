/*
 * Binds the course_view_item_fold_up layout: a FrameLayout root holding an AppCompatImageView with
 * id arrow. The inflate overloads parse the layout, optionally add it to a parent, and pass the
 * root to bind. bind looks up the arrow and builds the binding.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;

public final class CourseViewItemFoldUpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  public CourseViewItemFoldUpBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrow) {
    this.rootView = rootView;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewItemFoldUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseViewItemFoldUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_view_item_fold_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseViewItemFoldUpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor call. id still holds the id
    // that failed, so the exception after the block names that view, giving "Missing required view
    // with ID: " followed by the arrow's full resource name.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      return new CourseViewItemFoldUpBinding((FrameLayout) rootView, arrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
