/*
 * Holds typed references to the views of the short video cover layout. The root is a
 * RelativeLayout holding background and foreground images, a play icon, and a times row with two
 * text views. inflate builds the view tree from R.layout.home_widget_short_video_cover and hands
 * it to bind. bind looks up each child by id and either returns a filled binding or throws, naming
 * the first id it could not find.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;

public final class HomeWidgetShortVideoCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivForeground;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlTimes;

  @NonNull
  public final TextView tvDurationRight;

  @NonNull
  public final TextView tvTimes;

  public HomeWidgetShortVideoCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivForeground,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout rlTimes,
      @NonNull TextView tvDurationRight, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivForeground = ivForeground;
    this.ivPlay = ivPlay;
    this.rlTimes = rlTimes;
    this.tvDurationRight = tvDurationRight;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWidgetShortVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWidgetShortVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false, so the view is added below once, and only when asked. With attachToParent true and
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_widget_short_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWidgetShortVideoCoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // findViewById searches rootView and its descendants. Each failed lookup breaks out of this
    // block with id still holding the missing id, so the code after the block runs only on
    // failure. A full set of views returns from inside the block.
    missingId: {
      id = R.id.iv_background;
      AppCompatImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_forgroud;
      AppCompatImageView ivForeground = rootView.findViewById(id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_times;
      RelativeLayout rlTimes = rootView.findViewById(id);
      if (rlTimes == null) {
        break missingId;
      }

      id = R.id.tv_duration_right;
      TextView tvDurationRight = rootView.findViewById(id);
      if (tvDurationRight == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a RelativeLayout, for
      // example when bind is called on a child instead of the layout root.
      return new HomeWidgetShortVideoCoverBinding((RelativeLayout) rootView, ivBackground,
          ivForeground, ivPlay, rlTimes, tvDurationRight, tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
