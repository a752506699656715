/*
 * Wraps a layout that is nothing but one ImageView, used as a dot indicator item. inflate builds
 * the tree and passes it to bind, which checks for null and casts the root without any id lookup.
 */
package com.soltetec.newstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.R;

public final class CommonItemIndicatorDotBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public CommonItemIndicatorDotBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemIndicatorDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemIndicatorDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the flag is honoured by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_indicator_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemIndicatorDotBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException named rootView; any
    // non-null root of another type fails later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonItemIndicatorDotBinding((ImageView) rootView);
  }
}
