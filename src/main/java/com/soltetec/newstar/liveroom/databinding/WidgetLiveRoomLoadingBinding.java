/*
 * Wraps the widget_live_room_loading layout, whose root is a LivingRoomNetLoading, giving typed
 * access through getRoot. Both inflate overloads lead to bind, which checks for null and casts.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LivingRoomNetLoading;
import com.soltetec.newstar.liveroom.R;

public final class WidgetLiveRoomLoadingBinding implements ViewBinding {
  @NonNull
  public final LivingRoomNetLoading rootView;

  public WidgetLiveRoomLoadingBinding(@NonNull LivingRoomNetLoading rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LivingRoomNetLoading getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own view; adding it to parent is done by
    // hand when asked.
    View root = inflater.inflate(R.layout.widget_live_room_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveRoomLoadingBinding bind(@NonNull View rootView) {
    // Null fails with a message naming rootView; a wrong class fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetLiveRoomLoadingBinding((LivingRoomNetLoading) rootView);
  }
}
