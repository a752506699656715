/*
 * Gives typed access to the layout_book_reader_cover layout: a ConstraintLayout root holding three
 * image views, two DividerDashView views and three text views. inflate creates the tree and passes
 * the root to bind. bind resolves the eight children by id in a fixed order and stops at the first
 * one that is absent, reporting that id by name. The id names mix two spellings, ivBookIcon and
 * tvMiddle against snake_case for the rest, and each must match the layout exactly.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.DividerDashView;

public final class LayoutBookReaderCoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookIcon;

  @NonNull
  public final ImageView ivGoLeft;

  @NonNull
  public final ImageView ivGoRight;

  /**
   * Typed as DividerDashView, so the view under iv_vertical_left must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DividerDashView ivVerticalLeft;

  @NonNull
  public final DividerDashView ivVerticalRight;

  @NonNull
  public final TextView tvGoLeft;

  @NonNull
  public final TextView tvGoRight;

  @NonNull
  public final TextView tvMiddle;

  public LayoutBookReaderCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBookIcon, @NonNull ImageView ivGoLeft, @NonNull ImageView ivGoRight,
      @NonNull DividerDashView ivVerticalLeft, @NonNull DividerDashView ivVerticalRight,
      @NonNull TextView tvGoLeft, @NonNull TextView tvGoRight, @NonNull TextView tvMiddle) {
    this.rootView = rootView;
    this.ivBookIcon = ivBookIcon;
    this.ivGoLeft = ivGoLeft;
    this.ivGoRight = ivGoRight;
    this.ivVerticalLeft = ivVerticalLeft;
    this.ivVerticalRight = ivVerticalRight;
    this.tvGoLeft = tvGoLeft;
    this.tvGoRight = tvGoRight;
    this.tvMiddle = tvMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookReaderCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookReaderCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the ConstraintLayout root is what gets bound.
    View root = inflater.inflate(R.layout.layout_book_reader_cover, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookReaderCoverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out leaves the id of the first missing child,
    // checked in the order icon, left arrow, right arrow, left divider, right divider, left text,
    // right text, middle text.
    missingId: {
      id = R.id.ivBookIcon;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // field type on assignment.
      ImageView ivBookIcon = rootView.findViewById(id);
      if (ivBookIcon == null) {
        break missingId;
      }

      id = R.id.iv_go_left;
      ImageView ivGoLeft = rootView.findViewById(id);
      if (ivGoLeft == null) {
        break missingId;
      }

      id = R.id.iv_go_right;
      ImageView ivGoRight = rootView.findViewById(id);
      if (ivGoRight == null) {
        break missingId;
      }

      id = R.id.iv_vertical_left;
      DividerDashView ivVerticalLeft = rootView.findViewById(id);
      if (ivVerticalLeft == null) {
        break missingId;
      }

      id = R.id.iv_vertical_right;
      DividerDashView ivVerticalRight = rootView.findViewById(id);
      if (ivVerticalRight == null) {
        break missingId;
      }

      id = R.id.tv_go_left;
      TextView tvGoLeft = rootView.findViewById(id);
      if (tvGoLeft == null) {
        break missingId;
      }

      id = R.id.tv_go_right;
      TextView tvGoRight = rootView.findViewById(id);
      if (tvGoRight == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new LayoutBookReaderCoverBinding((ConstraintLayout) rootView, ivBookIcon, ivGoLeft,
          ivGoRight, ivVerticalLeft, ivVerticalRight, tvGoLeft, tvGoRight, tvMiddle);
    }
    // getResourceName gives the full resource name for the failing id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
