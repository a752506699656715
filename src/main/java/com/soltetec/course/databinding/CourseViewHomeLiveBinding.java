/*
 * Binds course_view_home_live into a caller's container. inflate attaches the layout to parent and
 * binds against parent, so getRoot returns the container itself. bind requires rl_header, bound as
 * a nested header binding, and then rv_list and sv_list. The first missing id aborts with its
 * resource name.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.newstar.databinding.ViewHomeCommonHeaderBinding;

public final class CourseViewHomeLiveBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HorizontalScrollView svList;

  public CourseViewHomeLiveBinding(@NonNull View rootView,
      @NonNull ViewHomeCommonHeaderBinding rlHeader, @NonNull RecyclerView rvList,
      @NonNull HorizontalScrollView svList) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.svList = svList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is not cast, so any view that contains the three ids can be bound, whatever its own
   * type.
   */
  @NonNull
  public static CourseViewHomeLiveBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_header;
      View rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header subtree is bound before rv_list and sv_list are searched.
      ViewHomeCommonHeaderBinding binding_rlHeader = ViewHomeCommonHeaderBinding.bind(rlHeader);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Both the RecyclerView and the HorizontalScrollView must exist, so a layout that has only
      // one of the two ids fails here or above.
      id = R.id.sv_list;
      HorizontalScrollView svList = rootView.findViewById(id);
      if (svList == null) {
        break missingId;
      }

      return new CourseViewHomeLiveBinding(rootView, binding_rlHeader, rvList, svList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseViewHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A real container is needed because the layout is attached to it and then searched from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, inflate attaches to it and returns the parent, which is why bind
    // receives parent directly.
    inflater.inflate(R.layout.course_view_home_live, parent);
    return bind(parent);
  }
}
