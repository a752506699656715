/*
 * Inflates a layout whose FrameLayout root holds one RecyclerView, and wraps both views in a
 * holder with final fields. The inflate overloads build the view tree and pass its root to bind.
 * bind looks the list up by ID and either returns the holder or throws with the name of the absent
 * ID.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LivePreviousSpeedLandFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSpeedList;

  public LivePreviousSpeedLandFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSpeedList) {
    this.rootView = rootView;
    this.rvSpeedList = rvSpeedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePreviousSpeedLandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePreviousSpeedLandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by addView below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.live_previous_speed_land_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePreviousSpeedLandFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared throw below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.rvSpeedList;
      RecyclerView rvSpeedList = (RecyclerView) rootView.findViewById(id);
      if (rvSpeedList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new LivePreviousSpeedLandFragmentBinding((FrameLayout) rootView, rvSpeedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
