/*
 * Wraps the live_micro_play_cover_view layout, whose root is a MicroRecordCoverView. bind looks up
 * no children: it casts the root and exposes it under two fields.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.alrivan.ui.widget.MicroRecordCoverView;
import com.soltetec.newstar.liveroom.R;

public final class LiveMicroPlayCoverViewBinding implements ViewBinding {
  @NonNull
  public final MicroRecordCoverView rootView;

  /**
   * Holds the same object as rootView, because bind passes the root in both places.
   */
  @NonNull
  public final MicroRecordCoverView cover;

  public LiveMicroPlayCoverViewBinding(@NonNull MicroRecordCoverView rootView,
      @NonNull MicroRecordCoverView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public MicroRecordCoverView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMicroPlayCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMicroPlayCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_micro_play_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMicroPlayCoverViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type, before any binding
    // is created.
    MicroRecordCoverView cover = (MicroRecordCoverView) rootView;

    return new LiveMicroPlayCoverViewBinding((MicroRecordCoverView) rootView, cover);
  }
}
