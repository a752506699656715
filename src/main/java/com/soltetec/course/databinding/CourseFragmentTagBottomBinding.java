/*
 * Binds the tag bottom layout, whose root is a MaxHeightFrameLayout holding a RecyclerView of
 * tags. Both inflate overloads build the tree and pass it to bind, which takes the root as
 * contentLayout and looks up only the list by ID, throwing a NullPointerException if it is absent.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.widget.view.MaxHeightFrameLayout;

/**
 * Class containing named views as properties
 */
public final class CourseFragmentTagBottomBinding implements ViewBinding {
  @NonNull
  public final MaxHeightFrameLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final MaxHeightFrameLayout contentLayout;

  @NonNull
  public final RecyclerView rvTagList;

  public CourseFragmentTagBottomBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull MaxHeightFrameLayout contentLayout, @NonNull RecyclerView rvTagList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvTagList = rvTagList;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentTagBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentTagBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_tag_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentTagBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is ever assigned, so a root of another type throws
      // ClassCastException, and only the list lookup can reach the missing-ID error.
      MaxHeightFrameLayout contentLayout = (MaxHeightFrameLayout) rootView;

      id = R.id.rvTagList;
      RecyclerView rvTagList = rootView.findViewById(id);
      if (rvTagList == null) {
        break missingId;
      }

      return new CourseFragmentTagBottomBinding((MaxHeightFrameLayout) rootView, contentLayout, rvTagList);
    }
    // Reached only when rvTagList is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
