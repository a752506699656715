/*
 * Binds the live_previous_speed_fragment layout: a FrameLayout root holding one required
 * RecyclerView, rvSpeedList. inflate builds the tree and calls bind, which looks up that list and
 * throws a NullPointerException naming rvSpeedList if it is absent. Otherwise it casts the root
 * and stores both.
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

public final class LivePreviousSpeedFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSpeedList;

  public LivePreviousSpeedFragmentBinding(@NonNull FrameLayout rootView,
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
  public static LivePreviousSpeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePreviousSpeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. With attachToParent true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.live_previous_speed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePreviousSpeedFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      // findViewById also checks the root itself, so a root carrying this id would be returned and
      // then fail the RecyclerView cast.
      id = R.id.rvSpeedList;
      RecyclerView rvSpeedList = rootView.findViewById(id);
      if (rvSpeedList == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after the list is found, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new LivePreviousSpeedFragmentBinding((FrameLayout) rootView, rvSpeedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
