/*
 * Binds layout home_fragment_common_course_child, a LinearLayout root wrapping one
 * SmartRecyclerView. inflate creates the tree and passes its root to bind. bind looks up
 * recyclerView by id and either returns the binding or throws with the resource name of the
 * missing id.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.belromex.view.recyclerview.SmartRecyclerView;

public final class HomeFragmentCommonCourseChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRecyclerView recyclerView;

  public HomeFragmentCommonCourseChildBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCommonCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCommonCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view. Attaching is done
    // separately, so bind never receives the parent.
    View root = inflater.inflate(R.layout.home_fragment_common_course_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCommonCourseChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      SmartRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // recyclerView is the only child checked; the root is then cast to LinearLayout, which
      // throws ClassCastException if the top view is another type.
      return new HomeFragmentCommonCourseChildBinding((LinearLayout) rootView, recyclerView);
    }
    // With a single lookup, id here can only be R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
