/*
 * Binds the news_column_activity layout: a LinearLayout root with a title bar and a FrameLayout
 * container. Both inflate overloads inflate detached and hand the root to bind, which finds the
 * two children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.news.R;

public final class NewsColumnActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under ID rl_container and typed as FrameLayout, so that layout entry must be a
   * FrameLayout or a subclass of it, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final TitleBar titleBar;

  public NewsColumnActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rlContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsColumnActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsColumnActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root; attaching is done
    // here by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_column_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsColumnActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rl_container is checked before titleBar, so when both are absent the message names
      // rl_container.
      id = R.id.rl_container;
      FrameLayout rlContainer = (FrameLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new NewsColumnActivityBinding((LinearLayout) rootView, rlContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
