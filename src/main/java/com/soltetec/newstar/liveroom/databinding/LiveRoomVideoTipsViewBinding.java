/*
 * Binds the live_room_video_tips_view layout, whose root is itself a LiveRoomVideoTipsView and
 * which exposes no child views. The inflate overloads inflate detached, attach on request and
 * delegate to bind, which only checks for null and casts.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LiveRoomVideoTipsView;
import com.soltetec.newstar.liveroom.R;

public final class LiveRoomVideoTipsViewBinding implements ViewBinding {
  @NonNull
  public final LiveRoomVideoTipsView rootView;

  public LiveRoomVideoTipsViewBinding(@NonNull LiveRoomVideoTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LiveRoomVideoTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVideoTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVideoTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_video_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVideoTipsViewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new LiveRoomVideoTipsViewBinding((LiveRoomVideoTipsView) rootView);
  }
}
