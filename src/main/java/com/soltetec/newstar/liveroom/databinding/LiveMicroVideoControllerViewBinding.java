/*
 * Binds the live_micro_video_controller_view layout, a RelativeLayout root with gesture progress,
 * player state, screen mode, cover, like animation, speed, progress bar and video progress views.
 * inflate builds the view tree and calls bind, which looks up eight required children in a fixed
 * order. The first child missing stops binding with a NullPointerException naming its resource. If
 * all are found, the root is cast to RelativeLayout and the constructor stores every reference.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.liveroom.support.widget.LiveRoomVisionProgressLayout;
import com.soltetec.alrivan.ui.widget.ShortVideoDetailCoverView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.ShapeTextView;
import com.brisazo.vision.iconfont.IconFontView;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

public final class LiveMicroVideoControllerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TCVolumeBrightnessProgressLayout gestureProgress;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final IconFontView screenMode;

  @NonNull
  public final ShortVideoDetailCoverView coverView;

  @NonNull
  public final SVGAImageView likeAnimation;

  @NonNull
  public final ShapeTextView speed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LiveRoomVisionProgressLayout videoProgress;

  /**
   * All nine parameters have distinct types, so swapping two of them fails to compile rather than
   * wiring the wrong views.
   */
  public LiveMicroVideoControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress, @NonNull ImageView ivPlayerState,
      @NonNull IconFontView screenMode, @NonNull ShortVideoDetailCoverView coverView,
      @NonNull SVGAImageView likeAnimation, @NonNull ShapeTextView speed,
      @NonNull ProgressBar progressBar, @NonNull LiveRoomVisionProgressLayout videoProgress) {
    this.rootView = rootView;
    this.gestureProgress = gestureProgress;
    this.ivPlayerState = ivPlayerState;
    this.screenMode = screenMode;
    this.coverView = coverView;
    this.likeAnimation = likeAnimation;
    this.speed = speed;
    this.progressBar = progressBar;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMicroVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMicroVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.live_micro_video_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMicroVideoControllerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      id = R.id.gestureProgress;
      // findViewById searches the root and all its descendants. With duplicate ids it returns the
      // first match it finds, so a second view sharing gestureProgress's id is never bound.
      TCVolumeBrightnessProgressLayout gestureProgress = rootView.findViewById(id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.screenMode;
      IconFontView screenMode = rootView.findViewById(id);
      if (screenMode == null) {
        break missingId;
      }

      // Several fields are named differently from their ids: coverView comes from svdCoverView,
      // likeAnimation from svgLike, speed from tvSpeed, progressBar from unfocusProgressbar and
      // videoProgress from videoProgressLayout.
      id = R.id.svdCoverView;
      ShortVideoDetailCoverView coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.svgLike;
      SVGAImageView likeAnimation = rootView.findViewById(id);
      if (likeAnimation == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      ShapeTextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.unfocusProgressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // As the last lookup, a missing videoProgressLayout is reported only when all seven earlier
      // views were found.
      id = R.id.videoProgressLayout;
      LiveRoomVisionProgressLayout videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has succeeded, so a root of the wrong
      // type surfaces as ClassCastException and not as a missing-view error.
      return new LiveMicroVideoControllerViewBinding((RelativeLayout) rootView, gestureProgress,
          ivPlayerState, screenMode, coverView, likeAnimation, speed, progressBar, videoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
