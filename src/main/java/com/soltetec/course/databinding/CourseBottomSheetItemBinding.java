/*
 * Gives typed fields for one course_bottom_sheet_item row: a choice ImageView and a
 * MediumBoldTextView inside a RelativeLayout root. inflate builds the row unattached and attaches
 * it only on request; bind looks up ivChoice, then tvCategorySection, and builds the object only
 * when both are found.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Binds course_bottom_sheet_item; every view below is required, and bind throws naming the first one missing.
 */
public final class CourseBottomSheetItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final MediumBoldTextView tvCategorySection;

  public CourseBottomSheetItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoice, @NonNull MediumBoldTextView tvCategorySection) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.tvCategorySection = tvCategorySection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_bottom_sheet_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the lines after it run only for a missing
    // view, with id naming it.
    missingId: {
      id = R.id.ivChoice;
      ImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.tvCategorySection;
      MediumBoldTextView tvCategorySection = rootView.findViewById(id);
      if (tvCategorySection == null) {
        break missingId;
      }

      // The cast needs the row's root to be a RelativeLayout.
      return new CourseBottomSheetItemBinding((RelativeLayout) rootView, ivChoice, tvCategorySection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
