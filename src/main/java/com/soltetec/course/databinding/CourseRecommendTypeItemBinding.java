/*
 * Binds the course_recommend_type_item layout, a ConstraintLayout root with two image views and
 * one text view, to typed fields. inflate builds the tree and defers to bind. bind looks up the
 * three ids in order and either constructs the binding or throws, naming the first id it could not
 * find.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;

public final class CourseRecommendTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCourseTitle;

  @NonNull
  public final AppCompatImageView imgCourseTitleBg;

  @NonNull
  public final TextView tvCourseDes;

  public CourseRecommendTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCourseTitle, @NonNull AppCompatImageView imgCourseTitleBg,
      @NonNull TextView tvCourseDes) {
    this.rootView = rootView;
    this.imgCourseTitle = imgCourseTitle;
    this.imgCourseTitleBg = imgCourseTitleBg;
    this.tvCourseDes = tvCourseDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecommendTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecommendTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the flag below decides attachment. A true
    // attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.course_recommend_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in order. If imgCourseTitleBg is missing, the exception names it even
   * when tvCourseDes is missing too, because the search stops there.
   */
  @NonNull
  public static CourseRecommendTypeItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.imgCourseTitle;
      AppCompatImageView imgCourseTitle = rootView.findViewById(id);
      if (imgCourseTitle == null) {
        break missingId;
      }

      id = R.id.imgCourseTitleBg;
      AppCompatImageView imgCourseTitleBg = rootView.findViewById(id);
      if (imgCourseTitleBg == null) {
        break missingId;
      }

      id = R.id.tvCourseDes;
      TextView tvCourseDes = rootView.findViewById(id);
      if (tvCourseDes == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. The three children
      // are passed in the constructor's parameter order.
      return new CourseRecommendTypeItemBinding((ConstraintLayout) rootView, imgCourseTitle,
          imgCourseTitleBg, tvCourseDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
