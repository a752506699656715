/*
 * Binds the user_me_item_indicator layout, whose root is a single ImageView with no children to
 * look up.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;

public final class UserMeItemIndicatorBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public UserMeItemIndicatorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMeItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMeItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the returned view is the ImageView itself; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_me_item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMeItemIndicatorBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException naming rootView; a root that is not an ImageView
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserMeItemIndicatorBinding((ImageView) rootView);
  }
}
