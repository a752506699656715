/*
 * Binds a course catalog item layout whose root is a ConstraintLayout holding an arrow image, a
 * title and a divider view, and exposes each of them as a final field. Both inflate overloads
 * build the layout and end in bind, and a root that is already inflated can be passed to bind
 * directly. bind looks up the three children by id under the root and throws if any is absent, so
 * a binding that is returned always holds every view.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * @see R.layout#item_course_catalog_two
 */
public final class ItemCourseCatalogTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View viewLine;

  public ItemCourseCatalogTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivArrow,
      @NonNull MediumBoldTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but still return
    // the inflated root. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_catalog_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so a break leaves it at the first id that was not
      // found. For example, if ivArrow is found but tvTitle is not, the exception text ends with
      // id/tvTitle.
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCourseCatalogTwoBinding((ConstraintLayout) rootView, containerLayout, ivArrow,
          tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
