/*
 * Holds direct references to the views of the vod_vision_controller_view layout, so callers need
 * no findViewById calls of their own. Either inflate overload creates the layout and passes the
 * resulting root to bind. bind looks up each of the fifteen child views by ID, fails on the first
 * one that is absent, and only then builds the binding through the constructor. Every field is
 * final and set once, so an instance stays tied to the same view tree for its whole lifetime.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LiveRoomVisionProgressLayout;
import com.soltetec.newstar.liveroom.R;
import com.brisazo.vision.iconfont.IconFontView;
import com.tencent.liteav.demo.play.view.CustomSeekBar;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

public final class VodVisionControllerViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the passed root to RelativeLayout, so a layout whose
   * root element is of another type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View background;

  @NonNull
  public final TCVolumeBrightnessProgressLayout gestureProgress;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTitleContainer;

  @NonNull
  public final ImageView playerState;

  @NonNull
  public final IconFontView screenMode;

  @NonNull
  public final CustomSeekBar seekbarProgress;

  @NonNull
  public final TextView tvBackToLive;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final ProgressBar unfocusProgressbar;

  @NonNull
  public final LiveRoomVisionProgressLayout videoProgressLayout;

  /**
   * Stores the given views without checking them. bind is the path that guarantees each view was
   * actually found under rootView, so direct callers must supply matching, non-null views
   * themselves.
   */
  public VodVisionControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View background, @NonNull TCVolumeBrightnessProgressLayout gestureProgress,
      @NonNull ImageView ivLock, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTitleContainer, @NonNull ImageView playerState,
      @NonNull IconFontView screenMode, @NonNull CustomSeekBar seekbarProgress,
      @NonNull TextView tvBackToLive, @NonNull TextView tvCreateTime, @NonNull TextView tvCurrent,
      @NonNull TextView tvDuration, @NonNull TextView tvPeriodName,
      @NonNull ProgressBar unfocusProgressbar,
      @NonNull LiveRoomVisionProgressLayout videoProgressLayout) {
    this.root = rootView;
    this.background = background;
    this.gestureProgress = gestureProgress;
    this.ivLock = ivLock;
    this.layoutBottom = layoutBottom;
    this.layoutTitleContainer = layoutTitleContainer;
    this.playerState = playerState;
    this.screenMode = screenMode;
    this.seekbarProgress = seekbarProgress;
    this.tvBackToLive = tvBackToLive;
    this.tvCreateTime = tvCreateTime;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvPeriodName = tvPeriodName;
    this.unfocusProgressbar = unfocusProgressbar;
    this.videoProgressLayout = videoProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root element are not resolved
   * against any container.
   */
  @NonNull
  public static VodVisionControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodVisionControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the call returns the layout's own root
    // rather than the parent. Attaching is then done through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vod_vision_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodVisionControllerViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress. When a lookup returns null, the block is left with
    // id still naming that view, and the error message then reports it.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if both
    // iv_lock and tv_current are absent, only iv_lock is reported. A view that is found but has
    // the wrong class fails its cast with a ClassCastException instead.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.gesture_progress;
      TCVolumeBrightnessProgressLayout gestureProgress = (TCVolumeBrightnessProgressLayout) rootView.findViewById(id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title_container;
      LinearLayout layoutTitleContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = R.id.player_state;
      ImageView playerState = (ImageView) rootView.findViewById(id);
      if (playerState == null) {
        break missingId;
      }

      id = R.id.screen_mode;
      IconFontView screenMode = (IconFontView) rootView.findViewById(id);
      if (screenMode == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      CustomSeekBar seekbarProgress = (CustomSeekBar) rootView.findViewById(id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.tv_backToLive;
      TextView tvBackToLive = (TextView) rootView.findViewById(id);
      if (tvBackToLive == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = (TextView) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_period_name;
      TextView tvPeriodName = (TextView) rootView.findViewById(id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.unfocus_progressbar;
      ProgressBar unfocusProgressbar = (ProgressBar) rootView.findViewById(id);
      if (unfocusProgressbar == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      LiveRoomVisionProgressLayout videoProgressLayout = (LiveRoomVisionProgressLayout) rootView.findViewById(id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every argument passed to the
      // constructor is non-null.
      return new VodVisionControllerViewBinding((RelativeLayout) rootView, background,
          gestureProgress, ivLock, layoutBottom, layoutTitleContainer, playerState, screenMode,
          seekbarProgress, tvBackToLive, tvCreateTime, tvCurrent, tvDuration, tvPeriodName,
          unfocusProgressbar, videoProgressLayout);
    }
    // Turns the numeric ID into its full resource name (package:type/entry) for the message. The
    // NullPointerException signals a layout that no longer matches the views this binding expects.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
