/*
 * Binds the news_top_tag_layout layout, whose root is a FrameLayout, to a holder that exposes that
 * one view twice, as rootView and as container. inflate builds the view tree and passes it to
 * bind, which casts the root and wraps it, so callers add their children through container.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

public final class NewsTopTagLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public NewsTopTagLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTopTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTopTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that only the flag below decides attachment; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.news_top_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTopTagLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child ids to look up, so container is the root itself; a root that is not
    // a FrameLayout fails here with ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new NewsTopTagLayoutBinding((FrameLayout) rootView, container);
  }
}
