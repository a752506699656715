/*
 * Binds R.layout.view_home_hot_read, whose views are inflated straight into the given parent, and
 * exposes the RecyclerView found there. inflate requires a parent, attaches the layout to it and
 * binds the parent, so getRoot returns the caller's container. bind needs both an rl_header child,
 * bound through ViewHomeCommonHeaderBinding, and rv_list.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.newstar.databinding.ViewHomeCommonHeaderBinding;

public final class ViewHomeHotReadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView rvList;

  public ViewHomeHotReadBinding(@NonNull View rootView, @NonNull ViewHomeCommonHeaderBinding rlHeader,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHotReadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the binding root, so a null parent is stopped here with a
    // NullPointerException naming parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_home_hot_read, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeHotReadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If rl_header is absent, the error names rl_header even when rv_list is missing too, because
    // lookups stop at the first failure.
    missingId: {
      id = R.id.rl_header;
      View rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }
      ViewHomeCommonHeaderBinding binding_rlHeader = ViewHomeCommonHeaderBinding.bind(rlHeader);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ViewHomeHotReadBinding(rootView, binding_rlHeader, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
