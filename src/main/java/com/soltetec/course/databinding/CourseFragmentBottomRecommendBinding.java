/*
 * Binds the bottom recommend fragment layout: a FrameLayout root with a close ImageView, a
 * RecyclerView and a MediumBoldTextView title. inflate builds the tree from
 * R.layout.course_fragment_bottom_recommend and bind resolves the three children in order, failing
 * on the first absent id. The binding holds references only; any listeners or list adapters are
 * attached by code that uses these fields.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseFragmentBottomRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RecyclerView, so the layout must declare a RecyclerView or a subclass under
   * R.id.tvRecommend.
   */
  @NonNull
  public final RecyclerView tvRecommend;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public CourseFragmentBottomRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView tvRecommend,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no container; the root is returned detached and its layout params are
   * not resolved against a parent.
   */
  @NonNull
  public static CourseFragmentBottomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentBottomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own FrameLayout when it
    // reaches bind.
    View root = inflater.inflate(R.layout.course_fragment_bottom_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentBottomRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // Checked first, so a layout missing ivClose reports that id even if the others are absent
      // too.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      RecyclerView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a FrameLayout.
      return new CourseFragmentBottomRecommendBinding((FrameLayout) rootView, ivClose, tvRecommend,
          tvTitle);
    }
    // Resolves the failing id to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
