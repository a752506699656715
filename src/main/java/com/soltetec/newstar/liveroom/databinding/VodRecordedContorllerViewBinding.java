/*
 * Wraps the vod_recorded_contorller_view layout, whose root is a TCVisionControllerView, so
 * callers get it typed without lookups. Both inflate overloads end in bind, which rejects null and
 * casts; no children are bound.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.TCVisionControllerView;
import com.soltetec.newstar.liveroom.R;

public final class VodRecordedContorllerViewBinding implements ViewBinding {
  @NonNull
  public final TCVisionControllerView rootView;

  public VodRecordedContorllerViewBinding(@NonNull TCVisionControllerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCVisionControllerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VodRecordedContorllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodRecordedContorllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vod_recorded_contorller_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodRecordedContorllerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new VodRecordedContorllerViewBinding((TCVisionControllerView) rootView);
  }
}
