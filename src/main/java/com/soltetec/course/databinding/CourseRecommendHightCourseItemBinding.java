/*
 * Holds typed references to the course_recommend_hight_course_item layout: a ConstraintLayout root
 * and fifteen required children. Its children match those of CourseMyCaseItemBinding, with the
 * same types, plus a clRecommend container, two AppCompatImageViews and a YtxMediumBoldTextView.
 * inflate creates the tree without attaching it, adds it to the parent when asked, and passes it
 * to bind; bind resolves all fifteen IDs in order and builds the holder, or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.belromex.view.text.YtxMediumBoldTextView;

public final class CourseRecommendHightCourseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout ctlMyCaseCard;

  /**
   * Group from ConstraintLayout; it references other views of the layout and is bound here only as
   * a handle, with no checks beyond being present.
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
  public final AppCompatImageView ivRecommendLeft;

  @NonNull
  public final AppCompatImageView ivRecommendRight;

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

  /**
   * YtxMediumBoldTextView is a separate class from MediumBoldTextView; the view with this ID must
   * be of that type or the implicit cast on lookup throws.
   */
  @NonNull
  public final YtxMediumBoldTextView tvRecommend;

  public CourseRecommendHightCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommend, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout ctlMyCaseCard, @NonNull Group ctlMyCaseCardGroup,
      @NonNull Space ctlMyCaseCardSpace, @NonNull RoundedImageView image,
      @NonNull AppCompatImageView ivCourseTitle, @NonNull AppCompatImageView ivRecommendLeft,
      @NonNull AppCompatImageView ivRecommendRight, @NonNull ImageView ivState,
      @NonNull MediumBoldTextView tvCaseTitle, @NonNull TextView tvDesc, @NonNull TextView tvLearnDay,
      @NonNull ShapeTextView tvLook, @NonNull YtxMediumBoldTextView tvRecommend) {
    this.rootView = rootView;
    this.clRecommend = clRecommend;
    this.clTitle = clTitle;
    this.ctlMyCaseCard = ctlMyCaseCard;
    this.ctlMyCaseCardGroup = ctlMyCaseCardGroup;
    this.ctlMyCaseCardSpace = ctlMyCaseCardSpace;
    this.image = image;
    this.ivCourseTitle = ivCourseTitle;
    this.ivRecommendLeft = ivRecommendLeft;
    this.ivRecommendRight = ivRecommendRight;
    this.ivState = ivState;
    this.tvCaseTitle = tvCaseTitle;
    this.tvDesc = tvDesc;
    this.tvLearnDay = tvLearnDay;
    this.tvLook = tvLook;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecommendHightCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecommendHightCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the addView below when
    // attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.course_recommend_hight_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecommendHightCourseItemBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup skip straight to the throw while id keeps the ID
    // just searched; with clRecommend first, a layout lacking that container reports it even if
    // later views are also missing.
    int id = R.id.clRecommend;
    missingId: {
      ConstraintLayout clRecommend = rootView.findViewById(id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.clTitle;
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

      // The two side images are looked up separately, so a layout with only one of them still
      // fails; if ivRecommendLeft is found but ivRecommendRight is not, id holds
      // R.id.ivRecommendRight at the break.
      id = R.id.ivRecommendLeft;
      AppCompatImageView ivRecommendLeft = rootView.findViewById(id);
      if (ivRecommendLeft == null) {
        break missingId;
      }

      id = R.id.ivRecommendRight;
      AppCompatImageView ivRecommendRight = rootView.findViewById(id);
      if (ivRecommendRight == null) {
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

      // Last lookup; only after it succeeds does control reach the constructor call.
      id = R.id.tvRecommend;
      YtxMediumBoldTextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every child is found, so a root of
      // another type fails with ClassCastException instead of the missing-ID message.
      return new CourseRecommendHightCourseItemBinding((ConstraintLayout) rootView, clRecommend,
          clTitle, ctlMyCaseCard, ctlMyCaseCardGroup, ctlMyCaseCardSpace, image, ivCourseTitle,
          ivRecommendLeft, ivRecommendRight, ivState, tvCaseTitle, tvDesc, tvLearnDay, tvLook,
          tvRecommend);
    }

    // Reached only through a break; getResourceName turns the stored id into a readable resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
