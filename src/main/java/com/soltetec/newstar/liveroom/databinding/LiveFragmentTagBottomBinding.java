/*
 * Binds the tag bottom layout, whose root is a MaxHeightFrameLayout, to a binding with one list.
 * inflate loads live_fragment_tag_bottom and passes the root to bind. bind casts the root and
 * requires rvTagList, throwing a NullPointerException that names the ID when the list is absent.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.view.MaxHeightFrameLayout;

public final class LiveFragmentTagBottomBinding implements ViewBinding {
  @NonNull
  public final MaxHeightFrameLayout rootView;

  @NonNull
  public final MaxHeightFrameLayout contentView;

  @NonNull
  public final RecyclerView rvTagList;

  public LiveFragmentTagBottomBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull MaxHeightFrameLayout contentView, @NonNull RecyclerView rvTagList) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rvTagList = rvTagList;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentTagBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentTagBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params but
    // keeps the returned view as the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_fragment_tag_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentTagBottomBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root of the wrong type throws ClassCastException before
    // rvTagList is checked.
    MaxHeightFrameLayout contentView = (MaxHeightFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvTagList;
      RecyclerView rvTagList = (RecyclerView) rootView.findViewById(id);
      if (rvTagList == null) {
        break missingId;
      }

      // The same root object fills both rootView and contentView.
      return new LiveFragmentTagBottomBinding(contentView, contentView,
          rvTagList);
    }
    // rvTagList is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
