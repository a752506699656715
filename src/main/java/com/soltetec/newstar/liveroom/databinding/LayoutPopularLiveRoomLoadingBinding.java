/*
 * Wraps a layout whose root is a PopularLiveRoomLoadingView, so the binding exposes just that
 * root. bind only null-checks and casts the root. Both inflate overloads reach bind after
 * inflating.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.ui.PopularLiveRoomLoadingView;
import com.soltetec.newstar.liveroom.R;

/**
 * @see R.layout#layout_popular_live_room_loading
 */
public final class LayoutPopularLiveRoomLoadingBinding implements ViewBinding {
  @NonNull
  public final PopularLiveRoomLoadingView rootView;

  public LayoutPopularLiveRoomLoadingBinding(@NonNull PopularLiveRoomLoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PopularLiveRoomLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the manual attach below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popular_live_room_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularLiveRoomLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a PopularLiveRoomLoadingView.
    return new LayoutPopularLiveRoomLoadingBinding((PopularLiveRoomLoadingView) rootView);
  }
}
