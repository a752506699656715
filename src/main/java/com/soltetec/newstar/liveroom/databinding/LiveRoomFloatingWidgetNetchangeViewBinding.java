/*
 * Inflates a network-change notice with a background image and a message text inside a
 * ConstraintLayout, and keeps both views in final fields. bind resolves iv_net_change_bg, then
 * msg, and throws on the first one absent. The class has the same shape as the float video error
 * holder but uses a different layout and a different image ID.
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

public final class LiveRoomFloatingWidgetNetchangeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetChangeBg;

  @NonNull
  public final TextView msg;

  public LiveRoomFloatingWidgetNetchangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetChangeBg, @NonNull TextView msg) {
    this.rootView = rootView;
    this.ivNetChangeBg = ivNetChangeBg;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomFloatingWidgetNetchangeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout parameters to give the root, so the root's
    // parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomFloatingWidgetNetchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_floating_widget_netchange_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomFloatingWidgetNetchangeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_net_change_bg;
      // A view under this ID that is not an ImageView fails at the cast with ClassCastException
      // instead of the missing-view message.
      ImageView ivNetChangeBg = (ImageView) rootView.findViewById(id);
      if (ivNetChangeBg == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      return new LiveRoomFloatingWidgetNetchangeViewBinding((ConstraintLayout) rootView, ivNetChangeBg, msg);
    }
    // id still holds the failed lookup, so a missing msg yields a message ending in the entry name
    // msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
