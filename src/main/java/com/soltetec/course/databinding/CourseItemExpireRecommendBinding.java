/*
 * Binds the course_item_expire_recommend layout, whose root is a ShadowLayout, to typed final
 * fields. Inflate builds the tree and hands its root to bind. bind finds six child views by ID in
 * a fixed order and passes them to the constructor. The first missing child stops binding with a
 * NullPointerException carrying that ID's resource name.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.ShadowLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseItemExpireRecommendBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  /**
   * The same ShadowLayout as rootView, since bind passes one view for both.
   */
  @NonNull
  public final ShadowLayout root;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final MediumBoldTextView tvCourseName;

  @NonNull
  public final DinTextView tvOldPrice;

  @NonNull
  public final DinTextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvPriceIcon;

  public CourseItemExpireRecommendBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout root, @NonNull RoundedImageView ivImage, @NonNull TextView tvBuy,
      @NonNull MediumBoldTextView tvCourseName, @NonNull DinTextView tvOldPrice,
      @NonNull DinTextView tvPrice, @NonNull MediumBoldTextView tvPriceIcon) {
    this.rootView = rootView;
    this.root = root;
    this.ivImage = ivImage;
    this.tvBuy = tvBuy;
    this.tvCourseName = tvCourseName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPriceIcon = tvPriceIcon;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // Returns the ShadowLayout itself, so callers add or remove the whole bound tree through it.
    return rootView;
  }

  @NonNull
  public static CourseItemExpireRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemExpireRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching happens through addView. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_expire_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemExpireRecommendBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      // Requires a ShadowLayout root; any other type throws ClassCastException before any child is
      // checked.
      ShadowLayout root = (ShadowLayout) rootView;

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

      // Each step stores the ID before searching, so a break leaves id set to the failed lookup.
      // If tvBuy is found but tvCourseName is not, the error names tvCourseName. A view of the
      // wrong class under an ID throws ClassCastException instead.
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

      return new CourseItemExpireRecommendBinding((ShadowLayout) rootView, root, ivImage, tvBuy,
          tvCourseName, tvOldPrice, tvPrice, tvPriceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
