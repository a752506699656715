/*
 * Binds the news_dry_goods_activity layout to typed fields. An inflate overload builds the view
 * tree and hands its root to bind, which resolves the container and the title bar by id and then
 * constructs the holder. The root must be a LinearLayout that contains both children, or bind
 * throws.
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

/**
 * Immutable holder: every field is set once in the constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class NewsDryGoodsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final TitleBar titleBar;

  public NewsDryGoodsActivityBinding(@NonNull LinearLayout rootView,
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
  public static NewsDryGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDryGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params, and the root
    // returned is the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.news_dry_goods_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDryGoodsActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rl_container;
      FrameLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout; it is reached
      // only after both lookups succeed.
      return new NewsDryGoodsActivityBinding((LinearLayout) rootView, rlContainer, titleBar);
    }
    // id still holds the lookup that failed, so its resource name, in package:id/name form, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
