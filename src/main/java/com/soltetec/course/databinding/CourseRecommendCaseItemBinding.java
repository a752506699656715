/*
 * Wraps the course_recommend_case_item layout: a ConstraintLayout root and thirteen required
 * children of several widget types, including a custom DinTextView, a ShapeTextView, a
 * MediumBoldTextView, a Space and a plain View. Callers either inflate through this class, which
 * creates the tree detached and optionally adds it to the parent, or call bind on an existing
 * tree. bind checks each child in declaration order and returns the filled holder only when none
 * is missing; the first absent ID stops the search and is reported by name in a
 * NullPointerException.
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
 * Each public field is final and set once by the constructor, so a binding keeps pointing at the
 * views it was built with.
 */
public final class CourseRecommendCaseItemBinding implements ViewBinding {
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

  /**
   * A Space widget, which takes up layout room but draws nothing; it is still required like every
   * other child.
   */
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

  /**
   * Typed as plain View, so bind accepts any widget class carrying this ID.
   */
  @NonNull
  public final View viewDivider;

  public CourseRecommendCaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlMyCaseCard, @NonNull AppCompatImageView imgCourseTitle,
      @NonNull AppCompatImageView imgCourseTitleBg, @NonNull AppCompatImageView ivCaseCover,
      @NonNull Space spaceDivider, @NonNull AppCompatTextView tvCaseDesc, @NonNull DinTextView tvCasePrice,
      @NonNull AppCompatTextView tvCasePriceType, @NonNull MediumBoldTextView tvCaseTitle,
      @NonNull TextView tvCourseDes, @NonNull AppCompatTextView tvCourseMarkerPrice,
      @NonNull ShapeTextView tvTeacher, @NonNull View viewDivider) {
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
    return rootView;
  }

  @NonNull
  public static CourseRecommendCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecommendCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it while the false flag keeps
    // the view detached; the manual addView below then does the attach and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.course_recommend_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecommendCaseItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view being
    // searched; for example, if the first five views resolve and tvCaseDesc does not, the message
    // reports the resource name of R.id.tvCaseDesc.
    int id = R.id.ctlMyCaseCard;
    missingId: {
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
      // findViewById is generic, so the result is cast to DinTextView on assignment; a view with
      // this ID but another class makes that assignment throw ClassCastException.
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

      // Reached only when all thirteen lookups succeeded; the root cast comes last, so a wrong
      // root type shows up as ClassCastException, not as a missing-ID error.
      return new CourseRecommendCaseItemBinding((ConstraintLayout) rootView, ctlMyCaseCard,
          imgCourseTitle, imgCourseTitleBg, ivCaseCover, spaceDivider, tvCaseDesc, tvCasePrice,
          tvCasePriceType, tvCaseTitle, tvCourseDes, tvCourseMarkerPrice, tvTeacher, viewDivider);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
