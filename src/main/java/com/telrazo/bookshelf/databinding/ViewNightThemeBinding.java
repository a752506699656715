/*
 * Binds the night-theme layout: a RelativeLayout root holding one AppCompatImageView. Callers
 * either inflate it, optionally adding it to a parent, or pass an existing root to bind. Every
 * route ends in bind, which returns a holder only when the image view is found.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class ViewNightThemeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dayNightThemeIcon;

  public ViewNightThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dayNightThemeIcon) {
    this.rootView = rootView;
    this.dayNightThemeIcon = dayNightThemeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNightThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNightThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_night_theme, parent, false);
    // The view is added only after inflating with attachToRoot false, so the returned root stays
    // the layout's own. A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNightThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_theme_day_night;
      AppCompatImageView dayNightThemeIcon = (AppCompatImageView) rootView.findViewById(id);
      if (dayNightThemeIcon == null) {
        break missingId;
      }

      return new ViewNightThemeBinding((RelativeLayout) rootView, dayNightThemeIcon);
    }
    // Turns the numeric ID into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
