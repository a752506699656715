/*
 * Binds the number-button layout: a LinearLayout root with three TextViews exposed as addButton,
 * subButton and numberText. bind looks the three up in a fixed order and stops at the first
 * missing one, so a holder is built only when all three exist.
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

public final class ViewNumberButtomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView subButton;

  @NonNull
  public final TextView numberText;

  public ViewNumberButtomBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
      @NonNull TextView subButton, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.subButton = subButton;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while keeping the returned view as the layout root.
    View root = inflater.inflate(R.layout.view_number_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberButtomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view's ID. For example, if
    // button_add is found but button_sub is missing, the exception names button_sub and tv_number
    // is never searched.
    missingId: {
      id = R.id.button_add;
      TextView addButton = (TextView) rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.button_sub;
      TextView subButton = (TextView) rootView.findViewById(id);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = (TextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      return new ViewNumberButtomBinding((LinearLayout) rootView, addButton, subButton, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
