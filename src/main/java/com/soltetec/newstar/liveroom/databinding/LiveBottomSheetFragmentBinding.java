/*
 * Wraps live_bottom_sheet_fragment, whose MaxHeightFrameLayout root holds a RecyclerView for a
 * category list. bind needs one ID lookup, for rvCategoryList. root and container are the same
 * view, taken by casting the root. If the list is missing, bind throws a NullPointerException
 * naming that ID.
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

public final class LiveBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final MaxHeightFrameLayout root;

  @NonNull
  public final MaxHeightFrameLayout container;

  @NonNull
  public final RecyclerView rvCategoryList;

  public LiveBottomSheetFragmentBinding(@NonNull MaxHeightFrameLayout root,
      @NonNull MaxHeightFrameLayout container, @NonNull RecyclerView rvCategoryList) {
    this.root = root;
    this.container = container;
    this.rvCategoryList = rvCategoryList;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent is false, so the root is returned detached and its XML
    // layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before the list is searched for. id is not set here because this step cannot break out.
      MaxHeightFrameLayout container = (MaxHeightFrameLayout) rootView;

      id = R.id.rvCategoryList;
      // This is the only lookup, so a break here always reports rvCategoryList.
      RecyclerView rvCategoryList = rootView.findViewById(id);
      if (rvCategoryList == null) {
        break missingId;
      }

      return new LiveBottomSheetFragmentBinding((MaxHeightFrameLayout) rootView, container, rvCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
