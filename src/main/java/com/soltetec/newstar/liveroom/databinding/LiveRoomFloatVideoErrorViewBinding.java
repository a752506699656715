/*
 * Inflates an error panel made of a background image and a message text inside a ConstraintLayout,
 * and holds both views. bind finds iv_error_bg, then msg, and throws with the name of the first
 * one missing. On success the root is cast and stored with them.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveRoomFloatVideoErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivErrorBg;

  @NonNull
  public final TextView msg;

  public LiveRoomFloatVideoErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivErrorBg, @NonNull TextView msg) {
    this.rootView = rootView;
    this.ivErrorBg = ivErrorBg;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomFloatVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomFloatVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching waits for addView, so the root itself
    // reaches bind.
    View root = inflater.inflate(R.layout.live_room_float_video_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomFloatVideoErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_error_bg;
      ImageView ivErrorBg = (ImageView) rootView.findViewById(id);
      if (ivErrorBg == null) {
        break missingId;
      }

      // The msg ID is searched only under this root, so the network-change layout's view with the
      // same ID is never picked up here.
      id = R.id.msg;
      TextView msg = (TextView) rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      return new LiveRoomFloatVideoErrorViewBinding((ConstraintLayout) rootView, ivErrorBg, msg);
    }
    // Only a break reaches this line, which leaves id at the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
