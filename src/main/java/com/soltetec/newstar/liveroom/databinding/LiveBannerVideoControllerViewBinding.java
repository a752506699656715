/*
 * Wraps live_banner_video_controller_view: a RelativeLayout root with a player-state image, an
 * icon-font screen-mode view and a progress bar. inflate builds the tree and hands it to bind.
 * bind resolves the three child IDs in order and fails on the first one missing. The container
 * field is not found by ID but taken from the root itself, so root and container always refer to
 * the same RelativeLayout.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.brisazo.vision.iconfont.IconFontView;

public final class LiveBannerVideoControllerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final IconFontView screenMode;

  @NonNull
  public final ProgressBar unfocusProgressbar;

  public LiveBannerVideoControllerViewBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivPlayerState, @NonNull RelativeLayout container,
      @NonNull IconFontView screenMode, @NonNull ProgressBar unfocusProgressbar) {
    this.root = root;
    this.ivPlayerState = ivPlayerState;
    this.container = container;
    this.screenMode = screenMode;
    this.unfocusProgressbar = unfocusProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveBannerVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBannerVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // root rather than the parent. addView below then attaches it by hand.
    View root = inflater.inflate(R.layout.live_banner_video_controller_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBannerVideoControllerViewBinding bind(@NonNull View rootView) {
    // id is set before each findViewById so a break reports that ID. For example, with
    // ivPlayerState missing, the message names ivPlayerState and the later lookups never run.
    int id;
    missingId: {
      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      // container comes from the root, so this step has no break path and leaves id untouched. A
      // root of another type fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.screenMode;
      IconFontView screenMode = rootView.findViewById(id);
      if (screenMode == null) {
        break missingId;
      }

      id = R.id.unfocusProgressbar;
      ProgressBar unfocusProgressbar = rootView.findViewById(id);
      if (unfocusProgressbar == null) {
        break missingId;
      }

      return new LiveBannerVideoControllerViewBinding((RelativeLayout) rootView, ivPlayerState,
          container, screenMode, unfocusProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
