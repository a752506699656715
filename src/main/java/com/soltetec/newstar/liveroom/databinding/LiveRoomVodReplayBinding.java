/*
 * Wraps the children of the live_room_vod_replay layout in one object, so callers get typed
 * references to the cover image, bottom bar, replay button, seek bar and two time labels. Both
 * inflate overloads end in bind, which can also take a view that is already inflated. bind returns
 * a binding only when every child id resolves, and throws otherwise.
 */
package com.soltetec.newstar.liveroom.databinding;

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

import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.view.CustomSeekBar;

public final class LiveRoomVodReplayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root itself for this field
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView replayButton;

  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  public LiveRoomVodReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView replayButton,
      @NonNull CustomSeekBar seekBar, @NonNull TextView currentTimeText,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.bottomLayout = bottomLayout;
    this.replayButton = replayButton;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVodReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVodReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching waits for the check
    // below; if attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_room_vod_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVodReplayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int _id;

    // This cast throws ClassCastException if the passed view is not a RelativeLayout, before any
    // child is searched.
    RelativeLayout contentLayout = (RelativeLayout) rootView;
    _id = R.id.iv_cover_image;
    ImageView coverImage = rootView.findViewById(_id);
    if (coverImage != null) {
      _id = R.id.layout_bottom;
      LinearLayout bottomLayout = rootView.findViewById(_id);
      if (bottomLayout != null) {
        _id = R.id.replay;
        AppCompatImageView replayButton = rootView.findViewById(_id);
        if (replayButton != null) {
          _id = R.id.seekbar_progress;
          CustomSeekBar seekBar = rootView.findViewById(_id);
          if (seekBar != null) {
            _id = R.id.tv_current;
            TextView currentTimeText = rootView.findViewById(_id);
            if (currentTimeText != null) {
              _id = R.id.tv_duration;
              TextView durationText = rootView.findViewById(_id);
              if (durationText != null) {
                return new LiveRoomVodReplayBinding((RelativeLayout) rootView, contentLayout,
                    coverImage, bottomLayout, replayButton, seekBar, currentTimeText, durationText);
              }
            }
          }
        }
      }
    }
    // This runs only after a lookup returns null, and _id still holds that id. For example, if the
    // cover image and bottom layout are found but replay is not, the message names the replay id
    // and the later ids are never checked.
    String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
