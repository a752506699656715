/*
 * Wraps an inflated course-item layout as a ViewBinding, holding a final reference to the root and
 * to each of fifteen child views. Callers can inflate the layout through either inflate overload,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks each
 * child up by id in a fixed order and builds the object only when all of them are found, so every
 * field is set once at construction and never reassigned.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class LiveDetailCourseItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the passed view to LinearLayoutCompat, so a layout
   * whose root is of another type fails with ClassCastException there.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTest;

  @NonNull
  public final AppCompatTextView ivArrow;

  @NonNull
  public final AppCompatImageView ivTopImg;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RelativeLayout rlCourseNameRoot;

  @NonNull
  public final RelativeLayout rlHomework;

  @NonNull
  public final ConstraintLayout rlImg;

  @NonNull
  public final SVGAImageView svgIopImg;

  @NonNull
  public final TextView tvCourseSectionItemTitle;

  @NonNull
  public final TextView tvCourseSectionState;

  @NonNull
  public final MediumBoldTextView tvCourseSectionTitle;

  @NonNull
  public final AppCompatTextView tvHomeworkTitle;

  @NonNull
  public final AppCompatTextView tvPlayStatusBtb;

  @NonNull
  public final MediumBoldTextView tvTestTitle;

  @NonNull
  public final View viewLine;

  public LiveDetailCourseItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTest, @NonNull AppCompatTextView ivArrow,
      @NonNull AppCompatImageView ivTopImg, @NonNull LinearLayoutCompat llContent,
      @NonNull RelativeLayout rlCourseNameRoot, @NonNull RelativeLayout rlHomework,
      @NonNull ConstraintLayout rlImg, @NonNull SVGAImageView svgIopImg,
      @NonNull TextView tvCourseSectionItemTitle, @NonNull TextView tvCourseSectionState,
      @NonNull MediumBoldTextView tvCourseSectionTitle, @NonNull AppCompatTextView tvHomeworkTitle,
      @NonNull AppCompatTextView tvPlayStatusBtb, @NonNull MediumBoldTextView tvTestTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTest = clTest;
    this.ivArrow = ivArrow;
    this.ivTopImg = ivTopImg;
    this.llContent = llContent;
    this.rlCourseNameRoot = rlCourseNameRoot;
    this.rlHomework = rlHomework;
    this.rlImg = rlImg;
    this.svgIopImg = svgIopImg;
    this.tvCourseSectionItemTitle = tvCourseSectionItemTitle;
    this.tvCourseSectionState = tvCourseSectionState;
    this.tvCourseSectionTitle = tvCourseSectionTitle;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvPlayStatusBtb = tvPlayStatusBtb;
    this.tvTestTitle = tvTestTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching, so the inflated root has no parent to
   * take layout params from.
   */
  @NonNull
  public static LiveDetailCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build the root's layout
    // params and attaching is done by hand below; when attachToParent is true, parent must not be
    // null, since parent.addView would then throw NullPointerException.
    View root = inflater.inflate(R.layout.live_detail_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child still throws after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveDetailCourseItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // The labeled block holds the success path; each failed lookup jumps to its end with id still
    // holding the id that failed, so only the first missing view in this order is reported even
    // when several are absent.
    missingId: {
      id = R.id.clTest;
      // findViewById searches rootView and all its descendants and returns null on no match, so
      // these lookups cover the whole subtree, not only direct children.
      ConstraintLayout clTest = rootView.findViewById(id);
      if (clTest == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatTextView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTopImg;
      AppCompatImageView ivTopImg = rootView.findViewById(id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlCourseNameRoot;
      RelativeLayout rlCourseNameRoot = rootView.findViewById(id);
      if (rlCourseNameRoot == null) {
        break missingId;
      }

      id = R.id.rlHomework;
      RelativeLayout rlHomework = rootView.findViewById(id);
      if (rlHomework == null) {
        break missingId;
      }

      id = R.id.rlImg;
      ConstraintLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.svgIopImg;
      SVGAImageView svgIopImg = rootView.findViewById(id);
      if (svgIopImg == null) {
        break missingId;
      }

      id = R.id.tvCourseSectionItemTitle;
      TextView tvCourseSectionItemTitle = rootView.findViewById(id);
      if (tvCourseSectionItemTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseSectionState;
      TextView tvCourseSectionState = rootView.findViewById(id);
      if (tvCourseSectionState == null) {
        break missingId;
      }

      id = R.id.tvCourseSectionTitle;
      MediumBoldTextView tvCourseSectionTitle = rootView.findViewById(id);
      if (tvCourseSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeworkTitle;
      AppCompatTextView tvHomeworkTitle = rootView.findViewById(id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayStatusBtb;
      AppCompatTextView tvPlayStatusBtb = rootView.findViewById(id);
      if (tvPlayStatusBtb == null) {
        break missingId;
      }

      id = R.id.tvTestTitle;
      MediumBoldTextView tvTestTitle = rootView.findViewById(id);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast of rootView is not
      // checked before this point.
      return new LiveDetailCourseItemBinding((LinearLayoutCompat) rootView, clTest, ivArrow,
          ivTopImg, llContent, rlCourseNameRoot, rlHomework, rlImg, svgIopImg,
          tvCourseSectionItemTitle, tvCourseSectionState, tvCourseSectionTitle, tvHomeworkTitle,
          tvPlayStatusBtb, tvTestTitle, viewLine);
    }
    // getResourceName yields the package:type/entry form, so if ivArrow were the first missing
    // view the message would end in id/ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
