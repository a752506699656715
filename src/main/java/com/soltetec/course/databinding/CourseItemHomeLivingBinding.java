/*
 * Binds the course_item_home_living layout to typed final fields: a ConstraintLayout with eight
 * required children, among them a Lottie animation view and a plain View. Inflate passes the new
 * tree's root to bind, which looks up each child by ID and hands all of them to the constructor. A
 * missing child throws a NullPointerException naming its ID, and a child of the wrong class throws
 * ClassCastException.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.course.R;
import com.soltetec.widget.text.CusShapeTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseItemHomeLivingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView civTeacherAvatar;

  @NonNull
  public final LottieAnimationView livingLottie;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CusShapeTextView tvGoLook;

  @NonNull
  public final MediumBoldTextView tvLiveLabel;

  @NonNull
  public final MediumBoldTextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final View vBg;

  /**
   * civTeacherAvatar comes before root in this parameter list, unlike the field order. Because the
   * two types differ, passing them in swapped order is a compile error rather than a silent
   * mix-up.
   */
  public CourseItemHomeLivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView civTeacherAvatar, @NonNull ConstraintLayout root,
      @NonNull LottieAnimationView livingLottie, @NonNull TextView tvCount,
      @NonNull CusShapeTextView tvGoLook, @NonNull MediumBoldTextView tvLiveLabel,
      @NonNull MediumBoldTextView tvLiveTime, @NonNull TextView tvLiveTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.root = root;
    this.civTeacherAvatar = civTeacherAvatar;
    this.livingLottie = livingLottie;
    this.tvCount = tvCount;
    this.tvGoLook = tvGoLook;
    this.tvLiveLabel = tvLiveLabel;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout; the root field refers to the same object.
    return rootView;
  }

  @NonNull
  public static CourseItemHomeLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params and addView does the attaching, so a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.course_item_home_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeLivingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      // The avatar lookup runs before the root cast. A root with no avatar therefore reports the
      // missing-view error even when it is not a ConstraintLayout. With the avatar present, a
      // wrong root type throws ClassCastException.
      id = R.id.civ_teacher_avatar;
      AppCompatImageView civTeacherAvatar = rootView.findViewById(id);
      if (civTeacherAvatar == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.living_lottie;
      LottieAnimationView livingLottie = rootView.findViewById(id);
      if (livingLottie == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_go_look;
      CusShapeTextView tvGoLook = rootView.findViewById(id);
      if (tvGoLook == null) {
        break missingId;
      }

      id = R.id.tv_live_label;
      MediumBoldTextView tvLiveLabel = rootView.findViewById(id);
      if (tvLiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      MediumBoldTextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // Bound as a plain View, so any view class under v_bg passes the cast. As the last lookup,
      // it is reported only when every earlier child was found.
      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new CourseItemHomeLivingBinding((ConstraintLayout) rootView, civTeacherAvatar,
          root, livingLottie, tvCount, tvGoLook, tvLiveLabel, tvLiveTime,
          tvLiveTitle, vBg);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
