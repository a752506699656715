/*
 * Binds the detail cover layout, a RelativeLayout root holding a background image and a play view,
 * to typed fields. inflate creates the tree from R.layout.home_widget_short_video_detail_cover and
 * passes it to bind. bind resolves iv_background, then iv_play, and throws a NullPointerException
 * naming the first absent id.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;

public final class HomeWidgetShortVideoDetailCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Typed as a plain View, so any widget with id iv_play satisfies bind; callers that need image
   * methods have to cast it.
   */
  @NonNull
  public final View ivPlay;

  public HomeWidgetShortVideoDetailCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull View ivPlay) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWidgetShortVideoDetailCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWidgetShortVideoDetailCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_widget_short_video_detail_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWidgetShortVideoDetailCoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      // Only reached once iv_background was found, so a layout missing both ids reports
      // iv_background.
      id = R.id.iv_play;
      View ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      return new HomeWidgetShortVideoDetailCoverBinding((RelativeLayout) rootView, ivBackground,
          ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
