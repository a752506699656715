/*
 * Binds the home_short_video_layout_contorller_view layout, whose root is a
 * ShortVideoControllerView, exposing only that root with no child views resolved by id.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.home.main.ui.widget.ShortVideoControllerView;

public final class HomeShortVideoLayoutContorllerViewBinding implements ViewBinding {
  @NonNull
  public final ShortVideoControllerView rootView;

  public HomeShortVideoLayoutContorllerViewBinding(@NonNull ShortVideoControllerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShortVideoControllerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShortVideoLayoutContorllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShortVideoLayoutContorllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_short_video_layout_contorller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, attached or not, ends in bind, so the type check on the root happens in one
    // place.
    return bind(root);
  }

  @NonNull
  public static HomeShortVideoLayoutContorllerViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just the parameter name,
    // before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeShortVideoLayoutContorllerViewBinding((ShortVideoControllerView) rootView);
  }
}
