/*
 * Binds course_view_course_expired_recommend, a ConstraintLayout with a close image, a hint text,
 * a RecyclerView and a bold title. inflate builds the tree and calls bind. bind resolves the four
 * ids in the order ivClose, tvHint, tvRecommend, tvTitle. The first id not found aborts with its
 * resource name; otherwise all four views go to the constructor.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseViewCourseExpiredRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  /**
   * Holds a RecyclerView, and bind assigns the lookup to that type, so the layout must place a
   * RecyclerView under this id.
   */
  @NonNull
  public final RecyclerView tvRecommend;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public CourseViewCourseExpiredRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvHint, @NonNull RecyclerView tvRecommend,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewCourseExpiredRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseViewCourseExpiredRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.course_view_course_expired_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ivClose is found but tvHint is absent, the label break happens at the second lookup and the
   * message names tvHint. In that case tvRecommend and tvTitle are never searched.
   */
  @NonNull
  public static CourseViewCourseExpiredRecommendBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      RecyclerView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new CourseViewCourseExpiredRecommendBinding((ConstraintLayout) rootView, ivClose,
          tvHint, tvRecommend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
