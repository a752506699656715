/*
 * Binds the course_vip_money_videl_header_view layout, whose root is a VipMoneyVideoHeaderView. It
 * exposes two ImageViews (ids iv_header and iv_right_arrow) and a PositiveSharpTextView (id
 * moduleTitle). inflate parses the layout, optionally adds it to parent, and passes the root to
 * bind. bind resolves the three children in that order and throws on the first missing one.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.base.textview.PositiveSharpTextView;
import com.soltetec.course.R;
import com.soltetec.course.widget.VipMoneyVideoHeaderView;

public final class CourseVipMoneyVidelHeaderViewBinding implements ViewBinding {
  @NonNull
  public final VipMoneyVideoHeaderView rootView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final PositiveSharpTextView moduleTitle;

  public CourseVipMoneyVidelHeaderViewBinding(@NonNull VipMoneyVideoHeaderView rootView,
      @NonNull ImageView header, @NonNull ImageView rightArrow,
      @NonNull PositiveSharpTextView moduleTitle) {
    this.rootView = rootView;
    this.header = header;
    this.rightArrow = rightArrow;
    this.moduleTitle = moduleTitle;
  }

  @Override
  @NonNull
  public VipMoneyVideoHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVipMoneyVidelHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVipMoneyVidelHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_vip_money_videl_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVipMoneyVidelHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its findViewById, so on a null result the break leaves id on the
    // missing view, and getResourceName below names it in the exception. For example, a layout
    // lacking iv_right_arrow reports that id even if moduleTitle is also absent.
    missingId: {
      id = R.id.iv_header;
      ImageView header = (ImageView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView rightArrow = (ImageView) rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.moduleTitle;
      PositiveSharpTextView moduleTitle = (PositiveSharpTextView) rootView.findViewById(id);
      if (moduleTitle == null) {
        break missingId;
      }

      // Because of this root cast, bind accepts only views of this custom class; a plain layout
      // root throws ClassCastException.
      return new CourseVipMoneyVidelHeaderViewBinding((VipMoneyVideoHeaderView) rootView, header,
          rightArrow, moduleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
