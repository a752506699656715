/*
 * Binds R.layout.view_home_micro_course into an existing parent and exposes the RecyclerView and
 * Space found under it. inflate adds the layout's views to parent and then binds parent itself, so
 * the binding's root is the caller's container. bind also requires an rl_header child and binds it
 * with ViewHomeCommonHeaderBinding.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.newstar.databinding.ViewHomeCommonHeaderBinding;

public final class ViewHomeAlriVanBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space space;

  public ViewHomeAlriVanBinding(@NonNull View rootView,
      @NonNull ViewHomeCommonHeaderBinding rlHeader, @NonNull RecyclerView rvList,
      @NonNull Space space) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAlriVanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, this overload attaches the inflated views to
    // parent, so bind receives parent rather than a new view.
    inflater.inflate(R.layout.view_home_micro_course, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeAlriVanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.rl_header;
      View rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header is bound before rv_list is looked up, so if that call throws for its own
      // children, that error surfaces before a missing rv_list is reported.
      ViewHomeCommonHeaderBinding binding_rlHeader = ViewHomeCommonHeaderBinding.bind(rlHeader);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      return new ViewHomeAlriVanBinding(rootView, binding_rlHeader, rvList, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
