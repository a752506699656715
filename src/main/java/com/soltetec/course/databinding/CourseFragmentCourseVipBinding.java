/*
 * Binds the VIP course screen, a FrameLayout root that holds a ProgressContent, a RecyclerView and
 * a DispatchNestedScrollView named as a skeleton. The inflate overloads inflate the layout and
 * delegate to bind, which resolves the three children by ID and fails with a NullPointerException
 * naming the first one missing.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.widget.DispatchNestedScrollView;
import com.soltetec.course.R;

/**
 * Class containing named views as properties
 */
public final class CourseFragmentCourseVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DispatchNestedScrollView vipSkeleton;

  public CourseFragmentCourseVipBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull DispatchNestedScrollView vipSkeleton) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.vipSkeleton = vipSkeleton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentCourseVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentCourseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from the parent, and leaves
    // attaching to addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_course_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentCourseVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and a null result breaks here with id still set. For
    // example, if recyclerView is absent, the message names recyclerView even when vipSkeleton is
    // missing too.
    missingId: {
      id = R.id.progressContent;
      ProgressContent progressContent = rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vipSkeleton;
      DispatchNestedScrollView vipSkeleton = rootView.findViewById(id);
      if (vipSkeleton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a wrong root type
      // shows up here as ClassCastException rather than as a missing-ID error.
      return new CourseFragmentCourseVipBinding((FrameLayout) rootView, progressContent, recyclerView, vipSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
