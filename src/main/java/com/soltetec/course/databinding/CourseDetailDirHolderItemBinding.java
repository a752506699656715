/*
 * Binds the course_detail_dir_holder_item layout, a LinearLayoutCompat root with seventeen
 * required child views, to typed public fields. The inflate overloads build the view tree and pass
 * it to bind. bind finds each child by ID in the order the constructor takes them, stops at the
 * first absent one and throws with its resource name. A binding therefore exists only when every
 * field is non-null, so code that reads these fields needs no null checks.
 */
package com.soltetec.course.databinding;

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
import com.soltetec.course.R;
import com.soltetec.course.widget.ImageSpanWithEndTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseDetailDirHolderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTest;

  /**
   * Despite its prefix, ivArrow is an AppCompatTextView, so the matching layout view must be of
   * that class or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView ivArrow;

  @NonNull
  public final AppCompatImageView ivTopImg;

  /**
   * llContent is a nested LinearLayoutCompat, a separate view from rootView even though the two
   * share a type.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RelativeLayout rlCourseNameRoot;

  @NonNull
  public final RelativeLayout rlHomework;

  /**
   * rlImg is a ConstraintLayout despite its prefix; changing its tag in the layout means changing
   * this type and its cast in bind together.
   */
  @NonNull
  public final ConstraintLayout rlImg;

  /**
   * svgIopImg is looked up as an SVGAImageView from the SVGA player library, so the layout tag
   * must be that class or a subclass of it.
   */
  @NonNull
  public final SVGAImageView svgIopImg;

  @NonNull
  public final ImageSpanWithEndTextView tvCourseSectionItemTitle;

  @NonNull
  public final TextView tvCourseSectionState;

  @NonNull
  public final MediumBoldTextView tvCourseSectionTitle;

  @NonNull
  public final AppCompatTextView tvHomeworkTitle;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final AppCompatTextView tvPlayStatusBtb;

  @NonNull
  public final MediumBoldTextView tvTestTitle;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final View viewLine;

  /**
   * Stores the root and its seventeen children without any checks; going through bind is what
   * ensures they are non-null and come from one tree.
   */
  public CourseDetailDirHolderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTest, @NonNull AppCompatTextView ivArrow,
      @NonNull AppCompatImageView ivTopImg, @NonNull LinearLayoutCompat llContent,
      @NonNull RelativeLayout rlCourseNameRoot, @NonNull RelativeLayout rlHomework,
      @NonNull ConstraintLayout rlImg, @NonNull SVGAImageView svgIopImg,
      @NonNull ImageSpanWithEndTextView tvCourseSectionItemTitle,
      @NonNull TextView tvCourseSectionState, @NonNull MediumBoldTextView tvCourseSectionTitle,
      @NonNull AppCompatTextView tvHomeworkTitle, @NonNull TextView tvPdf,
      @NonNull AppCompatTextView tvPlayStatusBtb, @NonNull MediumBoldTextView tvTestTitle,
      @NonNull TextView tvWork, @NonNull View viewLine) {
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
    this.tvPdf = tvPdf;
    this.tvPlayStatusBtb = tvPlayStatusBtb;
    this.tvTestTitle = tvTestTitle;
    this.tvWork = tvWork;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailDirHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailDirHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params. Attaching happens
    // below, which means attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.course_detail_dir_holder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailDirHolderItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.clTest;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view of the wrong class throws ClassCastException instead of breaking out.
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
      ImageSpanWithEndTextView tvCourseSectionItemTitle = rootView.findViewById(id);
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

      id = R.id.tvPdf;
      TextView tvPdf = rootView.findViewById(id);
      if (tvPdf == null) {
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

      id = R.id.tvWork;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new CourseDetailDirHolderItemBinding((LinearLayoutCompat) rootView, clTest, ivArrow,
          ivTopImg, llContent, rlCourseNameRoot, rlHomework, rlImg, svgIopImg,
          tvCourseSectionItemTitle, tvCourseSectionState, tvCourseSectionTitle, tvHomeworkTitle,
          tvPdf, tvPlayStatusBtb, tvTestTitle, tvWork, viewLine);
    }
    // Reached only through a break; for example, if tvPdf is absent, every lookup before it
    // succeeds, id equals R.id.tvPdf and the message ends with id/tvPdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
