/*
 * Holds typed references to the views of the empty_view layout, so callers get its container,
 * image and text without repeated lookups. Both inflate overloads create the layout and hand the
 * root to bind. bind finds each child by id and fails with the name of the first one it cannot
 * find.
 */
package com.soltetec.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.android.widget.R;

public final class EmptyViewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  public EmptyViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout emptyContainer,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.root = root;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater returns the layout's own root rather than the parent;
    // attaching, when asked, is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup record its id name and jump to the throw; the
    // return inside runs only when all three views exist. For example, a missing emptyImage gives
    // "Missing required view with ID: emptyImage".
    missingId: {
      LinearLayout emptyContainer = rootView.findViewById(R.id.emptyContainer);
      if (emptyContainer == null) {
        missingId = "emptyContainer";
        break missingId;
      }

      ImageView emptyImage = rootView.findViewById(R.id.emptyImage);
      if (emptyImage == null) {
        missingId = "emptyImage";
        break missingId;
      }

      TextView emptyText = rootView.findViewById(R.id.emptyText);
      if (emptyText == null) {
        missingId = "emptyText";
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new EmptyViewBinding((LinearLayout) rootView, emptyContainer, emptyImage, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
