/*
 * Binds layout home_recycler_item_course, a ConstraintLayout card with texts for name, type, time,
 * introduce and count, a teacher avatar, a goLook text, and a Lottie animation with a backing
 * view. The root is cast first and kept as container, so rootView and container name the same
 * object. bind then checks nine children by id in a fixed order and stops at the first missing one
 * with a NullPointerException naming it. inflate(inflater, parent, false) builds the tree against
 * a parent without adding it, so rows can be created before a list attaches them.
 */
package com.soltetec.home.databinding;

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
import com.soltetec.home.R;
import com.soltetec.widget.text.CusShapeTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class HomeRecyclerItemCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CusShapeTextView goLook;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final LottieAnimationView livingLottie;

  @NonNull
  public final View lottieBack;

  @NonNull
  public final MediumBoldTextView name;

  @NonNull
  public final AppCompatImageView teacherAvatar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView type;

  public HomeRecyclerItemCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CusShapeTextView goLook,
      @NonNull TextView introduce, @NonNull LottieAnimationView livingLottie,
      @NonNull View lottieBack, @NonNull MediumBoldTextView name,
      @NonNull AppCompatImageView teacherAvatar, @NonNull TextView time, @NonNull TextView tvCount,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.container = container;
    this.goLook = goLook;
    this.introduce = introduce;
    this.livingLottie = livingLottie;
    this.lottieBack = lottieBack;
    this.name = name;
    this.teacherAvatar = teacherAvatar;
    this.time = time;
    this.tvCount = tvCount;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation. addView runs only when attachToParent is
    // true, so with false the returned binding's root has no parent yet.
    View root = inflater.inflate(R.layout.home_recycler_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerItemCourseBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of the wrong type throws ClassCastException even when
    // every child is present.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.goLook;
      CusShapeTextView goLook = rootView.findViewById(id);
      if (goLook == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.livingLottie;
      // Assigning to LottieAnimationView means a view of another type under this id fails with
      // ClassCastException rather than a null.
      LottieAnimationView livingLottie = rootView.findViewById(id);
      if (livingLottie == null) {
        break missingId;
      }

      id = R.id.lottieBack;
      View lottieBack = rootView.findViewById(id);
      if (lottieBack == null) {
        break missingId;
      }

      id = R.id.name;
      MediumBoldTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.teacherAvatar;
      AppCompatImageView teacherAvatar = rootView.findViewById(id);
      if (teacherAvatar == null) {
        break missingId;
      }

      // time and type are separate required TextViews, so dropping either from the layout makes
      // bind throw at its own lookup.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new HomeRecyclerItemCourseBinding((ConstraintLayout) rootView, container, goLook,
          introduce, livingLottie, lottieBack, name, teacherAvatar, time, tvCount, type);
    }
    // If teacherAvatar is absent, the five lookups before it succeed, id stays R.id.teacherAvatar,
    // and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
