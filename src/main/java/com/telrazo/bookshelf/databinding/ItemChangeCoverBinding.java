/*
 * Holds typed references to the LinearLayout root of the item_change_cover layout, its cover view
 * and its source-name text, found once for repeated use. The inflate overloads create the tree and
 * call bind. bind looks up the two child ids and reuses the root as contentLayout, so rootView and
 * contentLayout are the same object.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.image.CoverImageView;

public final class ItemChangeCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvSourceName;

  public ItemChangeCoverBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView ivCover,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.contentLayout = contentLayout;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams creation; addView below attaches it, and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_change_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeCoverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it naming the view that was not found;
    // iv_cover is checked before tv_source_name.
    missingId: {
      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so it can't be missing, but a root that is not a
      // LinearLayout throws ClassCastException here, before tv_source_name is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_source_name;
      TextView tvSourceName = rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      return new ItemChangeCoverBinding((LinearLayout) rootView, ivCover, contentLayout,
          tvSourceName);
    }
    // Only a break reaches here, so id is the missing view, reported by resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
