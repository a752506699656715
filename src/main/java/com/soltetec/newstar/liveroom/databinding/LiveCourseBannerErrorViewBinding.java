/*
 * Wraps live_course_banner_error_view, a ConstraintLayout with a background image, a message text
 * and a shaped retry button. bind resolves ivBg, msg and retry by ID, in that order, and builds
 * the binding only if all three are present. Otherwise it throws a NullPointerException naming the
 * first absent ID. The root is not looked up but cast to ConstraintLayout.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.ShapeTextView;

public final class LiveCourseBannerErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ShapeTextView retry;

  public LiveCourseBannerErrorViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivBg, @NonNull TextView msg, @NonNull ShapeTextView retry) {
    this.root = root;
    this.ivBg = ivBg;
    this.msg = msg;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveCourseBannerErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCourseBannerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToRoot false keeps the returned view this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.live_course_banner_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCourseBannerErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the three checks below jumps past the constructor to the error path,
    // with id naming the failed lookup.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.retry;
      ShapeTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so the constructor never receives null. The
      // root cast fails with ClassCastException for another root type.
      return new LiveCourseBannerErrorViewBinding((ConstraintLayout) rootView, ivBg, msg, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
