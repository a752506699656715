/*
 * Binds the vision_video_progress_layout layout, a LinearLayout showing a progress bar plus
 * current-time, separator and duration texts. inflate builds the tree and passes it to bind, which
 * looks up the four children by id in order and throws with the resource name of the first one
 * missing. containerLayout is not looked up; it is the root cast again, so it and rootView are the
 * same view.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class VisionVideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root in bind.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView timeSeparator;

  public VisionVideoProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView currentTimeText, @NonNull TextView durationText,
      @NonNull TextView timeSeparator) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.timeSeparator = timeSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisionVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisionVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vision_video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisionVideoProgressLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id check runs.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Checks run in order: progress_pb_bar, progress_tv_current, progress_tv_duration, then
      // time_separator. Because id is set first, a missing progress_tv_duration is the one
      // reported even if time_separator is also absent.
      id = R.id.progress_pb_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv_current;
      TextView currentTimeText = rootView.findViewById(id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.progress_tv_duration;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.time_separator;
      TextView timeSeparator = rootView.findViewById(id);
      if (timeSeparator == null) {
        break missingId;
      }

      return new VisionVideoProgressLayoutBinding((LinearLayout) rootView, containerLayout,
          progressBar, currentTimeText, durationText, timeSeparator);
    }
    // Only reached through a break, with id holding the id for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
