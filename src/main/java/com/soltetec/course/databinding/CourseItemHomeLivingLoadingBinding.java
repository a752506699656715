/*
 * Gives typed access to one list-item layout: its root ConstraintLayout and five child views are
 * found once and kept in final fields. Both inflate overloads inflate
 * R.layout.course_item_home_living_loading and pass the root to bind. bind can also be called
 * directly on a view that is already inflated. It looks up each child by id in a fixed order and
 * throws an exception naming the first id it cannot find.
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

public final class CourseItemHomeLivingLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View teacherAvatar;

  /**
   * bind fills this with the root view itself, so it refers to the same object as root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View countView;

  @NonNull
  public final View goLookView;

  @NonNull
  public final View liveLabelView;

  @NonNull
  public final View liveTitleView;

  public CourseItemHomeLivingLoadingBinding(@NonNull ConstraintLayout root,
      @NonNull View teacherAvatar, @NonNull ConstraintLayout contentLayout,
      @NonNull View countView, @NonNull View goLookView, @NonNull View liveLabelView,
      @NonNull View liveTitleView) {
    this.root = root;
    this.teacherAvatar = teacherAvatar;
    this.contentLayout = contentLayout;
    this.countView = countView;
    this.goLookView = goLookView;
    this.liveLabelView = liveLabelView;
    this.liveTitleView = liveTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseItemHomeLivingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeLivingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the returned view is
    // the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.course_item_home_living_loading, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeLivingLoadingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // id always holds the id being tried, so a break leaves it naming the first missing child.
    // Example: the avatar is found but tv_count is not, so id stays R.id.tv_count and the message
    // names that id.
    missingId: {
      id = R.id.civ_teacher_avatar;
      View teacherAvatar = rootView.findViewById(id);
      if (teacherAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it happens
      // before the remaining lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      View countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.tv_go_look;
      View goLookView = rootView.findViewById(id);
      if (goLookView == null) {
        break missingId;
      }

      id = R.id.tv_live_label;
      View liveLabelView = rootView.findViewById(id);
      if (liveLabelView == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      View liveTitleView = rootView.findViewById(id);
      if (liveTitleView == null) {
        break missingId;
      }

      return new CourseItemHomeLivingLoadingBinding((ConstraintLayout) rootView, teacherAvatar,
          contentLayout, countView, goLookView, liveLabelView, liveTitleView);
    }
    // getResourceName returns the "package:type/entry" form, for example ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
