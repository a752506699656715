/*
 * Gives typed fields for the two child views of course_activity_course_vip, whose root must be a
 * LinearLayout. inflate builds it unattached, adds it to the parent only when asked, and passes
 * the root to bind, which looks up status before titleBar, so a layout lacking both reports
 * status.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import android.widget.LinearLayout;
import com.nortevio.appframework.widget.TitleBar;

/**
 * Binds course_activity_course_vip; every view below is required, and bind throws naming the first one missing.
 */
public final class CourseActivityCourseVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View status;

  @NonNull
  public final TitleBar titleBar;

  public CourseActivityCourseVipBinding(@NonNull LinearLayout rootView, @NonNull View status, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.status = status;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityCourseVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityCourseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; attaching happens only in the next
    // step.
    View root = inflater.inflate(R.layout.course_activity_course_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityCourseVipBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set, and the code after it builds the
    // message from that id.
    missingId: {
      id = R.id.status;
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout.
      return new CourseActivityCourseVipBinding((LinearLayout) rootView, status, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
