/*
 * Binds the home_vision_video_progress_layout layout, holding its LinearLayout root, a ProgressBar
 * and three TextViews for current time, duration and a separator. bind resolves the four children
 * in order and throws NullPointerException naming the first missing id. The container field is not
 * looked up but is the root itself.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;

public final class HomeVisionVideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, set from a cast of the root in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTvCurrent;

  @NonNull
  public final TextView progressTvDuration;

  @NonNull
  public final TextView timeSeparator;

  public HomeVisionVideoProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
      @NonNull TextView progressTvCurrent, @NonNull TextView progressTvDuration,
      @NonNull TextView timeSeparator) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.progressTvCurrent = progressTvCurrent;
    this.progressTvDuration = progressTvDuration;
    this.timeSeparator = timeSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVisionVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVisionVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_vision_video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVisionVideoProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id error.
      LinearLayout container = (LinearLayout) rootView;

      // The field is progressBar, while the id searched is progress_pb_bar.
      id = R.id.progress_pb_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv_current;
      TextView progressTvCurrent = rootView.findViewById(id);
      if (progressTvCurrent == null) {
        break missingId;
      }

      id = R.id.progress_tv_duration;
      TextView progressTvDuration = rootView.findViewById(id);
      if (progressTvDuration == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both the duration and separator views reports
      // progress_tv_duration.
      id = R.id.time_separator;
      TextView timeSeparator = rootView.findViewById(id);
      if (timeSeparator == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as container, so getRoot() and container
      // return the same view.
      return new HomeVisionVideoProgressLayoutBinding((LinearLayout) rootView, container,
          progressBar, progressTvCurrent, progressTvDuration, timeSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
