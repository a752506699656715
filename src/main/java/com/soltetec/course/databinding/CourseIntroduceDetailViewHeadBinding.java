/*
 * Binds the head section of a course detail screen: a ConstraintLayout root with a banner
 * FrameLayout, two price text views and a plain price view. inflate creates the layout and calls
 * bind. bind finds the four children by id in order and constructs the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.widget.text.DinTextView;

public final class CourseIntroduceDetailViewHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so ViewGroup methods such as addView can be called on it.
   */
  @NonNull
  public final FrameLayout flBanner;

  /**
   * DinTextView comes from a separate widget package; bind requires the view with this id to be of
   * that type.
   */
  @NonNull
  public final DinTextView tvCasePrice;

  @NonNull
  public final AppCompatTextView tvCourseMarkerPrice;

  @NonNull
  public final View viewPrice;

  public CourseIntroduceDetailViewHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBanner, @NonNull DinTextView tvCasePrice,
      @NonNull AppCompatTextView tvCourseMarkerPrice, @NonNull View viewPrice) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.tvCasePrice = tvCasePrice;
    this.tvCourseMarkerPrice = tvCourseMarkerPrice;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIntroduceDetailViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIntroduceDetailViewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent with attachToRoot false lets the parent's layout params apply, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.course_introduce_detail_view_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseIntroduceDetailViewHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go flBanner, tvCasePrice, tvCourseMarkerPrice, viewPrice. Each step assigns id
    // first, so the throw below reports the view that was missing.
    missingId: {
      id = R.id.flBanner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.tvCasePrice;
      DinTextView tvCasePrice = rootView.findViewById(id);
      if (tvCasePrice == null) {
        break missingId;
      }

      id = R.id.tvCourseMarkerPrice;
      AppCompatTextView tvCourseMarkerPrice = rootView.findViewById(id);
      if (tvCourseMarkerPrice == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      View viewPrice = rootView.findViewById(id);
      if (viewPrice == null) {
        break missingId;
      }

      return new CourseIntroduceDetailViewHeadBinding((ConstraintLayout) rootView, flBanner,
          tvCasePrice, tvCourseMarkerPrice, viewPrice);
    }
    // Reached only through a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
