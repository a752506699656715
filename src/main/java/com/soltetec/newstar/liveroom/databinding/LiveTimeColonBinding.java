/*
 * Binds the live_time_colon layout, which exposes no child views, so the binding carries only its
 * LinearLayout root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveTimeColonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LiveTimeColonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTimeColonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTimeColonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_time_colon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTimeColonBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root, and it throws before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the root is not a LinearLayout.
    return new LiveTimeColonBinding((LinearLayout) rootView);
  }
}
