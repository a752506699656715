/*
 * Binds one user list row. inflate builds the LinearLayout row from the layout resource, and bind
 * finds the left and right icons, the left and right texts, and the header and footer divider
 * views, storing them with the root in final fields. If a view is missing, bind stops with a
 * NullPointerException that names the first absent id.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;

public final class UserItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final View vFooterDivider;

  @NonNull
  public final View vHeaderDivider;

  /**
   * Arguments are positional, and they come in same-typed pairs: two icons, two texts, and two
   * divider Views passed footer first, header second. Swapping either member of a pair still
   * compiles but binds each view to the other's field.
   */
  public UserItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull View vFooterDivider, @NonNull View vHeaderDivider) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.vFooterDivider = vFooterDivider;
    this.vHeaderDivider = vHeaderDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here. The addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id on the first view that was not found.
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = (ImageView) rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = (ImageView) rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = (TextView) rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = (TextView) rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.v_footer_divider;
      // The dividers are resolved as plain Views, so no cast can fail for them; only their absence
      // stops bind.
      View vFooterDivider = rootView.findViewById(id);
      if (vFooterDivider == null) {
        break missingId;
      }

      id = R.id.v_header_divider;
      View vHeaderDivider = rootView.findViewById(id);
      if (vHeaderDivider == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. The root must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new UserItemLayoutBinding((LinearLayout) rootView, ivLeftIcon, ivRightIcon,
          tvLeftText, tvRightText, vFooterDivider, vHeaderDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
