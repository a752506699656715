/*
 * Holds typed references to the course_login_banner_item layout: the root frame, a RelativeLayout
 * card and a MediumBoldTextView. The inflate overloads build the tree and delegate to bind, which
 * finds the card first and the button second, reporting whichever ID is missing first in a
 * NullPointerException.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseLoginBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root frame into this field instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout ivLoginBannerBg;

  @NonNull
  public final RelativeLayout rlLoginBannerCard;

  @NonNull
  public final MediumBoldTextView tvLoginBtn;

  public CourseLoginBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ivLoginBannerBg, @NonNull RelativeLayout rlLoginBannerCard,
      @NonNull MediumBoldTextView tvLoginBtn) {
    this.rootView = rootView;
    this.ivLoginBannerBg = ivLoginBannerBg;
    this.rlLoginBannerCard = rlLoginBannerCard;
    this.tvLoginBtn = tvLoginBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLoginBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLoginBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_login_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLoginBannerItemBinding bind(@NonNull View rootView) {
    // Casting the root to FrameLayout throws ClassCastException if a tree with a different root
    // type is passed in.
    FrameLayout ivLoginBannerBg = (FrameLayout) rootView;

    // id is updated before each lookup so the exception below names the view that was not found;
    // for example, if the card exists but tvLoginBtn is absent, id holds R.id.tvLoginBtn when the
    // block is left.
    int id = R.id.rlLoginBannerCard;
    missingId: {
      RelativeLayout rlLoginBannerCard = rootView.findViewById(id);
      if (rlLoginBannerCard == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      MediumBoldTextView tvLoginBtn = rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      return new CourseLoginBannerItemBinding((FrameLayout) rootView, ivLoginBannerBg,
          rlLoginBannerCard, tvLoginBtn);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
