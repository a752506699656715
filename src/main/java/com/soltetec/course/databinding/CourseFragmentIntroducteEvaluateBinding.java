/*
 * Binds the evaluation layout, a RelativeLayout root with an included empty-state layout, an image
 * and a NestedScrollView named for images. bind resolves the include first and wraps its root in
 * its own binding, then finds the image and the scroll view, and throws a NullPointerException
 * naming the first ID it cannot find. Both inflate overloads delegate to bind.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.resources.databinding.UiFrameworkCommonEmptyLayoutBinding;

/**
 * Class containing named views as properties
 */
public final class CourseFragmentIntroducteEvaluateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Wraps the root of the layout included under this layout's empty ID; that layout's children are
   * reached through this nested binding.
   */
  @NonNull
  public final UiFrameworkCommonEmptyLayoutBinding empty;

  @NonNull
  public final AppCompatImageView ivBigImage;

  @NonNull
  public final NestedScrollView svImage;

  public CourseFragmentIntroducteEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull UiFrameworkCommonEmptyLayoutBinding empty,
      @NonNull AppCompatImageView ivBigImage, @NonNull NestedScrollView svImage) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivBigImage = ivBigImage;
    this.svImage = svImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentIntroducteEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentIntroducteEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_fragment_introducte_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentIntroducteEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each view that is found lets control fall through to the next lookup; a null result breaks
    // out with id still set to the ID being searched.
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout lacks one of its required
      // views, before ivBigImage is ever looked up.
      UiFrameworkCommonEmptyLayoutBinding binding_empty = UiFrameworkCommonEmptyLayoutBinding.bind(empty);

      id = R.id.ivBigImage;
      AppCompatImageView ivBigImage = rootView.findViewById(id);
      if (ivBigImage == null) {
        break missingId;
      }

      id = R.id.svImage;
      NestedScrollView svImage = rootView.findViewById(id);
      if (svImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, so a wrong root type shows as ClassCastException
      // only once all children exist.
      return new CourseFragmentIntroducteEvaluateBinding((RelativeLayout) rootView, binding_empty,
          ivBigImage, svImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
