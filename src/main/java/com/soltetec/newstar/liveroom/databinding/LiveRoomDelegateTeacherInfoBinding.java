/*
 * Inflates a header layout with a circular avatar image, a Lottie animation, several nested
 * layouts and five text views, and keeps each one in a final field. bind looks up eleven child IDs
 * in a fixed order and stops at the first missing one, throwing with its resource name. rootLayout
 * needs no lookup because it is the root itself. All fields are assigned once in the constructor,
 * so one binding stays tied to the view tree it was built from.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.newstar.liveroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveRoomDelegateTeacherInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clMind;

  @NonNull
  public final LottieAnimationView cvLiving;

  @NonNull
  public final AppCompatImageView ivV;

  @NonNull
  public final RelativeLayout llLivingLayout;

  @NonNull
  public final LinearLayout llReviewLayout;

  /**
   * rootLayout and rootView refer to the same ConstraintLayout, so changes made through either one
   * affect the single root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvTeacher;

  /**
   * The arguments must arrive in this order, because bind passes them by position. Three share the
   * ConstraintLayout type and five share TextView, so a swap would still compile but bind the
   * wrong views.
   */
  public LiveRoomDelegateTeacherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clMind,
      @NonNull LottieAnimationView cvLiving, @NonNull AppCompatImageView ivV,
      @NonNull RelativeLayout llLivingLayout, @NonNull LinearLayout llReviewLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvConcern,
      @NonNull TextView tvOnlineCount, @NonNull TextView tvReview, @NonNull TextView tvReviewCount,
      @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clMind = clMind;
    this.cvLiving = cvLiving;
    this.ivV = ivV;
    this.llLivingLayout = llLivingLayout;
    this.llReviewLayout = llReviewLayout;
    this.rootLayout = rootLayout;
    this.tvConcern = tvConcern;
    this.tvOnlineCount = tvOnlineCount;
    this.tvReview = tvReview;
    this.tvReviewCount = tvReviewCount;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDelegateTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDelegateTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView below does the attaching, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.live_room_delegate_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDelegateTeacherInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. The labelled block breaks out on the first null, so this
    // value names the absent view in the exception message.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = (CircleImageView) rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      // A view of another class under this ID throws ClassCastException here instead of the
      // missing-view error.
      id = R.id.cl_mind;
      ConstraintLayout clMind = (ConstraintLayout) rootView.findViewById(id);
      if (clMind == null) {
        break missingId;
      }

      id = R.id.cv_living;
      LottieAnimationView cvLiving = (LottieAnimationView) rootView.findViewById(id);
      if (cvLiving == null) {
        break missingId;
      }

      id = R.id.iv_v;
      AppCompatImageView ivV = (AppCompatImageView) rootView.findViewById(id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ll_living_layout;
      RelativeLayout llLivingLayout = (RelativeLayout) rootView.findViewById(id);
      if (llLivingLayout == null) {
        break missingId;
      }

      id = R.id.ll_review_layout;
      LinearLayout llReviewLayout = (LinearLayout) rootView.findViewById(id);
      if (llReviewLayout == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root is reused as rootLayout. A
      // failure at the next step still reports tv_concern.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_concern;
      TextView tvConcern = (TextView) rootView.findViewById(id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = (TextView) rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = (TextView) rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_review_count;
      TextView tvReviewCount = (TextView) rootView.findViewById(id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = (TextView) rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      return new LiveRoomDelegateTeacherInfoBinding((ConstraintLayout) rootView, civAvatar, clMind,
          cvLiving, ivV, llLivingLayout, llReviewLayout, rootLayout, tvConcern, tvOnlineCount,
          tvReview, tvReviewCount, tvTeacher);
    }
    // getResourceName yields the ID's package:type/entry name, so a missing tv_teacher is reported
    // by that name rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
