/*
 * Holds typed references to the LinearLayout root of the item_download layout and four of its
 * views, found once so callers use the fields directly. The inflate overloads create the tree and
 * pass it to bind. bind looks the views up by id in a fixed order. It returns a binding only if
 * all four are found, and otherwise throws, naming the first missing one.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.image.CoverImageView;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  public ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView ivCover,
      @NonNull AppCompatImageView ivDelete, @NonNull TextView tvDownload,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes give it no
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned for bind; attaching is done by
    // hand and needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its search, so a break leaves it naming the missing view; with
    // both iv_delete and tv_name absent, iv_delete is reported because it is checked first.
    missingId: {
      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only now is the root cast, so a root that is not a LinearLayout throws ClassCastException
      // after all four lookups succeed.
      return new ItemDownloadBinding((LinearLayout) rootView, ivCover, ivDelete, tvDownload,
          tvName);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
