/*
 * Wraps the inflated course detail holder item layout and exposes seventeen of its child views as
 * typed, non-null fields, with the LinearLayoutCompat root kept separately. Either inflate
 * overload builds the view tree from R.layout.course_detail_holder_item and hands it to bind. bind
 * looks up every child by id and passes them all, with the cast root, to the constructor. Callers
 * that already hold the inflated view can call bind directly. Nothing is cached or shared between
 * instances; each binding references only views found under the one root it was given.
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
import com.belromex.view.text.MediumBoldTextView;

public final class CourseDetailHolderItemBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns; bind casts the view it receives to this type,
   * so the layout's outermost element must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTest;

  /**
   * Typed as AppCompatTextView, so the layout must declare a text view of that class (or a
   * subclass) under R.id.ivArrow for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatTextView ivArrow;

  @NonNull
  public final AppCompatImageView ivTopImg;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RelativeLayout rlCourseNameRoot;

  @NonNull
  public final RelativeLayout rlHomework;

  @NonNull
  public final ConstraintLayout rlImg;

  @NonNull
  public final SVGAImageView svgIopImg;

  @NonNull
  public final AppCompatTextView tvCourseSectionItemTitle;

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

  /**
   * Declared as plain View, so any widget placed under R.id.viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one
   * exists before calling this.
   */
  public CourseDetailHolderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTest, @NonNull AppCompatTextView ivArrow,
      @NonNull AppCompatImageView ivTopImg, @NonNull ConstraintLayout llContent,
      @NonNull RelativeLayout rlCourseNameRoot, @NonNull RelativeLayout rlHomework,
      @NonNull ConstraintLayout rlImg, @NonNull SVGAImageView svgIopImg,
      @NonNull AppCompatTextView tvCourseSectionItemTitle,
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

  /**
   * Always the same root instance passed to the constructor, the view callers attach to the screen
   * or a container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the result stays detached.
   */
  @NonNull
  public static CourseDetailHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when a parent is given it only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.course_detail_holder_item, parent, false);
    // Attaching by hand keeps root pointing at the layout's own top element; letting the inflater
    // attach would return the parent instead, and bind would then search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block serves as a jump target: each failed lookup breaks out past the return, so
   * only the path where all seventeen ids resolve reaches the constructor.
   */
  @NonNull
  public static CourseDetailHolderItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with tvPdf absent, the twelve ids before it
      // resolve, id holds R.id.tvPdf when the break fires, and the error names tvPdf even if later
      // ids are missing as well.
      id = R.id.clTest;
      // findViewById searches rootView and its descendants; the result is assigned to the declared
      // type, so a view of an incompatible class under this id throws ClassCastException instead
      // of the missing-view error.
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
      ConstraintLayout llContent = rootView.findViewById(id);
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
      AppCompatTextView tvCourseSectionItemTitle = rootView.findViewById(id);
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

      // The root itself is cast rather than looked up: a layout whose top element is not a
      // LinearLayoutCompat throws ClassCastException here, after every child lookup has already
      // succeeded.
      return new CourseDetailHolderItemBinding((LinearLayoutCompat) rootView, clTest, ivArrow,
          ivTopImg, llContent, rlCourseNameRoot, rlHomework, rlImg, svgIopImg,
          tvCourseSectionItemTitle, tvCourseSectionState, tvCourseSectionTitle, tvHomeworkTitle,
          tvPdf, tvPlayStatusBtb, tvTestTitle, tvWork, viewLine);
    }
    // Converts the numeric id left in id into its resource name, of the form package:id/entry, so
    // the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so code catching that type also catches this missing-view
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
