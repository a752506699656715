/*
 * Holds typed references to the ConstraintLayout root of the item_bookshelf_grid layout and five
 * of its views, found once so later code can use the fields directly. The inflate overloads build
 * the tree and hand it to bind. bind checks the five ids in a fixed order and builds the object
 * only if every one is found. Otherwise it throws with the resource name of the first missing
 * view.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.BadgeView;
import com.telrazo.bookshelf.widget.RotateLoading;
import com.telrazo.bookshelf.widget.image.CoverImageView;

public final class ItemBookshelfGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vwSelect;

  public ItemBookshelfGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView bvUnread, @NonNull CoverImageView ivCover,
      @NonNull RotateLoading rlLoading, @NonNull TextView tvName, @NonNull View vwSelect) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.ivCover = ivCover;
    this.rlLoading = rlLoading;
    this.tvName = tvName;
    this.vwSelect = vwSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root keeps no LayoutParams from its layout_
    // attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView ourselves means the result is
    // always the inflated root, never the parent. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfGridBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup so that, after a break, it names the view that was not
    // found; views are checked in this order, so bv_unread is reported first when several are
    // absent.
    missingId: {
      id = R.id.bv_unread;
      BadgeView bvUnread = rootView.findViewById(id);
      if (bvUnread == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vw_select;
      // Typed as plain View, so any view carrying vw_select passes; only its absence fails here.
      View vwSelect = rootView.findViewById(id);
      if (vwSelect == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have succeeded.
      return new ItemBookshelfGridBinding((ConstraintLayout) rootView, bvUnread, ivCover, rlLoading,
          tvName, vwSelect);
    }
    // Reached only through a break, so id is the missing one; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
