/*
 * Binds a layout whose root is itself a SmartRecyclerView, so no child lookup is needed. inflate
 * hands the detached root to bind, which checks it for null and casts it for both fields.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.recyclerview.SmartRecyclerView;

public final class FragmentAlriVanList1Binding implements ViewBinding {
  @NonNull
  public final SmartRecyclerView rootView;

  /**
   * Refers to the same instance as rootView, because bind assigns the one cast root to both.
   */
  @NonNull
  public final SmartRecyclerView rvList;

  public FragmentAlriVanList1Binding(@NonNull SmartRecyclerView rootView,
      @NonNull SmartRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlriVanList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlriVanList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_micro_course_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlriVanList1Binding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView before
    // either cast runs; a non-null root of another type throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SmartRecyclerView rvList = (SmartRecyclerView) rootView;

    return new FragmentAlriVanList1Binding((SmartRecyclerView) rootView, rvList);
  }
}
