/*
 * Binds the course_detail_head_view layout, a ConstraintLayout root with eleven required children,
 * to public fields. bind resolves each child by ID in constructor order and throws with the
 * resource name of the first missing one, so an instance exists only with all fields set. Several
 * field names differ from their layout IDs, so to trace a field to the layout, search for its ID
 * in bind.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.MediumBoldTextView;
import com.belromex.view.text.YtxMediumBoldTextView;

public final class CourseDetailHeadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.ivCourseTitle, which is not the same view as the courseTitle text view below.
   */
  @NonNull
  public final AppCompatImageView courseTitleImage;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Bound from R.id.progressLearnPercent; learnPercent further down is a separate text view bound
   * from tvLearnPercent.
   */
  @NonNull
  public final ProgressBar learnProgress;

  /**
   * These text fields drop the tv prefix of their IDs: admissionLabel is tvAdmission, descLabel is
   * tvDesc, expiredTitle is tvExpired, startClassLabel is tvStartClass and totalClassLabel is
   * tvTotalClass.
   */
  @NonNull
  public final TextView admissionLabel;

  @NonNull
  public final MediumBoldTextView courseTitle;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final MediumBoldTextView expiredTitle;

  @NonNull
  public final AppCompatTextView learnPercent;

  @NonNull
  public final TextView startClassLabel;

  /**
   * startClassTime uses YtxMediumBoldTextView, unlike the MediumBoldTextView of courseTitle and
   * expiredTitle, and its layout tag must match for the cast in bind to succeed.
   */
  @NonNull
  public final YtxMediumBoldTextView startClassTime;

  @NonNull
  public final TextView totalClassLabel;

  public CourseDetailHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView courseTitleImage, @NonNull AppCompatImageView image,
      @NonNull ProgressBar learnProgress, @NonNull TextView admissionLabel,
      @NonNull MediumBoldTextView courseTitle, @NonNull TextView descLabel,
      @NonNull MediumBoldTextView expiredTitle, @NonNull AppCompatTextView learnPercent,
      @NonNull TextView startClassLabel, @NonNull YtxMediumBoldTextView startClassTime,
      @NonNull TextView totalClassLabel) {
    this.rootView = rootView;
    this.courseTitleImage = courseTitleImage;
    this.image = image;
    this.learnProgress = learnProgress;
    this.admissionLabel = admissionLabel;
    this.courseTitle = courseTitle;
    this.descLabel = descLabel;
    this.expiredTitle = expiredTitle;
    this.learnPercent = learnPercent;
    this.startClassLabel = startClassLabel;
    this.startClassTime = startClassTime;
    this.totalClassLabel = totalClassLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by addView only when attachToParent is true, so that
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.course_detail_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailHeadViewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so once a break leaves the block, id identifies the missing
    // child.
    int id;
    missingId: {
      id = R.id.ivCourseTitle;
      AppCompatImageView courseTitleImage = rootView.findViewById(id);
      if (courseTitleImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressLearnPercent;
      ProgressBar learnProgress = rootView.findViewById(id);
      if (learnProgress == null) {
        break missingId;
      }

      id = R.id.tvAdmission;
      TextView admissionLabel = rootView.findViewById(id);
      if (admissionLabel == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      MediumBoldTextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descLabel = rootView.findViewById(id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      MediumBoldTextView expiredTitle = rootView.findViewById(id);
      if (expiredTitle == null) {
        break missingId;
      }

      id = R.id.tvLearnPercent;
      AppCompatTextView learnPercent = rootView.findViewById(id);
      if (learnPercent == null) {
        break missingId;
      }

      id = R.id.tvStartClass;
      TextView startClassLabel = rootView.findViewById(id);
      if (startClassLabel == null) {
        break missingId;
      }

      id = R.id.tvStartClassTime;
      YtxMediumBoldTextView startClassTime = rootView.findViewById(id);
      if (startClassTime == null) {
        break missingId;
      }

      id = R.id.tvTotalClass;
      TextView totalClassLabel = rootView.findViewById(id);
      if (totalClassLabel == null) {
        break missingId;
      }

      // The root cast happens last, so a layout that has every child but a root other than
      // ConstraintLayout fails here with ClassCastException.
      return new CourseDetailHeadViewBinding((ConstraintLayout) rootView, courseTitleImage, image,
          learnProgress, admissionLabel, courseTitle, descLabel, expiredTitle, learnPercent,
          startClassLabel, startClassTime, totalClassLabel);
    }
    // For example, a layout lacking tvTotalClass passes the ten earlier lookups, leaves id at
    // R.id.tvTotalClass and reports a name ending in id/tvTotalClass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
