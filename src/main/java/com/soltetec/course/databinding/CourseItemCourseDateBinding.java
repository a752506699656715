/*
 * Binds the course_item_course_date layout, whose ConstraintLayout root holds one required child,
 * tvDate. Inflate builds the tree and passes its root to bind. bind checks that child and either
 * builds the binding or throws a NullPointerException naming the missing ID.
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
import com.belromex.view.text.YtxMediumBoldTextView;

public final class CourseItemCourseDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtxMediumBoldTextView tvDate;

  public CourseItemCourseDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull YtxMediumBoldTextView tvDate) {
    this.rootView = rootView;
    this.root = root;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, and attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.course_item_course_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseDateBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the tvDate
      // check runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      YtxMediumBoldTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new CourseItemCourseDateBinding((ConstraintLayout) rootView, root, tvDate);
    }
    // id can only be R.id.tvDate here, because that is the single lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
