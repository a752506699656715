/*
 * Binds the home_short_video_vod_replay layout. It exposes the RelativeLayout root plus a cover
 * image, a bottom LinearLayout, a replay RelativeLayout, a CusShortVideoSeekBar, and current and
 * duration text views. Both inflate paths end in bind, which resolves children in a fixed order
 * and throws NullPointerException with the resource name of the first one absent.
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

public final class HomeShortVideoVodReplayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind sets it from the root instead of by id lookup, so it can never
   * be the reported missing view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout replay;

  @NonNull
  public final CusShortVideoSeekBar seekbarProgress;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  public HomeShortVideoVodReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView coverImage,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout replay,
      @NonNull CusShortVideoSeekBar seekbarProgress, @NonNull TextView tvCurrent,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.container = container;
    this.coverImage = coverImage;
    this.layoutBottom = layoutBottom;
    this.replay = replay;
    this.seekbarProgress = seekbarProgress;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShortVideoVodReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShortVideoVodReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_short_video_vod_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShortVideoVodReplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any id is assigned; if the root is not a RelativeLayout, this
      // throws ClassCastException before any lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // layout_bottom, seekbar_progress, tv_current and tv_duration are the same id names the
      // controller binding looks up. Each layout therefore needs its own views with those ids for
      // its binding to build.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.replay;
      RelativeLayout replay = rootView.findViewById(id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      CusShortVideoSeekBar seekbarProgress = rootView.findViewById(id);
      if (seekbarProgress == null) {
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

      // Reached only when all five lookups found a view, so every field passed here is non-null.
      return new HomeShortVideoVodReplayBinding((RelativeLayout) rootView, container, coverImage,
          layoutBottom, replay, seekbarProgress, tvCurrent, tvDuration);
    }
    // If only replay is missing, id still holds R.id.replay from its assignment, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
