/*
 * Binds the home_short_video_tip_view layout, whose root is a ShortVideoTipsView; the binding
 * holds only that root.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.home.main.ui.widget.ShortVideoTipsView;

public final class HomeShortVideoTipViewBinding implements ViewBinding {
  @NonNull
  public final ShortVideoTipsView rootView;

  public HomeShortVideoTipViewBinding(@NonNull ShortVideoTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShortVideoTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShortVideoTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShortVideoTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while leaving the attach
    // decision to the next step. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.home_short_video_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShortVideoTipViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ShortVideoTipsView.
    return new HomeShortVideoTipViewBinding((ShortVideoTipsView) rootView);
  }
}
