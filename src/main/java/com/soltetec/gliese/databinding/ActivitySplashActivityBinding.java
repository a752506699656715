/*
 * Binds the activity_splash_activity layout, which holds a CountdownView, a LottieAnimationView
 * and an ImageView under a ConstraintLayout root. bind checks the three children by id in order
 * and throws a NullPointerException naming the first one that is absent; otherwise it builds the
 * binding. The root view is stored twice, as rootView and as root, and getRoot returns it.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.gliese.R;
import com.belromex.view.countdown.CountdownView;

public final class ActivitySplashActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final LottieAnimationView splashAnimator;

  @NonNull
  public final ImageView splashImage;

  /**
   * Set to the same object as rootView by bind.
   */
  @NonNull
  public final ConstraintLayout root;

  public ActivitySplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countdownView,
      @NonNull LottieAnimationView splashAnimator, @NonNull ImageView splashImage,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.splashAnimator = splashAnimator;
    this.splashImage = splashImage;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and attaching is done by the following addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.countdownView;
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.splash_animator;
      LottieAnimationView splashAnimator = rootView.findViewById(id);
      if (splashAnimator == null) {
        break missingId;
      }

      id = R.id.splashImage;
      ImageView splashImage = rootView.findViewById(id);
      if (splashImage == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-view error. The single cast result fills both
      // rootView and root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivitySplashActivityBinding(root, countdownView,
          splashAnimator, splashImage, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
