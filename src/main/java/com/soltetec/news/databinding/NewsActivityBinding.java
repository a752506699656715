/*
 * Binds the news_activity layout, exposing its ConstraintLayout root and the FrameLayout with ID
 * fl_container. The inflate overloads inflate the layout detached and pass it to bind, which looks
 * up the container and throws a NullPointerException naming fl_container if it is not found under
 * the root.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

public final class NewsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  public NewsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request, so the returned view is the layout
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.news_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      // findViewById searches the root and its descendants; the cast throws if the view with ID
      // fl_container is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new NewsActivityBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
