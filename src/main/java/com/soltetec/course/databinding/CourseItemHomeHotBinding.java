/*
 * Binds the course_item_home_hot layout's ConstraintLayout root and its seven required children to
 * typed final fields. Inflate builds the view tree and passes its root to bind. bind searches for
 * each child by ID, casts it to the field's type and then calls the constructor. The first absent
 * ID aborts binding with a NullPointerException naming it.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class CourseItemHomeHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Identical to rootView, because bind casts the one root view and passes it twice.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final DinTextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  public CourseItemHomeHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RoundedImageView image,
      @NonNull AppCompatImageView ivStatus, @NonNull TextView tvDesc,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvOldPrice,
      @NonNull DinTextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.root = root;
    this.image = image;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. attachToParent true with
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.course_item_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeHotBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Resource IDs here are snake_case while the fields are camelCase. Renaming an ID in the XML
      // breaks the matching R.id reference at compile time rather than at bind. Lookups run in
      // this order, so if both image and iv_status are missing, only image is reported.
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      // Declared as a plain TextView, so any TextView subclass under tv_old_price passes the cast.
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      return new CourseItemHomeHotBinding((ConstraintLayout) rootView, root, image, ivStatus,
          tvDesc, tvName, tvOldPrice, tvPrice, tvPriceUnit);
    }
    // id is still the ID whose lookup returned null, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
