/*
 * Wraps the sound_fragment_main layout in an object with typed references to its FrameLayout root,
 * bottomView and SmartRecyclerView. Both inflate overloads read the layout and pass its root to
 * bind. bind looks up each child by ID and returns a binding or throws, naming the first missing
 * ID. bind can also wrap a view inflated elsewhere.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.sound.R;
import com.belromex.view.recyclerview.SmartRecyclerView;

public final class SoundFragmentMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final SmartRecyclerView recyclerView;

  public SoundFragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching happens separately
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sound_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundFragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bottomView;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SmartRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the view passed to bind is not a
      // FrameLayout.
      return new SoundFragmentMainBinding((FrameLayout) rootView, bottomView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
