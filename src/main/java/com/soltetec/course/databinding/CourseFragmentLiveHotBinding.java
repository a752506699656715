/*
 * Binds a layout whose sole view is a HomeHotLiveView, stored as both rootView and hotLiveView.
 * Because there are no children to look up, bind only guards against a null root and casts it, and
 * a root of another type throws ClassCastException.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.course.module.livecourse.views.HomeHotLiveView;

/**
 * Class containing named views as properties
 */
public final class CourseFragmentLiveHotBinding implements ViewBinding {
  @NonNull
  public final HomeHotLiveView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final HomeHotLiveView hotLiveView;

  public CourseFragmentLiveHotBinding(@NonNull HomeHotLiveView rootView,
      @NonNull HomeHotLiveView hotLiveView) {
    this.rootView = rootView;
    this.hotLiveView = hotLiveView;
  }

  @Override
  @NonNull
  public HomeHotLiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentLiveHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentLiveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.course_fragment_live_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentLiveHotBinding bind(@NonNull View rootView) {
    // The cast alone would accept null, so this check is what keeps a binding from holding null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HomeHotLiveView hotLiveView = (HomeHotLiveView) rootView;
    return new CourseFragmentLiveHotBinding((HomeHotLiveView) rootView, hotLiveView);
  }
}
