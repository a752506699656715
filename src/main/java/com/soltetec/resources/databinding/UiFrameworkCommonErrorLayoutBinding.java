/*
 * Wraps an inflated error layout (a ConstraintLayout root holding an image, a message text and a
 * retry text) and exposes each view as a final field. Both inflate overloads inflate the layout
 * resource and pass the root to bind. bind looks up each child by id and constructs the binding
 * only when all are found; otherwise it throws, naming the first missing id. Instances only hold
 * references and never change after construction.
 */
package com.soltetec.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.resources.R;

public final class UiFrameworkCommonErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The root view again, bound under its own id.
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView retry;

  public UiFrameworkCommonErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView iv, @NonNull TextView msg,
      @NonNull TextView retry) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.iv = iv;
    this.msg = msg;
    this.retry = retry;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkCommonErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFrameworkCommonErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching, when wanted, happens through addView, while
    // a non-null parent still supplies layout parameters. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ui_framework_common_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommonErrorLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after any break it names the first view that was
    // not found.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = (TextView) rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // The same root object is passed twice, filling both rootView and rootLayout.
      return new UiFrameworkCommonErrorLayoutBinding(layout, layout, iv, msg, retry);
    }
    // getResourceName turns the int id into its package:type/entry name, so a layout lacking only
    // msg gives a message ending in ":id/msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
