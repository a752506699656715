/*
 * Binds course_view_bought_recommend, a ConstraintLayout holding a RecyclerView and an ImageView.
 * inflate creates the tree and passes it to bind. bind checks rvRecommend, then tvRecommend, and
 * either builds the binding or throws with the missing id's resource name.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;

public final class CourseViewBoughtRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Typed as ImageView, so the layout must declare an ImageView or a subclass under this id.
   */
  @NonNull
  public final ImageView tvRecommend;

  public CourseViewBoughtRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecommend, @NonNull ImageView tvRecommend) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewBoughtRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseViewBoughtRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.course_view_bought_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns a generic type, so a view of the wrong class under an id throws
   * ClassCastException at the assignment instead of reaching the null branch.
   */
  @NonNull
  public static CourseViewBoughtRecommendBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.rvRecommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      ImageView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Lookup order decides which id the exception names when both are absent; rvRecommend is
      // checked first.
      return new CourseViewBoughtRecommendBinding((ConstraintLayout) rootView, rvRecommend,
          tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
