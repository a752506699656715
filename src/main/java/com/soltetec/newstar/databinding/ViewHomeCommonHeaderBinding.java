/*
 * Binds a header layout with an icon, a title text view and a right arrow inside a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which casts the
 * root, looks up the three children in a fixed order and returns a holder whose rootView and
 * contentLayout fields point to the same object.
 */
package com.soltetec.newstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.base.textview.PositiveSharpTextView;
import com.soltetec.newstar.R;

public final class ViewHomeCommonHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same instance as rootView, set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final PositiveSharpTextView moduleTitle;

  public ViewHomeCommonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView headerIcon,
      @NonNull ImageView rightArrow, @NonNull PositiveSharpTextView moduleTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerIcon = headerIcon;
    this.rightArrow = rightArrow;
    this.moduleTitle = moduleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters; attaching happens through addView,
    // which throws when the flag is true and parent is null.
    View root = inflater.inflate(R.layout.view_home_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCommonHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when all children exist. Lookups go icon, arrow, title; the first null one stops the search,
    // and id still holds its value for the message.
    missingId: {
      // The root view itself doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_header;
      ImageView headerIcon = rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.moduleTitle;
      PositiveSharpTextView moduleTitle = rootView.findViewById(id);
      if (moduleTitle == null) {
        break missingId;
      }

      return new ViewHomeCommonHeaderBinding((ConstraintLayout) rootView, contentLayout,
          headerIcon, rightArrow, moduleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
