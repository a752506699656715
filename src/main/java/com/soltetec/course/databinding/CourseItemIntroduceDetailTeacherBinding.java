/*
 * Binds the course_item_introduce_detail_teacher layout's ConstraintLayout root and three required
 * children to typed final fields. Inflate builds the view tree and calls bind. bind finds each
 * child by ID and builds the binding, or throws a NullPointerException naming the first missing
 * ID.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseItemIntroduceDetailTeacherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same view as rootView, since bind passes the one root for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final MediumBoldTextView tvTeacherName;

  public CourseItemIntroduceDetailTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RoundedImageView ivHead,
      @NonNull TextView tvCourseDes, @NonNull MediumBoldTextView tvTeacherName) {
    this.rootView = rootView;
    this.root = root;
    this.ivHead = ivHead;
    this.tvCourseDes = tvCourseDes;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemIntroduceDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemIntroduceDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_item_introduce_detail_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemIntroduceDetailTeacherBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Checked in the order ivHead, tvCourseDes, tvTeacherName. With the head image present and
      // the description missing, id is R.id.tvCourseDes at the break and that name appears in the
      // message.
      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvCourseDes;
      TextView tvCourseDes = rootView.findViewById(id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      MediumBoldTextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new CourseItemIntroduceDetailTeacherBinding((ConstraintLayout) rootView, root, ivHead,
          tvCourseDes, tvTeacherName);
    }
    // getResourceName converts the failed id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
