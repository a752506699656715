/*
 * Wraps the recorded_broadcast_cover_view layout, whose root is a RecordedBroadcastCoverView,
 * exposing it typed through getRoot. No child views are bound, so bind only rejects null and
 * casts.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.RecordedBroadcastCoverView;
import com.soltetec.newstar.liveroom.R;

public final class RecordedBroadcastCoverViewBinding implements ViewBinding {
  @NonNull
  public final RecordedBroadcastCoverView rootView;

  public RecordedBroadcastCoverViewBinding(@NonNull RecordedBroadcastCoverView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecordedBroadcastCoverView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedBroadcastCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordedBroadcastCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root layout params for that
    // parent; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.recorded_broadcast_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordedBroadcastCoverViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException rather than with the null message
    // above.
    return new RecordedBroadcastCoverViewBinding((RecordedBroadcastCoverView) rootView);
  }
}
