/*
 * Binds the item_book_info layout to typed fields for a RoundedImageView, a TextView and a plain
 * View. inflate creates the root detached and passes it to bind. bind casts the root to
 * ConstraintLayout up front, then looks up three children by id and fails with a
 * NullPointerException naming the first absent one.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBookInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final View loadingLayout;

  /**
   * Parameter order puts loadingLayout before bookName, matching the lookup order in bind rather
   * than the field order.
   */
  public ItemBookInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RoundedImageView bookCover,
      @NonNull View loadingLayout, @NonNull TextView bookName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bookCover = bookCover;
    this.loadingLayout = loadingLayout;
    this.bookName = bookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookInfoBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of another type fails with ClassCastException even
    // when every child exists.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_book_cover;
      RoundedImageView bookCover = rootView.findViewById(id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.layout_black_loading;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      // Field names differ from the ids: bookCover comes from iv_book_cover, loadingLayout from
      // layout_black_loading and bookName from tv_book_name. Renaming an id in the layout requires
      // the matching change here.
      return new ItemBookInfoBinding(rootLayout, rootLayout, bookCover, loadingLayout,
          bookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
