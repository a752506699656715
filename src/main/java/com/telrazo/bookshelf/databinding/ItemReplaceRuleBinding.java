/*
 * Gives typed access to the views of the item_replace_rule layout: a LinearLayout root holding a
 * checkbox and two image views. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by id and returns a holder whose fields point at those views.
 * bind can also be called on a view inflated elsewhere, as long as it has the same ids.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATECheckBox;

public final class ItemReplaceRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATECheckBox cbReplaceRule;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivEdit;

  public ItemReplaceRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ATECheckBox cbReplaceRule, @NonNull AppCompatImageView ivDel,
      @NonNull AppCompatImageView ivEdit) {
    this.rootView = rootView;
    this.cbReplaceRule = cbReplaceRule;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is left off so that the
    // returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_replace_rule, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves the id of the first
    // missing view for the error below.
    missingId: {
      id = R.id.cb_replace_rule;
      ATECheckBox cbReplaceRule = rootView.findViewById(id);
      if (cbReplaceRule == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemReplaceRuleBinding((LinearLayout) rootView, cbReplaceRule, ivDel, ivEdit);
    }
    // The numeric id is turned into its full resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
