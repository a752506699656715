/*
 * Binds the course_item_course_dir_label layout: a ConstraintLayout root with one required child,
 * tvLabelStr. Either inflate overload builds the tree and calls bind. bind returns a binding only
 * when that child is present and throws a NullPointerException naming its ID otherwise.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.YtxMediumBoldTextView;

public final class CourseItemCourseDirLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtxMediumBoldTextView tvLabelStr;

  public CourseItemCourseDirLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull YtxMediumBoldTextView tvLabelStr) {
    this.rootView = rootView;
    this.root = root;
    this.tvLabelStr = tvLabelStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseDirLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseDirLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; addView does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_course_dir_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseDirLabelBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvLabelStr;
      YtxMediumBoldTextView tvLabelStr = rootView.findViewById(id);
      if (tvLabelStr == null) {
        break missingId;
      }

      // The root argument and the cast rootView are the same view, so the two fields always hold
      // one object.
      return new CourseItemCourseDirLabelBinding((ConstraintLayout) rootView, root, tvLabelStr);
    }
    // Only R.id.tvLabelStr can reach here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
