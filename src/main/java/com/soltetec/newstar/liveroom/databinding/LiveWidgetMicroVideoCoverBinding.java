/*
 * Gives typed access to the root of the live_widget_micro_video_cover layout, a RelativeLayout
 * with no child views bound. The one-argument inflate delegates to the three-argument one, which
 * hands the inflated root to bind for the cast.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveWidgetMicroVideoCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LiveWidgetMicroVideoCoverBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWidgetMicroVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWidgetMicroVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_widget_micro_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWidgetMicroVideoCoverBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear message. A root that is not a RelativeLayout fails
    // instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveWidgetMicroVideoCoverBinding((RelativeLayout) rootView);
  }
}
