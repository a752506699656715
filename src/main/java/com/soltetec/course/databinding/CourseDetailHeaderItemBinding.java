/*
 * Binds the course_detail_header_item layout, a LinearLayout root with six required children, to
 * public fields. bind looks up the children in constructor order and returns a binding when all of
 * them exist; otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;

public final class CourseDetailHeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Bound from R.id.rlPlayStatus but typed as ConstraintLayout, so the layout tag decides whether
   * the cast in bind succeeds.
   */
  @NonNull
  public final ConstraintLayout playStatusLayout;

  @NonNull
  public final AppCompatTextView learnStatus;

  @NonNull
  public final AppCompatTextView playCaseTitle;

  @NonNull
  public final AppCompatTextView playProgress;

  /**
   * Bound from R.id.vPlayStatusSpace; it is a plain View, so any view class in the layout
   * satisfies it.
   */
  @NonNull
  public final View playStatusSpace;

  public CourseDetailHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout playStatusLayout, @NonNull AppCompatTextView learnStatus,
      @NonNull AppCompatTextView playCaseTitle, @NonNull AppCompatTextView playProgress,
      @NonNull View playStatusSpace) {
    this.rootView = rootView;
    this.divider = divider;
    this.playStatusLayout = playStatusLayout;
    this.learnStatus = learnStatus;
    this.playCaseTitle = playCaseTitle;
    this.playProgress = playProgress;
    this.playStatusSpace = playStatusSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and attachToParent only triggers the addView below, so
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.course_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailHeaderItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the exception below can name the absent view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rlPlayStatus;
      ConstraintLayout playStatusLayout = rootView.findViewById(id);
      if (playStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvLearnStatus;
      AppCompatTextView learnStatus = rootView.findViewById(id);
      if (learnStatus == null) {
        break missingId;
      }

      id = R.id.tvPlayCaseTitle;
      AppCompatTextView playCaseTitle = rootView.findViewById(id);
      if (playCaseTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayProgress;
      AppCompatTextView playProgress = rootView.findViewById(id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.vPlayStatusSpace;
      View playStatusSpace = rootView.findViewById(id);
      if (playStatusSpace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six children have been found, so a
      // root of another type fails with ClassCastException.
      return new CourseDetailHeaderItemBinding((LinearLayout) rootView, divider, playStatusLayout,
          learnStatus, playCaseTitle, playProgress, playStatusSpace);
    }
    // For example, with tvPlayCaseTitle missing, divider, rlPlayStatus and tvLearnStatus are
    // found, the fourth lookup breaks and the message ends in id/tvPlayCaseTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
