/*
 * Holds direct references to the views of the navigation_header layout, whose LinearLayout root
 * doubles as the container. inflate builds the layout and calls bind, which finds the image and
 * user text by id, casts the root for the container, and throws naming the first missing id.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView readImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView userText;

  public NavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView readImage, @NonNull LinearLayout containerLayout,
      @NonNull TextView userText) {
    this.rootView = rootView;
    this.readImage = readImage;
    this.containerLayout = containerLayout;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_read;
      AppCompatImageView readImage = rootView.findViewById(id);
      if (readImage == null) {
        break missingId;
      }

      // The container is the root itself rather than a looked-up child, so containerLayout and
      // rootView are the same object; the cast sits after the iv_read lookup, so a missing image
      // is reported before a wrong root type.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // id is reassigned before this lookup so a missing tv_user is named correctly; without it
      // the message would name iv_read.
      id = R.id.tv_user;
      TextView userText = rootView.findViewById(id);
      if (userText == null) {
        break missingId;
      }

      return new NavigationHeaderBinding((LinearLayout) rootView, readImage, containerLayout,
          userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
