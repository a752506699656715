/*
 * Wraps the course_recommend_item layout so callers reach its thirteen child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and then
 * pass it to bind. bind finds every child by id under the root, stops at the first id that is
 * absent and reports it by resource name, and otherwise passes all the views to the constructor.
 * The binding holds view references and no other state, and its fields cannot change once
 * construction ends.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.soltetec.widget.text.DinTextView;
import com.soltetec.widget.text.ShapeTextView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Instances built through bind carry non-null views for all thirteen ids, so callers can use the
 * fields without null checks.
 */
public final class CourseRecommendItemBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlMyCaseCard;

  @NonNull
  public final AppCompatImageView imgCourseTitle;

  @NonNull
  public final AppCompatImageView imgCourseTitleBg;

  @NonNull
  public final AppCompatImageView ivCaseCover;

  @NonNull
  public final Space spaceDivider;

  @NonNull
  public final AppCompatTextView tvCaseDesc;

  @NonNull
  public final DinTextView tvCasePrice;

  @NonNull
  public final AppCompatTextView tvCasePriceType;

  @NonNull
  public final MediumBoldTextView tvCaseTitle;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final AppCompatTextView tvCourseMarkerPrice;

  @NonNull
  public final ShapeTextView tvTeacher;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the views as given and checks nothing itself; the non-null guarantee comes from the
   * lookups in bind.
   */
  public CourseRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlMyCaseCard, @NonNull AppCompatImageView imgCourseTitle,
      @NonNull AppCompatImageView imgCourseTitleBg, @NonNull AppCompatImageView ivCaseCover,
      @NonNull Space spaceDivider, @NonNull AppCompatTextView tvCaseDesc,
      @NonNull DinTextView tvCasePrice, @NonNull AppCompatTextView tvCasePriceType,
      @NonNull MediumBoldTextView tvCaseTitle, @NonNull TextView tvCourseDes,
      @NonNull AppCompatTextView tvCourseMarkerPrice, @NonNull ShapeTextView tvTeacher,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ctlMyCaseCard = ctlMyCaseCard;
    this.imgCourseTitle = imgCourseTitle;
    this.imgCourseTitleBg = imgCourseTitleBg;
    this.ivCaseCover = ivCaseCover;
    this.spaceDivider = spaceDivider;
    this.tvCaseDesc = tvCaseDesc;
    this.tvCasePrice = tvCasePrice;
    this.tvCasePriceType = tvCasePriceType;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseMarkerPrice = tvCourseMarkerPrice;
    this.tvTeacher = tvTeacher;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view. Callers attach this view to a hierarchy, not the individual child
    // fields.
    return rootView;
  }

  @NonNull
  public static CourseRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off. The inflater can then build layout params that
    // match the parent's type, and the flag below still decides whether to attach.
    View root = inflater.inflate(R.layout.course_recommend_item, parent, false);
    // attachToParent may be true only when parent is non-null, because addView is called on it.
    // Adding by hand keeps the inflated root, not the parent, as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order, and the first missing one ends the labeled block.
   * If both imgCourseTitle and tvTeacher were absent, the message would name imgCourseTitle.
   */
  @NonNull
  public static CourseRecommendItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Breaking out of this label skips the constructor call and falls through to the exception
    // below. Finishing every lookup returns from inside the block instead.
    missingId: {
      id = R.id.ctlMyCaseCard;
      ConstraintLayout ctlMyCaseCard = rootView.findViewById(id);
      if (ctlMyCaseCard == null) {
        break missingId;
      }

      id = R.id.imgCourseTitle;
      AppCompatImageView imgCourseTitle = rootView.findViewById(id);
      if (imgCourseTitle == null) {
        break missingId;
      }

      id = R.id.imgCourseTitleBg;
      AppCompatImageView imgCourseTitleBg = rootView.findViewById(id);
      if (imgCourseTitleBg == null) {
        break missingId;
      }

      id = R.id.ivCaseCover;
      AppCompatImageView ivCaseCover = rootView.findViewById(id);
      if (ivCaseCover == null) {
        break missingId;
      }

      id = R.id.spaceDivider;
      Space spaceDivider = rootView.findViewById(id);
      if (spaceDivider == null) {
        break missingId;
      }

      id = R.id.tvCaseDesc;
      AppCompatTextView tvCaseDesc = rootView.findViewById(id);
      if (tvCaseDesc == null) {
        break missingId;
      }

      id = R.id.tvCasePrice;
      DinTextView tvCasePrice = rootView.findViewById(id);
      if (tvCasePrice == null) {
        break missingId;
      }

      id = R.id.tvCasePriceType;
      AppCompatTextView tvCasePriceType = rootView.findViewById(id);
      if (tvCasePriceType == null) {
        break missingId;
      }

      id = R.id.tvCaseTitle;
      MediumBoldTextView tvCaseTitle = rootView.findViewById(id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseDes;
      TextView tvCourseDes = rootView.findViewById(id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tvCourseMarkerPrice;
      AppCompatTextView tvCourseMarkerPrice = rootView.findViewById(id);
      if (tvCourseMarkerPrice == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      ShapeTextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new CourseRecommendItemBinding((ConstraintLayout) rootView, ctlMyCaseCard,
          imgCourseTitle, imgCourseTitleBg, ivCaseCover, spaceDivider, tvCaseDesc, tvCasePrice,
          tvCasePriceType, tvCaseTitle, tvCourseDes, tvCourseMarkerPrice, tvTeacher, viewDivider);
    }
    // Turns the failing integer id back into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned at all when any child is missing, so a partly bound layout never
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
