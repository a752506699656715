/*
 * Binds the fragment_previous_main layout, a RelativeLayout root, to a live container FrameLayout
 * and a back-button image view. Both inflate overloads finish in bind. bind takes the root itself
 * as containerLayout and looks up the other two children by id, throwing when either is absent.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class FragmentPreviousMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final FrameLayout flLiveContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  public FragmentPreviousMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull FrameLayout flLiveContainer,
      @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.flLiveContainer = flLiveContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached; attaching is done explicitly by addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_previous_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerLayout is the root cast to RelativeLayout rather than a looked-up child, so it
      // and rootView refer to one view. id is still unassigned at this point, and Java allows no
      // break before it is set, so the first break comes only after the first lookup.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.fl_live_container;
      FrameLayout flLiveContainer = (FrameLayout) rootView.findViewById(id);
      if (flLiveContainer == null) {
        break missingId;
      }

      // ivBack comes from iv_back and must be an AppCompatImageView.
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new FragmentPreviousMainBinding((RelativeLayout) rootView, containerLayout,
          flLiveContainer, ivBack);
    }
    // id is the last lookup attempted, either fl_live_container or iv_back, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
