/*
 * Binds the widget_living_video_cover layout, a RelativeLayout with a background image, a duration
 * text, a watch-count text and a watch container. inflate builds the tree and passes it to bind,
 * which finds the four children by id in that order. It throws with the resource name of the first
 * one missing and builds the holder only when all are present.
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
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class WidgetLivingVideoCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView videoDurationText;

  @NonNull
  public final TextView watchCountText;

  @NonNull
  public final LinearLayout watchContainer;

  public WidgetLivingVideoCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView videoDurationText,
      @NonNull TextView watchCountText, @NonNull LinearLayout watchContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.videoDurationText = videoDurationText;
    this.watchCountText = watchCountText;
    this.watchContainer = watchContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLivingVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLivingVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attachToParent true requires
    // parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.widget_living_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLivingVideoCoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is assigned before each findViewById, so after a break it names the view not found. For
    // example, a layout lacking tv_watch_count reports that id, and watch_container is never
    // checked.
    missingId: {
      id = R.id.iv_background;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView videoDurationText = rootView.findViewById(id);
      if (videoDurationText == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView watchCountText = rootView.findViewById(id);
      if (watchCountText == null) {
        break missingId;
      }

      id = R.id.watch_container;
      LinearLayout watchContainer = rootView.findViewById(id);
      if (watchContainer == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException only once all children are found.
      return new WidgetLivingVideoCoverBinding((RelativeLayout) rootView, backgroundImage,
          videoDurationText, watchCountText, watchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
