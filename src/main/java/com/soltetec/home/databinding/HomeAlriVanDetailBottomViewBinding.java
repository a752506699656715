/*
 * Wraps the views of layout home_micro_course_detail_bottom_view in typed fields. inflate builds
 * the view tree and hands its root to bind, which finds each required child by id and throws at
 * once if one is absent. The root LinearLayout fills both rootView and container, so those two
 * fields refer to one object. The seek bar and the two text views are looked up beneath that root.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;

public final class HomeAlriVanDetailBottomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatSeekBar seekbarShortVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  public HomeAlriVanDetailBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatSeekBar seekbarShortVideo,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.seekbarShortVideo = seekbarShortVideo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAlriVanDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAlriVanDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view. The add happens
    // below only when asked, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.home_micro_course_detail_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAlriVanDetailBottomViewBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    LinearLayout container = (LinearLayout) rootView;

    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.seekbar_short_video;
      AppCompatSeekBar seekbarShortVideo = rootView.findViewById(id);
      if (seekbarShortVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new HomeAlriVanDetailBottomViewBinding((LinearLayout) rootView, container,
          seekbarShortVideo, tvContent, tvTime);
    }
    // Reached only by a break, so id still holds the last id tried. If tv_content is absent, the
    // message names that id in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
