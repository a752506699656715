/*
 * Binds the living_order_status layout: inflate builds the view tree, and bind looks up a
 * container frame, a Lottie animation and a description text by id, then returns them in one
 * holder. bind walks the ids in a fixed order and stops at the first one missing, turning it into
 * an exception that names that resource. contentLayout is not looked up; it is the root itself.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.newstar.liveroom.R;

public final class LivingOrderStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LottieAnimationView statusPlayingAnim;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView statusDesc;

  public LivingOrderStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LottieAnimationView statusPlayingAnim,
      @NonNull RelativeLayout contentLayout, @NonNull TextView statusDesc) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.statusPlayingAnim = statusPlayingAnim;
    this.contentLayout = contentLayout;
    this.statusDesc = statusDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.living_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingOrderStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before findViewById, so on a break id still holds the view that was not
    // found. For example, if iv_status_playing is absent, the message names that id rather than
    // fl.
    missingId: {
      id = R.id.fl;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_status_playing;
      LottieAnimationView statusPlayingAnim = rootView.findViewById(id);
      if (statusPlayingAnim == null) {
        break missingId;
      }

      // The root doubles as contentLayout, so the two fields refer to the same RelativeLayout. A
      // root of another type throws ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_status_desc;
      TextView statusDesc = rootView.findViewById(id);
      if (statusDesc == null) {
        break missingId;
      }

      return new LivingOrderStatusBinding((RelativeLayout) rootView, flContainer,
          statusPlayingAnim, contentLayout, statusDesc);
    }
    // Only reached by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
