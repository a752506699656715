/*
 * Gives typed access to the item_search_book layout: a FrameLayout root holding a cover image and
 * eight text views, three of them accent-background variants. inflate creates the tree under an
 * optional parent and hands its root to bind. bind resolves all nine children by id, in a fixed
 * order, and fails on the first missing one. The resulting holder keeps the root twice: once as
 * rootView for getRoot and once as rootFrame for callers.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.image.CoverImageView;
import com.telrazo.bookshelf.widget.views.ATEAccentBgTextView;

public final class ItemSearchBookBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This refers to the same object as rootView; it is not a separate child view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final ATEAccentBgTextView tvKind;

  @NonNull
  public final TextView tvLasted;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginNum;

  @NonNull
  public final ATEAccentBgTextView tvState;

  @NonNull
  public final ATEAccentBgTextView tvWords;

  public ItemSearchBookBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull CoverImageView ivCover, @NonNull TextView tvIntroduce,
      @NonNull ATEAccentBgTextView tvKind, @NonNull TextView tvLasted,
      @NonNull TextView tvName, @NonNull TextView tvOrigin, @NonNull TextView tvOriginNum,
      @NonNull ATEAccentBgTextView tvState, @NonNull ATEAccentBgTextView tvWords) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.ivCover = ivCover;
    this.tvIntroduce = tvIntroduce;
    this.tvKind = tvKind;
    this.tvLasted = tvLasted;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvOriginNum = tvOriginNum;
    this.tvState = tvState;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while returning
    // the item root itself.
    View root = inflater.inflate(R.layout.item_search_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBookBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves exactly the id that
    // could not be found.
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.iv_cover;
      // findViewById searches the root and its descendants; the generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      ATEAccentBgTextView tvKind = rootView.findViewById(id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_lasted;
      TextView tvLasted = rootView.findViewById(id);
      if (tvLasted == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_origin_num;
      TextView tvOriginNum = rootView.findViewById(id);
      if (tvOriginNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ATEAccentBgTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_words;
      ATEAccentBgTextView tvWords = rootView.findViewById(id);
      if (tvWords == null) {
        break missingId;
      }

      // rootView and rootFrame receive the same FrameLayout.
      return new ItemSearchBookBinding((FrameLayout) rootView, rootFrame, ivCover, tvIntroduce,
          tvKind, tvLasted, tvName, tvOrigin, tvOriginNum, tvState, tvWords);
    }
    // The id left over from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
