/*
 * Binds a layout whose single view is a HomeLiveViewPager, kept as both rootView and pager. bind
 * performs no lookups by ID; it rejects a null root and casts it, so a root of any other type
 * throws ClassCastException.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.course.module.livecourse.views.HomeLiveViewPager;

/**
 * Class containing named views as properties
 */
public final class CourseFragmentLivePagerBinding implements ViewBinding {
  @NonNull
  public final HomeLiveViewPager rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final HomeLiveViewPager pager;

  public CourseFragmentLivePagerBinding(@NonNull HomeLiveViewPager rootView,
      @NonNull HomeLiveViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public HomeLiveViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentLivePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentLivePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to addView, which fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_live_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentLivePagerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HomeLiveViewPager pager = (HomeLiveViewPager) rootView;
    return new CourseFragmentLivePagerBinding((HomeLiveViewPager) rootView, pager);
  }
}
