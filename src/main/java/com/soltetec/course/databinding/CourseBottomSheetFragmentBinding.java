/*
 * Gives typed fields for the course_bottom_sheet_fragment layout: a MaxHeightFrameLayout and a
 * RecyclerView under a LinearLayout root. inflate builds the layout unattached, attaches it only
 * on request, and passes it to bind, which looks up maxHeightLayout before recyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import com.soltetec.widget.view.MaxHeightFrameLayout;

/**
 * Binds course_bottom_sheet_fragment; every view below is required, and bind throws naming the first one missing.
 */
public final class CourseBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaxHeightFrameLayout maxHeightLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public CourseBottomSheetFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaxHeightFrameLayout maxHeightLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.maxHeightLayout = maxHeightLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the new root; the parent only shapes its layout params until
    // the optional addView below.
    View root = inflater.inflate(R.layout.course_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw, carrying its id in id.
    missingId: {
      id = R.id.maxHeightLayout;
      MaxHeightFrameLayout maxHeightLayout = rootView.findViewById(id);
      if (maxHeightLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new CourseBottomSheetFragmentBinding((LinearLayout) rootView, maxHeightLayout, recyclerView);
    }
    // For example, a missing recyclerView gives a message ending in id/recyclerView, in the
    // resource's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
