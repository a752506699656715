/*
 * Binds the introduction layout, a NestedScrollView root that contains a teacher Group, a large
 * image with its title, a teacher RecyclerView with its title, and a divider view. bind resolves
 * each child by ID in a fixed order and stops with a NullPointerException that names the first
 * missing ID. Both inflate overloads end in bind, so any instance they return has every field set.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.YtxMediumBoldTextView;

/**
 * Class containing named views as properties
 */
public final class CourseFragmentIntroducteBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group, which controls properties such as visibility for the views it
   * references without being their parent.
   */
  @NonNull
  public final Group gpTeacher;

  @NonNull
  public final AppCompatImageView ivBigImage;

  @NonNull
  public final RecyclerView rvTeacher;

  /**
   * Same object as rootView; the root itself carries this name in the layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YtxMediumBoldTextView tvBigImage;

  @NonNull
  public final YtxMediumBoldTextView tvTeacher;

  @NonNull
  public final View vLine;

  public CourseFragmentIntroducteBinding(@NonNull NestedScrollView rootView,
      @NonNull Group gpTeacher, @NonNull AppCompatImageView ivBigImage,
      @NonNull RecyclerView rvTeacher, @NonNull NestedScrollView scrollView,
      @NonNull YtxMediumBoldTextView tvBigImage, @NonNull YtxMediumBoldTextView tvTeacher,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.gpTeacher = gpTeacher;
    this.ivBigImage = ivBigImage;
    this.rvTeacher = rvTeacher;
    this.scrollView = scrollView;
    this.tvBigImage = tvBigImage;
    this.tvTeacher = tvTeacher;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentIntroducteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentIntroducteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_introducte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentIntroducteBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds the searched ID, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.gpTeacher;
      Group gpTeacher = rootView.findViewById(id);
      if (gpTeacher == null) {
        break missingId;
      }

      id = R.id.ivBigImage;
      AppCompatImageView ivBigImage = rootView.findViewById(id);
      if (ivBigImage == null) {
        break missingId;
      }

      id = R.id.rvTeacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      // Taken from the root by cast, not findViewById, and placed between lookups, so a root of
      // another type throws ClassCastException before tvBigImage and later IDs are checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvBigImage;
      YtxMediumBoldTextView tvBigImage = rootView.findViewById(id);
      if (tvBigImage == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      YtxMediumBoldTextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new CourseFragmentIntroducteBinding((NestedScrollView) rootView, gpTeacher,
          ivBigImage, rvTeacher, scrollView, tvBigImage, tvTeacher, vLine);
    }
    // Converts the ID into its full resource name, so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
