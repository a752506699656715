/*
 * Binds the course_item_bought_recommend layout's views to typed final fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds eight child views by ID
 * and hands them, with the root, to the constructor. A missing child ends binding with a
 * NullPointerException naming that ID, so an existing instance never holds a null view.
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
import com.soltetec.widget.text.DinTextView;
import com.soltetec.widget.text.ShapeTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseItemBoughtRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the one root view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final MediumBoldTextView tvCourseName;

  @NonNull
  public final DinTextView tvOldPrice;

  @NonNull
  public final DinTextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvPriceIcon;

  @NonNull
  public final ShapeTextView tvTeacherName;

  public CourseItemBoughtRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RoundedImageView ivImage, @NonNull TextView tvBuy,
      @NonNull TextView tvCourseDes, @NonNull MediumBoldTextView tvCourseName,
      @NonNull DinTextView tvOldPrice, @NonNull DinTextView tvPrice,
      @NonNull MediumBoldTextView tvPriceIcon, @NonNull ShapeTextView tvTeacherName) {
    this.rootView = rootView;
    this.root = root;
    this.ivImage = ivImage;
    this.tvBuy = tvBuy;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseName = tvCourseName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPriceIcon = tvPriceIcon;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBoughtRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBoughtRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params and leaves attaching to addView.
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.course_item_bought_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBoughtRecommendBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups go in this order, and the first absent ID is the one reported: with ivImage found
      // and tvBuy absent, id holds R.id.tvBuy at the break. A view of another class under this ID
      // fails the implicit cast with ClassCastException.
      id = R.id.ivImage;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCourseDes;
      TextView tvCourseDes = rootView.findViewById(id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      MediumBoldTextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      DinTextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      DinTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceIcon;
      MediumBoldTextView tvPriceIcon = rootView.findViewById(id);
      if (tvPriceIcon == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      ShapeTextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new CourseItemBoughtRecommendBinding((ConstraintLayout) rootView, root, ivImage,
          tvBuy, tvCourseDes, tvCourseName, tvOldPrice, tvPrice, tvPriceIcon, tvTeacherName);
    }
    // Reached only by a break, so id is the ID whose lookup returned null, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
