/*
 * Gives typed access to a one-line list item layout holding a text view and a delete icon under a
 * LinearLayout root. inflate creates the layout and bind finds both children by id, throwing with
 * the first missing id's name, or returns a holder with final fields.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class Item1lineTextAndDelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView text;

  public Item1lineTextAndDelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1lineTextAndDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1lineTextAndDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned. When attachToParent is true the parent
    // must be non-null; list adapters usually pass false.
    View root = inflater.inflate(R.layout.item_1line_text_and_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1lineTextAndDelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_del is checked before text, so when both are absent the exception names iv_del.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new Item1lineTextAndDelBinding((LinearLayout) rootView, ivDel, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
