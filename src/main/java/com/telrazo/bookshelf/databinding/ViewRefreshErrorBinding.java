/*
 * Binds the refresh-error layout: a LinearLayout root with a plain TextView for the message and an
 * ATEAccentBgTextView exposed as refreshAgain. bind looks up the message view first, then the
 * other, and builds the holder only when both exist. inflate just creates the tree and delegates
 * to bind.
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
import com.telrazo.bookshelf.widget.views.ATEAccentBgTextView;

public final class ViewRefreshErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ATEAccentBgTextView refreshAgain;

  public ViewRefreshErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
      @NonNull ATEAccentBgTextView refreshAgain) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.refreshAgain = refreshAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refresh_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. If both views are missing, the exception names
      // tv_error_msg, because the first failed lookup ends the search.
      id = R.id.tv_error_msg;
      TextView errorMsg = (TextView) rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.tv_refresh_again;
      // The found view is cast to ATEAccentBgTextView, so a view with this ID but of another type
      // throws a ClassCastException instead of the missing-view error.
      ATEAccentBgTextView refreshAgain = (ATEAccentBgTextView) rootView.findViewById(id);
      if (refreshAgain == null) {
        break missingId;
      }

      return new ViewRefreshErrorBinding((LinearLayout) rootView, errorMsg, refreshAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
