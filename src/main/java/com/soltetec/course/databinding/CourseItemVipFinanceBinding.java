/*
 * Wraps the course_item_vip_finance layout so callers reach its root and two child views through
 * typed fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind, which looks up each child by ID, builds the holder, and throws when a child is
 * absent; bind can also be used directly on a tree inflated elsewhere.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseItemVipFinanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root itself into this field rather
   * than looking it up.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final MediumBoldTextView tvTxt;

  public CourseItemVipFinanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull AppCompatImageView ivImg,
      @NonNull MediumBoldTextView tvTxt) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.ivImg = ivImg;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemVipFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemVipFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params come from it, but the false flag keeps the inflater
    // from attaching; attaching is done by hand below, so when attachToParent is true parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.course_item_vip_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemVipFinanceBinding bind(@NonNull View rootView) {
    ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

    int id = R.id.ivImg;
    missingId: {
      AppCompatImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      MediumBoldTextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      return new CourseItemVipFinanceBinding((ConstraintLayout) rootView, clRootLayout, ivImg, tvTxt);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
