/*
 * Binds a layout whose only referenced view is its LinearLayout root, so the binding holds just
 * that root and bind performs no child lookups.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;

/**
 * A view binding for {@code R.layout.view_me_shanyan_hide_toast}.
 */
public final class ViewMeShanyanHideToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewMeShanyanHideToastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeShanyanHideToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeShanyanHideToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent contributes only layout params; attaching is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_me_shanyan_hide_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeShanyanHideToastBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup would otherwise fail on a null root; the cast
    // below also requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMeShanyanHideToastBinding((LinearLayout) rootView);
  }
}
