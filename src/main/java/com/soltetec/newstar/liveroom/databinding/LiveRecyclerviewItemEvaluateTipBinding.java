/*
 * Inflates a single-view layout and wraps it so callers reach the text view through tvTip. bind
 * does no lookup by ID: it only rejects null and casts the given view.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

/**
 * The layout's root is itself the tip TextView, so rootView and tvTip are the same object.
 */
public final class LiveRecyclerviewItemEvaluateTipBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTip;

  public LiveRecyclerviewItemEvaluateTipBinding(@NonNull TextView rootView,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecyclerviewItemEvaluateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecyclerviewItemEvaluateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters while still returning
    // the root itself. A true attachToParent therefore needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.live_recyclerview_item_evaluate_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecyclerviewItemEvaluateTipBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a holder with two null fields would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tvTip = (TextView) rootView;

    return new LiveRecyclerviewItemEvaluateTipBinding((TextView) rootView, tvTip);
  }
}
