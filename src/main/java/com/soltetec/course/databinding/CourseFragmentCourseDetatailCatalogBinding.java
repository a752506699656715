/*
 * Binds the course detail catalog fragment layout: a LinearLayout root, a ConstraintLayout top
 * area, a RecyclerView list, two MediumBoldTextView labels, an AppCompatTextView and a plain View.
 * inflate builds the tree from R.layout.course_fragment_course_detatail_catalog, then bind looks
 * up the six children in a fixed order and passes them with the cast root to the constructor. A
 * missing child stops the lookups and raises an error naming its resource id.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseFragmentCourseDetatailCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvCourseDetailList;

  @NonNull
  public final MediumBoldTextView tvContinuePlay;

  @NonNull
  public final MediumBoldTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvSdlBottomSheet;

  /**
   * Plain View, so any widget declared under R.id.vShadow satisfies the lookup.
   */
  @NonNull
  public final View vShadow;

  /**
   * Performs no checks on its arguments; bind confirms each view is present before calling it.
   */
  public CourseFragmentCourseDetatailCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull RecyclerView rvCourseDetailList,
      @NonNull MediumBoldTextView tvContinuePlay, @NonNull MediumBoldTextView tvFilter,
      @NonNull AppCompatTextView tvSdlBottomSheet, @NonNull View vShadow) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.rvCourseDetailList = rvCourseDetailList;
    this.tvContinuePlay = tvContinuePlay;
    this.tvFilter = tvFilter;
    this.tvSdlBottomSheet = tvSdlBottomSheet;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentCourseDetatailCatalogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentCourseDetatailCatalogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root; attachment, when asked for,
    // follows through addView.
    View root = inflater.inflate(R.layout.course_fragment_course_detatail_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentCourseDetatailCatalogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // Lookups run clTop, rvCourseDetailList, tvContinuePlay, tvFilter, tvSdlBottomSheet,
      // vShadow; if tvFilter and vShadow are both absent, the break fires at the fourth lookup and
      // the error names tvFilter.
      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.rvCourseDetailList;
      RecyclerView rvCourseDetailList = rootView.findViewById(id);
      if (rvCourseDetailList == null) {
        break missingId;
      }

      id = R.id.tvContinuePlay;
      // Assigned as MediumBoldTextView, so a plain TextView under this id, or under tvFilter,
      // throws ClassCastException rather than the missing-view error.
      MediumBoldTextView tvContinuePlay = rootView.findViewById(id);
      if (tvContinuePlay == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      MediumBoldTextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSdlBottomSheet;
      AppCompatTextView tvSdlBottomSheet = rootView.findViewById(id);
      if (tvSdlBottomSheet == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      // The root is cast, not looked up; a top element other than a LinearLayout throws
      // ClassCastException after all six lookups succeed.
      return new CourseFragmentCourseDetatailCatalogBinding((LinearLayout) rootView, clTop,
          rvCourseDetailList, tvContinuePlay, tvFilter, tvSdlBottomSheet, vShadow);
    }
    // Resolves the id that stopped the lookups into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
