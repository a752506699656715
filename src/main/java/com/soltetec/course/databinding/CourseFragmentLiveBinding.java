/*
 * Binds a layout made of a single HomeLiveView, which is both the root and the liveView field.
 * bind does no ID lookups: it rejects a null root and casts it, so a root of another type fails
 * with ClassCastException.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.course.module.livecourse.views.HomeLiveView;

/**
 * Class containing named views as properties
 */
public final class CourseFragmentLiveBinding implements ViewBinding {
  @NonNull
  public final HomeLiveView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final HomeLiveView liveView;

  public CourseFragmentLiveBinding(@NonNull HomeLiveView rootView,
      @NonNull HomeLiveView liveView) {
    this.rootView = rootView;
    this.liveView = liveView;
  }

  @Override
  @NonNull
  public HomeLiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.course_fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentLiveBinding bind(@NonNull View rootView) {
    // A null root would pass the cast, so without this check the binding would be returned with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HomeLiveView liveView = (HomeLiveView) rootView;
    return new CourseFragmentLiveBinding((HomeLiveView) rootView, liveView);
  }
}
