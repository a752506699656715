/*
 * Binds a column view whose root is a VipInformationColumnView containing a NormalFoldLayout, a
 * RecyclerView and an included header. bind finds the three children by id in order. The header
 * view is then wrapped in its own ViewHomeCommonHeaderBinding, so callers reach the header's
 * children through rlHeader. Any missing id stops the search and raises a NullPointerException
 * naming it.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.course.widget.NormalFoldLayout;
import com.soltetec.course.widget.VipInformationColumnView;
import com.soltetec.newstar.databinding.ViewHomeCommonHeaderBinding;

public final class CourseInformationColumnViewBinding implements ViewBinding {
  @NonNull
  public final VipInformationColumnView rootView;

  @NonNull
  public final NormalFoldLayout flowList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, not a view; the header's root and children are reached through it.
   */
  @NonNull
  public final ViewHomeCommonHeaderBinding rlHeader;

  public CourseInformationColumnViewBinding(@NonNull VipInformationColumnView rootView,
      @NonNull NormalFoldLayout flowList, @NonNull RecyclerView recyclerView,
      @NonNull ViewHomeCommonHeaderBinding rlHeader) {
    this.rootView = rootView;
    this.flowList = flowList;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public VipInformationColumnView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseInformationColumnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseInformationColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_information_column_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseInformationColumnViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowList;
      NormalFoldLayout flowList = rootView.findViewById(id);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from the nested binding.
      View rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs only after the header view is found. Any exception from the nested bind propagates
      // out of this method, since nothing here catches it.
      ViewHomeCommonHeaderBinding binding_rlHeader = ViewHomeCommonHeaderBinding.bind(rlHeader);

      // The root must be a VipInformationColumnView, or this cast throws ClassCastException.
      return new CourseInformationColumnViewBinding((VipInformationColumnView) rootView, flowList,
          recyclerView, binding_rlHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
