/*
 * Wraps the inflated home_short_video_controller_view layout and holds typed references to its
 * RelativeLayout root and ten child views, so callers use fields instead of repeated lookups. Both
 * inflate overloads inflate the layout detached, optionally add it to the parent, and pass the
 * result to bind, which does every lookup. bind either returns a fully populated instance or
 * throws NullPointerException naming the first required id it could not find. As a result, no
 * field of a binding built through bind is null.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.home.main.ui.widget.CusShortVideoSeekBar;
import com.soltetec.home.main.ui.widget.TCVisionProgressLayout;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

public final class HomeShortVideoControllerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TCVolumeBrightnessProgressLayout gestureProgress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ImageView playerState;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it refers to the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout rlDefinition;

  @NonNull
  public final ImageView screenMode;

  @NonNull
  public final CusShortVideoSeekBar seekbarProgress;

  @NonNull
  public final AppCompatImageView smallPlayerState;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TCVisionProgressLayout videoProgressLayout;

  public HomeShortVideoControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress,
      @NonNull LinearLayout layoutBottom, @NonNull ImageView playerState,
      @NonNull RelativeLayout rlDefinition, @NonNull ImageView screenMode,
      @NonNull CusShortVideoSeekBar seekbarProgress, @NonNull AppCompatImageView smallPlayerState,
      @NonNull TextView tvCurrent, @NonNull TextView tvDuration,
      @NonNull TCVisionProgressLayout videoProgressLayout) {
    this.rootView = rootView;
    this.gestureProgress = gestureProgress;
    this.layoutBottom = layoutBottom;
    this.playerState = playerState;
    this.rlDefinition = rlDefinition;
    this.screenMode = screenMode;
    this.seekbarProgress = seekbarProgress;
    this.smallPlayerState = smallPlayerState;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.videoProgressLayout = videoProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShortVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToParent false, so the inflater builds layout params from the
   * parent without adding the view. The view is then added explicitly, which means bind always
   * receives the layout's own root.
   */
  @NonNull
  public static HomeShortVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_short_video_controller_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether freshly inflated or already in
   * a hierarchy. The root must be a RelativeLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static HomeShortVideoControllerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the first missing one. Lookups after that one are skipped.
    missingId: {
      id = R.id.gesture_progress;
      TCVolumeBrightnessProgressLayout gestureProgress = rootView.findViewById(id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.player_state;
      ImageView playerState = rootView.findViewById(id);
      if (playerState == null) {
        break missingId;
      }

      // Cast rather than searched, so this step cannot fail on a missing id and does not update
      // id.
      RelativeLayout rlDefinition = (RelativeLayout) rootView;

      id = R.id.screen_mode;
      ImageView screenMode = rootView.findViewById(id);
      if (screenMode == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      CusShortVideoSeekBar seekbarProgress = rootView.findViewById(id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.small_player_state;
      AppCompatImageView smallPlayerState = rootView.findViewById(id);
      if (smallPlayerState == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      TCVisionProgressLayout videoProgressLayout = rootView.findViewById(id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      return new HomeShortVideoControllerViewBinding((RelativeLayout) rootView, gestureProgress,
          layoutBottom, playerState, rlDefinition, screenMode, seekbarProgress, smallPlayerState,
          tvCurrent, tvDuration, videoProgressLayout);
    }
    // Turns the numeric id into its full resource name so the exception names the missing view.
    // For example, if only the tv_duration lookup failed, the message ends in id/tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
