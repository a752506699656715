/*
 * Binds course_recyclerview_item_evaluate_tip, whose whole layout is one TextView, so the root and
 * tvText are the same object. bind does no id lookup and therefore never reports a missing view.
 * It only rejects a null root and casts it.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;

public final class CourseRecyclerviewItemEvaluateTipBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvText;

  public CourseRecyclerviewItemEvaluateTipBinding(@NonNull TextView rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecyclerviewItemEvaluateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecyclerviewItemEvaluateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_recyclerview_item_evaluate_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecyclerviewItemEvaluateTipBinding bind(@NonNull View rootView) {
    // In Java a null cast to TextView does not fail, so without this check the binding would be
    // built with two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so both fields point at one widget and setting text
    // through either changes the same view. A root that is not a TextView throws
    // ClassCastException here.
    TextView tvText = (TextView) rootView;

    return new CourseRecyclerviewItemEvaluateTipBinding((TextView) rootView, tvText);
  }
}
