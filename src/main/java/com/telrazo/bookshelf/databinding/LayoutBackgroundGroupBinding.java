/*
 * Gives typed access to the layout_background_group layout: a RadioGroup root containing three
 * radio buttons. inflate builds the group and hands it to bind. bind resolves the buttons by id in
 * the order black, grey, yellow, then casts the root. A missing button aborts with a
 * NullPointerException that names its resource id.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class LayoutBackgroundGroupBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButton rbBkgBlack;

  @NonNull
  public final RadioButton rbBkgGrey;

  @NonNull
  public final RadioButton rbBkgYellow;

  public LayoutBackgroundGroupBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rbBkgBlack, @NonNull RadioButton rbBkgGrey,
      @NonNull RadioButton rbBkgYellow) {
    this.rootView = rootView;
    this.rbBkgBlack = rbBkgBlack;
    this.rbBkgGrey = rbBkgGrey;
    this.rbBkgYellow = rbBkgYellow;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the RadioGroup itself is returned, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_background_group, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackgroundGroupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently searched id, so the error below names the first button
    // that was not found.
    missingId: {
      id = R.id.rb_bkg_black;
      RadioButton rbBkgBlack = rootView.findViewById(id);
      if (rbBkgBlack == null) {
        break missingId;
      }

      id = R.id.rb_bkg_grey;
      RadioButton rbBkgGrey = rootView.findViewById(id);
      if (rbBkgGrey == null) {
        break missingId;
      }

      id = R.id.rb_bkg_yellow;
      RadioButton rbBkgYellow = rootView.findViewById(id);
      if (rbBkgYellow == null) {
        break missingId;
      }

      // The root is cast only after all three buttons are found; a root that is not a RadioGroup
      // then throws ClassCastException.
      return new LayoutBackgroundGroupBinding((RadioGroup) rootView, rbBkgBlack, rbBkgGrey,
          rbBkgYellow);
    }
    // The leftover id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
