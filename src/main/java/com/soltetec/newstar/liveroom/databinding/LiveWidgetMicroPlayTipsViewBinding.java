/*
 * Wraps the inflated live_widget_micro_play_tips_view layout, whose root is itself a
 * MicroPlayTipsView, so callers get that view typed without lookups. Both inflate overloads funnel
 * into bind, which only null-checks and casts the root; no child views are bound.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.alrivan.ui.widget.MicroPlayTipsView;
import com.soltetec.newstar.liveroom.R;

public final class LiveWidgetMicroPlayTipsViewBinding implements ViewBinding {
  @NonNull
  public final MicroPlayTipsView rootView;

  public LiveWidgetMicroPlayTipsViewBinding(@NonNull MicroPlayTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MicroPlayTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWidgetMicroPlayTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWidgetMicroPlayTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, and attaching is done
    // by hand below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_widget_micro_play_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWidgetMicroPlayTipsViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveWidgetMicroPlayTipsViewBinding((MicroPlayTipsView) rootView);
  }
}
