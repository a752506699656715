/*
 * Binds the course detail summary fragment layout, a LinearLayout root wrapping a single
 * RecyclerView; inflate builds it from R.layout.course_fragment_course_detatail_summary and bind
 * checks that one id before constructing the binding.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;

public final class CourseFragmentCourseDetatailSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child bind verifies; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCourseSummaryList;

  public CourseFragmentCourseDetatailSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseSummaryList) {
    this.rootView = rootView;
    this.rvCourseSummaryList = rvCourseSummaryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentCourseDetatailSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentCourseDetatailSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout's own root, with attachment done
    // afterwards when requested.
    View root = inflater.inflate(R.layout.course_fragment_course_detatail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentCourseDetatailSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // The single lookup: if R.id.rvCourseSummaryList is absent, id still holds it when the break
      // fires.
      id = R.id.rvCourseSummaryList;
      RecyclerView rvCourseSummaryList = rootView.findViewById(id);
      if (rvCourseSummaryList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new CourseFragmentCourseDetatailSummaryBinding((LinearLayout) rootView,
          rvCourseSummaryList);
    }
    // Turns the missing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
