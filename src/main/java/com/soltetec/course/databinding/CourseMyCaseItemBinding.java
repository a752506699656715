/*
 * Gives typed access to the twelve views of the course_my_case_item layout: the ConstraintLayout
 * root plus eleven children, among them two nested ConstraintLayouts, a Group, a Space, a
 * RoundedImageView and several image and text views. Inflation goes through inflate, which builds
 * the tree detached, optionally adds it to the parent, and then calls bind. bind resolves every
 * child by ID in a fixed order inside a labeled block and returns the holder only when all eleven
 * are found; otherwise it leaves the block and throws with the name of the first missing ID.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetec.widget.text.ShapeTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseMyCaseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout ctlMyCaseCard;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references in one call; it
   * is bound here like any other required child.
   */
  @NonNull
  public final Group ctlMyCaseCardGroup;

  @NonNull
  public final Space ctlMyCaseCardSpace;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final AppCompatImageView ivCourseTitle;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final MediumBoldTextView tvCaseTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLearnDay;

  @NonNull
  public final ShapeTextView tvLook;

  public CourseMyCaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout ctlMyCaseCard,
      @NonNull Group ctlMyCaseCardGroup, @NonNull Space ctlMyCaseCardSpace,
      @NonNull RoundedImageView image, @NonNull AppCompatImageView ivCourseTitle,
      @NonNull ImageView ivState, @NonNull MediumBoldTextView tvCaseTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvLearnDay, @NonNull ShapeTextView tvLook) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ctlMyCaseCard = ctlMyCaseCard;
    this.ctlMyCaseCardGroup = ctlMyCaseCardGroup;
    this.ctlMyCaseCardSpace = ctlMyCaseCardSpace;
    this.image = image;
    this.ivCourseTitle = ivCourseTitle;
    this.ivState = ivState;
    this.tvCaseTitle = tvCaseTitle;
    this.tvDesc = tvDesc;
    this.tvLearnDay = tvLearnDay;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMyCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMyCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToParent is honoured by the addView
    // below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.course_my_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMyCaseItemBinding bind(@NonNull View rootView) {
    // The labeled block turns each failed lookup into a jump to the throw; id holds the ID just
    // searched at every break, so the message names the missing view.
    int id = R.id.clTitle;
    missingId: {
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ctlMyCaseCard;
      ConstraintLayout ctlMyCaseCard = rootView.findViewById(id);
      if (ctlMyCaseCard == null) {
        break missingId;
      }

      id = R.id.ctlMyCaseCardGroup;
      Group ctlMyCaseCardGroup = rootView.findViewById(id);
      if (ctlMyCaseCardGroup == null) {
        break missingId;
      }

      id = R.id.ctlMyCaseCardSpace;
      Space ctlMyCaseCardSpace = rootView.findViewById(id);
      if (ctlMyCaseCardSpace == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing only the earliest one in the
      // sequence, such as image before ivState, is reported.
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivCourseTitle;
      AppCompatImageView ivCourseTitle = rootView.findViewById(id);
      if (ivCourseTitle == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvCaseTitle;
      MediumBoldTextView tvCaseTitle = rootView.findViewById(id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLearnDay;
      TextView tvLearnDay = rootView.findViewById(id);
      if (tvLearnDay == null) {
        break missingId;
      }

      id = R.id.tvLook;
      ShapeTextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type fails with ClassCastException here rather than with the missing-ID message.
      return new CourseMyCaseItemBinding((ConstraintLayout) rootView, clTitle, ctlMyCaseCard,
          ctlMyCaseCardGroup, ctlMyCaseCardSpace, image, ivCourseTitle, ivState, tvCaseTitle, tvDesc,
          tvLearnDay, tvLook);
    }

    // getResourceName turns the numeric ID into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
