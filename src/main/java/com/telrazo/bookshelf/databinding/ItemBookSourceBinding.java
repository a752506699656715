/*
 * Holds typed references to the LinearLayout root of the item_book_source layout and its four
 * child views, so callers look each one up only once. Either inflate overload builds the view tree
 * and passes its root to bind, which finds each child by id in a fixed order and stops with the
 * name of the first one missing. All fields are final and set once by the constructor.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATECheckBox;

public final class ItemBookSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATECheckBox cbBookSource;

  @NonNull
  public final ImageView ivDelSource;

  @NonNull
  public final AppCompatImageView ivEditSource;

  @NonNull
  public final ImageView ivTopSource;

  public ItemBookSourceBinding(@NonNull LinearLayout rootView, @NonNull ATECheckBox cbBookSource,
      @NonNull ImageView ivDelSource, @NonNull AppCompatImageView ivEditSource,
      @NonNull ImageView ivTopSource) {
    this.rootView = rootView;
    this.cbBookSource = cbBookSource;
    this.ivDelSource = ivDelSource;
    this.ivEditSource = ivEditSource;
    this.ivTopSource = ivTopSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so it gets no
    // LayoutParams until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's type; attaching is done by hand below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSourceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of this labeled block leaves id
    // holding the first view not found, in the order checked here.
    missingId: {
      id = R.id.cb_book_source;
      // findViewById also matches the root itself, and assigning its result to a typed variable
      // throws ClassCastException if the matched view is of another type.
      ATECheckBox cbBookSource = rootView.findViewById(id);
      if (cbBookSource == null) {
        break missingId;
      }

      id = R.id.iv_del_source;
      ImageView ivDelSource = rootView.findViewById(id);
      if (ivDelSource == null) {
        break missingId;
      }

      id = R.id.iv_edit_source;
      AppCompatImageView ivEditSource = rootView.findViewById(id);
      if (ivEditSource == null) {
        break missingId;
      }

      id = R.id.iv_top_source;
      ImageView ivTopSource = rootView.findViewById(id);
      if (ivTopSource == null) {
        break missingId;
      }

      return new ItemBookSourceBinding((LinearLayout) rootView, cbBookSource, ivDelSource,
          ivEditSource, ivTopSource);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
