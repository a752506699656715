/*
 * Gives typed access to a player control layout: a RelativeLayout root and ten children that
 * include the gesture progress layout, the lock, state and screen-mode buttons, a seek bar, three
 * text views and a progress layout. Both inflate overloads inflate
 * R.layout.home_short_video_detail_controller_view and pass the root to bind. bind can also wrap a
 * view that is already inflated. It finds each child by id in a fixed order and throws an
 * exception naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.home.main.ui.widget.CusShortVideoSeekBar;
import com.soltetec.home.main.ui.widget.TCVisionProgressLayout;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

public final class HomeShortVideoDetailControllerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TCVolumeBrightnessProgressLayout gestureProgress;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView playerStateButton;

  @NonNull
  public final ImageView screenModeButton;

  @NonNull
  public final CusShortVideoSeekBar seekBar;

  @NonNull
  public final TextView backToLiveText;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TCVisionProgressLayout visionProgressLayout;

  public HomeShortVideoDetailControllerViewBinding(@NonNull RelativeLayout root,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress,
      @NonNull ImageView lockButton, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView playerStateButton, @NonNull ImageView screenModeButton,
      @NonNull CusShortVideoSeekBar seekBar, @NonNull TextView backToLiveText,
      @NonNull TextView currentTimeText, @NonNull TextView durationText,
      @NonNull TCVisionProgressLayout visionProgressLayout) {
    this.root = root;
    this.gestureProgress = gestureProgress;
    this.lockButton = lockButton;
    this.bottomLayout = bottomLayout;
    this.playerStateButton = playerStateButton;
    this.screenModeButton = screenModeButton;
    this.seekBar = seekBar;
    this.backToLiveText = backToLiveText;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.visionProgressLayout = visionProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeShortVideoDetailControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShortVideoDetailControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; parent serves only for
    // layout params.
    View root = inflater.inflate(R.layout.home_short_video_detail_controller_view, parent, false);
    // When this is true, parent must be non-null, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShortVideoDetailControllerViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null, id still names that
    // view. Example: tv_current and tv_duration are both absent, and the message names tv_current
    // because it is checked first.
    missingId: {
      id = R.id.gesture_progress;
      TCVolumeBrightnessProgressLayout gestureProgress = rootView.findViewById(id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lockButton = rootView.findViewById(id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.player_state;
      ImageView playerStateButton = rootView.findViewById(id);
      if (playerStateButton == null) {
        break missingId;
      }

      id = R.id.screen_mode;
      ImageView screenModeButton = rootView.findViewById(id);
      if (screenModeButton == null) {
        break missingId;
      }

      // The seek bar lookup comes after the two image buttons, so an absent screen_mode is
      // reported before an absent seekbar_progress.
      id = R.id.seekbar_progress;
      CusShortVideoSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_backToLive;
      TextView backToLiveText = rootView.findViewById(id);
      if (backToLiveText == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView currentTimeText = rootView.findViewById(id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      TCVisionProgressLayout visionProgressLayout = rootView.findViewById(id);
      if (visionProgressLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all ten children are found. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new HomeShortVideoDetailControllerViewBinding((RelativeLayout) rootView,
          gestureProgress, lockButton, bottomLayout, playerStateButton, screenModeButton, seekBar,
          backToLiveText, currentTimeText, durationText, visionProgressLayout);
    }
    // getResourceName turns the id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
