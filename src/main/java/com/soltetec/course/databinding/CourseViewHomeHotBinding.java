/*
 * Binds course_view_home_hot by inflating it straight into a caller's container. inflate attaches
 * the layout's children to parent and then binds against parent, so the binding's root is that
 * container. bind requires rl_header, which it binds as a nested header binding, and rv_list. The
 * first missing id is reported by resource name.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.newstar.databinding.ViewHomeCommonHeaderBinding;

public final class CourseViewHomeHotBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView rvList;

  public CourseViewHomeHotBinding(@NonNull View rootView,
      @NonNull ViewHomeCommonHeaderBinding rlHeader, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and every lookup runs against it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is the parent
    // itself, which is already in hand, so it is not kept.
    inflater.inflate(R.layout.course_view_home_hot, parent);
    // Binding against parent makes getRoot return the caller's container, not a view created from
    // this layout.
    return bind(parent);
  }

  @NonNull
  public static CourseViewHomeHotBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_header;
      View rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header view is bound into its own binding before rv_list is looked up, so whatever
      // that bind does with a malformed header happens first.
      ViewHomeCommonHeaderBinding binding_rlHeader = ViewHomeCommonHeaderBinding.bind(rlHeader);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new CourseViewHomeHotBinding(rootView, binding_rlHeader, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
