/*
 * Binds the home_short_video_cover_view layout, whose root is itself a ShortVideoCoverView, so the
 * binding exposes only that root and performs no child lookups.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.home.main.ui.widget.ShortVideoCoverView;

public final class HomeShortVideoCoverViewBinding implements ViewBinding {
  @NonNull
  public final ShortVideoCoverView rootView;

  public HomeShortVideoCoverViewBinding(@NonNull ShortVideoCoverView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShortVideoCoverView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShortVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShortVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_short_video_cover_view, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no ids to check. The only failures are a null argument, rejected explicitly below,
   * and a root of another type, which makes the cast throw ClassCastException.
   */
  @NonNull
  public static HomeShortVideoCoverViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeShortVideoCoverViewBinding((ShortVideoCoverView) rootView);
  }
}
