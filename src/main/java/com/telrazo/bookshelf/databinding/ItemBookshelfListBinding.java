/*
 * Holds typed references to the ConstraintLayout root of the item_bookshelf_list layout and
 * thirteen views reached from it, found once so callers can use the fields directly. The inflate
 * overloads build the tree and pass its root to bind. bind looks up twelve ids in a fixed order
 * and reuses the root itself as contentLayout. It either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.BadgeView;
import com.telrazo.bookshelf.widget.RotateLoading;
import com.telrazo.bookshelf.widget.image.CoverImageView;

public final class ItemBookshelfListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  /**
   * Refers to the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout flHasNew;

  @NonNull
  public final AppCompatImageView ivAuthor;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivRead;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final View vwSelect;

  public ItemBookshelfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView bvUnread, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout flHasNew, @NonNull AppCompatImageView ivAuthor,
      @NonNull CoverImageView ivCover, @NonNull AppCompatImageView ivLast,
      @NonNull AppCompatImageView ivRead, @NonNull RotateLoading rlLoading,
      @NonNull TextView tvAuthor, @NonNull TextView tvLast, @NonNull TextView tvName,
      @NonNull TextView tvRead, @NonNull View vwSelect) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.contentLayout = contentLayout;
    this.flHasNew = flHasNew;
    this.ivAuthor = ivAuthor;
    this.ivCover = ivCover;
    this.ivLast = ivLast;
    this.ivRead = ivRead;
    this.rlLoading = rlLoading;
    this.tvAuthor = tvAuthor;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.vwSelect = vwSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes produce no
    // LayoutParams until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind requires;
    // the optional addView afterwards needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break leaves id naming the missing view; if both
    // iv_author and tv_read were absent, the message would name iv_author because it is checked
    // first.
    missingId: {
      id = R.id.bv_unread;
      BadgeView bvUnread = rootView.findViewById(id);
      if (bvUnread == null) {
        break missingId;
      }

      // contentLayout is not looked up by id: it is the root cast again, so no missing-id check
      // applies to it. This cast runs only after bv_unread is found, so a root of another type
      // throws ClassCastException here, before fl_has_new is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.fl_has_new;
      FrameLayout flHasNew = rootView.findViewById(id);
      if (flHasNew == null) {
        break missingId;
      }

      id = R.id.iv_author;
      AppCompatImageView ivAuthor = rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_last;
      AppCompatImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_read;
      AppCompatImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.vw_select;
      // Declared as plain View, so whatever type carries vw_select is accepted; only a null result
      // fails.
      View vwSelect = rootView.findViewById(id);
      if (vwSelect == null) {
        break missingId;
      }

      // All twelve lookups have succeeded here; rootView and contentLayout are passed the same
      // object.
      return new ItemBookshelfListBinding((ConstraintLayout) rootView, bvUnread, contentLayout,
          flHasNew, ivAuthor, ivCover, ivLast, ivRead, rlLoading, tvAuthor, tvLast, tvName, tvRead,
          vwSelect);
    }
    // getResourceName maps the id that caused the break to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
