/*
 * Gives typed access to the ui_framework_common_empty_layout layout, whose root must be a
 * ConstraintLayout holding an image and a text view. inflate builds the tree and hands the root to
 * bind. bind finds iv and then msg, and throws with the full resource name of the first one
 * absent.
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

public final class UiFrameworkCommonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the layout id iv, not from an id named icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Filled from the layout id msg.
   */
  @NonNull
  public final TextView message;

  public UiFrameworkCommonEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation; when attachToParent is true it must be
   * non-null, because the root is then added to it.
   */
  @NonNull
  public static UiFrameworkCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_framework_common_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommonEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // If msg is missing but iv is present, id holds R.id.msg at the break, so the exception
      // names msg and the found image view is dropped.
      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups pass, so any other root type fails
      // with ClassCastException.
      return new UiFrameworkCommonEmptyLayoutBinding((ConstraintLayout) rootView, icon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
