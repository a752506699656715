/*
 * Holds typed references to the close image, error view and message text of the
 * live_room_widget_error_view_new layout, whose root must be a ConstraintLayout. Both inflate
 * overloads inflate that layout and pass it to bind. bind looks the three ids up in order and
 * builds the binding only when every one resolves.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.ShapeTextView;

public final class LiveRoomWidgetErrorViewNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ShapeTextView errorView;

  @NonNull
  public final TextView messageText;

  public LiveRoomWidgetErrorViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull ShapeTextView errorView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.errorView = errorView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomWidgetErrorViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomWidgetErrorViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is added by hand below. A true
    // attachToParent with a null parent therefore fails in addView.
    View root = inflater.inflate(R.layout.live_room_widget_error_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomWidgetErrorViewNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int _id;

    // Lookups run in order: close, error view, then message. The first null stops the chain and
    // leaves its id in _id for the exception message.
    _id = R.id.aiv_close;
    AppCompatImageView closeImage = rootView.findViewById(_id);
    if (closeImage != null) {
      _id = R.id.error_view;
      ShapeTextView errorView = rootView.findViewById(_id);
      if (errorView != null) {
        _id = R.id.msg;
        TextView messageText = rootView.findViewById(_id);
        if (messageText != null) {
          // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
          // but has all three children throws ClassCastException here rather than the missing-view
          // error.
          return new LiveRoomWidgetErrorViewNewBinding((ConstraintLayout) rootView, closeImage,
              errorView, messageText);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
