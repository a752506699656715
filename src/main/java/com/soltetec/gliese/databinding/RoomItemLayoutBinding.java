/*
 * Binds a row layout with two TextViews, room_key and room_value, under a ConstraintLayout root.
 * It follows the inflate-then-bind path, where every child must be found by id.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.gliese.R;

public final class RoomItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView roomKey;

  @NonNull
  public final TextView roomValue;

  public RoomItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView roomKey,
      @NonNull TextView roomValue) {
    this.rootView = rootView;
    this.roomKey = roomKey;
    this.roomValue = roomValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container. To get them, use the
    // three-argument form with that container and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root, and passing parent lets its
    // layout params be built from the container.
    View root = inflater.inflate(R.layout.room_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemLayoutBinding bind(@NonNull View rootView) {
    // Lookups stop at the first failure, so if room_key is missing the error names it even when
    // room_value is also missing.
    int id;
    missingId: {
      id = R.id.room_key;
      TextView roomKey = rootView.findViewById(id);
      if (roomKey == null) {
        break missingId;
      }

      id = R.id.room_value;
      TextView roomValue = rootView.findViewById(id);
      if (roomValue == null) {
        break missingId;
      }

      return new RoomItemLayoutBinding((ConstraintLayout) rootView, roomKey, roomValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
