/*
 * Binds the course_vip_live_view_item layout, a ConstraintLayout root holding an
 * AppCompatImageView (civ_teacher_avatar), an ImageView (ivStatus), TextViews tvIntroduction,
 * tv_live_label and tvStatus, and a MediumBoldTextView (tv_live_title). inflate parses the layout,
 * optionally adds it to parent, and calls bind. bind resolves the children by id and either
 * returns a binding holding them or throws naming the first view it could not find. The container
 * field is the root itself, so container and rootView are the same object.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseVipLiveViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView civTeacherAvatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLiveLabel;

  @NonNull
  public final MediumBoldTextView tvLiveTitle;

  @NonNull
  public final TextView tvStatus;

  public CourseVipLiveViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView civTeacherAvatar, @NonNull ConstraintLayout container,
      @NonNull ImageView ivStatus, @NonNull TextView tvIntroduction, @NonNull TextView tvLiveLabel,
      @NonNull MediumBoldTextView tvLiveTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.civTeacherAvatar = civTeacherAvatar;
    this.container = container;
    this.ivStatus = ivStatus;
    this.tvIntroduction = tvIntroduction;
    this.tvLiveLabel = tvLiveLabel;
    this.tvLiveTitle = tvLiveTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVipLiveViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVipLiveViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater so the root's layout params come from it, but attaching is
    // done below. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.course_vip_live_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVipLiveViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when one returns null the break leaves id on
    // that view. Lookups run in field order, so with both ivStatus and tvStatus absent, the
    // message names ivStatus.
    missingId: {
      id = R.id.civ_teacher_avatar;
      AppCompatImageView civTeacherAvatar = (AppCompatImageView) rootView.findViewById(id);
      if (civTeacherAvatar == null) {
        break missingId;
      }

      // container needs no lookup: it is the root cast to ConstraintLayout, the same cast that is
      // applied again for rootView below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = (TextView) rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_live_label;
      TextView tvLiveLabel = (TextView) rootView.findViewById(id);
      if (tvLiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      MediumBoldTextView tvLiveTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new CourseVipLiveViewItemBinding((ConstraintLayout) rootView, civTeacherAvatar,
          container, ivStatus, tvIntroduction, tvLiveLabel, tvLiveTitle, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
