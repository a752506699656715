/*
 * Wraps the course_bought_recommend_item layout, whose root is itself a BoughtRecommendView, so
 * rootView and recommendView always hold the same object. Callers either use an inflate overload
 * or call bind on a view that is already inflated, then read the public fields.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.course.widget.BoughtRecommendView;

public final class CourseBoughtRecommendItemBinding implements ViewBinding {
  @NonNull
  public final BoughtRecommendView rootView;

  @NonNull
  public final BoughtRecommendView recommendView;

  public CourseBoughtRecommendItemBinding(@NonNull BoughtRecommendView rootView,
      @NonNull BoughtRecommendView recommendView) {
    this.rootView = rootView;
    this.recommendView = recommendView;
  }

  @Override
  @NonNull
  public BoughtRecommendView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBoughtRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBoughtRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params. Attaching is done separately
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.course_bought_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBoughtRecommendItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is simply cast; a root of any other type fails
    // here with ClassCastException.
    BoughtRecommendView recommendView = (BoughtRecommendView) rootView;

    return new CourseBoughtRecommendItemBinding((BoughtRecommendView) rootView, recommendView);
  }
}
