/*
 * Binds the course_date_dialog layout, a ConstraintLayout root that holds a divider, a
 * RecyclerView, a confirm button and a date title. bind looks up each child by ID in a fixed order
 * and returns a binding only when all four are found; otherwise it throws, naming the first
 * missing ID. The root doubles as contentLayout, so both fields refer to the same view.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.widget.text.ShapeTextView;
import com.belromex.view.text.YtxMediumBoldTextView;

public final class CourseDateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final YtxMediumBoldTextView dateTitle;

  public CourseDateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerLine,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView confirmButton,
      @NonNull YtxMediumBoldTextView dateTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
    this.dateTitle = dateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and is added with addView only when attachToParent is
    // set, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.course_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDateDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was
    // absent.
    int id;
    missingId: {
      // contentLayout is the root itself, not a child; a root that is not a ConstraintLayout
      // throws ClassCastException before any lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      ShapeTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      YtxMediumBoldTextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      return new CourseDateDialogBinding((ConstraintLayout) rootView, contentLayout, dividerLine,
          recyclerView, confirmButton, dateTitle);
    }
    // getResourceName turns the int into a readable name; for example, a layout that lacks
    // tvDateTitle yields a message ending in id/tvDateTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
