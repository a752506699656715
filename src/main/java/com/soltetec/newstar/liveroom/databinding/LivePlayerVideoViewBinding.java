/*
 * Wraps the live_player_video_view layout, whose root is a LivePlayerVideoView and the only view
 * exposed. bind null-checks the given view and casts it, so no child lookup can fail.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LivePlayerVideoView;
import com.soltetec.newstar.liveroom.R;

public final class LivePlayerVideoViewBinding implements ViewBinding {
  @NonNull
  public final LivePlayerVideoView rootView;

  public LivePlayerVideoViewBinding(@NonNull LivePlayerVideoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LivePlayerVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. It is added once below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_player_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlayerVideoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LivePlayerVideoView.
    return new LivePlayerVideoViewBinding((LivePlayerVideoView) rootView);
  }
}
