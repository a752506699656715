/*
 * Gives typed access to the layout_title_bar layout: a RelativeLayout root with a back image, a
 * text view under ivBookmark and a book-name text view. inflate creates the tree and hands the
 * root to bind. bind looks up the three children by id and builds the holder. The first missing
 * child stops bind with a NullPointerException naming its id.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView despite its prefix, so the view with id ivBookmark in the layout must
   * be a TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivBookmark;

  @NonNull
  public final TextView tvBookName;

  public LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivBookmark, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the RelativeLayout root is returned and bound.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, otherwise it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves the id of the first absent view, checked
    // as iv_back, ivBookmark, then tv_book_name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      TextView ivBookmark = rootView.findViewById(id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups succeed.
      return new LayoutTitleBarBinding((RelativeLayout) rootView, ivBack, ivBookmark, tvBookName);
    }
    // The failing id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
