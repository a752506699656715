/*
 * Binds the course detail label item layout: a LinearLayout root holding a RecyclerView, a
 * MediumBoldTextView label and a plain View. inflate builds the tree from
 * R.layout.course_detail_label_item and passes it to bind, which resolves the three children by id
 * before constructing the binding.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseDetailLabelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the reference is exposed; the binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvSummaryList;

  @NonNull
  public final MediumBoldTextView tvLabelName;

  @NonNull
  public final View viewLine;

  public CourseDetailLabelItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSummaryList, @NonNull MediumBoldTextView tvLabelName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvSummaryList = rvSummaryList;
    this.tvLabelName = tvLabelName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, then adding by hand below, keeps the layout's own root as the view bind
    // receives.
    View root = inflater.inflate(R.layout.course_detail_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailLabelItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // Order decides the reported id: a layout lacking both rvSummaryList and viewLine fails on
      // rvSummaryList, the first lookup.
      id = R.id.rvSummaryList;
      RecyclerView rvSummaryList = rootView.findViewById(id);
      if (rvSummaryList == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      MediumBoldTextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or a subclass, otherwise this cast throws
      // ClassCastException.
      return new CourseDetailLabelItemBinding((LinearLayout) rootView, rvSummaryList, tvLabelName,
          viewLine);
    }
    // Turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
