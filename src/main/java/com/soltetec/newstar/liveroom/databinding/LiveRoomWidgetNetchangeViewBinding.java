/*
 * Gives typed access to the continue-play button, background image and message text of the
 * live_room_widget_netchange_view layout. A caller can use either inflate overload, which ends in
 * bind, or call bind on an existing view. bind finds each child by id inside the root and returns
 * the binding only if all three are present, throwing otherwise.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.ShapeTextView;

public final class LiveRoomWidgetNetchangeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView continuePlayButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView messageText;

  public LiveRoomWidgetNetchangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView continuePlayButton, @NonNull ImageView backgroundImage,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.continuePlayButton = continuePlayButton;
    this.backgroundImage = backgroundImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomWidgetNetchangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomWidgetNetchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while the check below still decides whether the root is added.
    View root = inflater.inflate(R.layout.live_room_widget_netchange_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomWidgetNetchangeViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int _id;

    _id = R.id.continue_play;
    ShapeTextView continuePlayButton = rootView.findViewById(_id);
    if (continuePlayButton != null) {
      _id = R.id.iv_net_change_bg;
      ImageView backgroundImage = rootView.findViewById(_id);
      if (backgroundImage != null) {
        // The error-view binding also uses R.id.msg, but findViewById only searches within this
        // rootView, so the shared id does not collide across the two layouts.
        _id = R.id.msg;
        TextView messageText = rootView.findViewById(_id);
        if (messageText != null) {
          return new LiveRoomWidgetNetchangeViewBinding((ConstraintLayout) rootView,
              continuePlayButton, backgroundImage, messageText);
        }
      }
    }
    // If, say, the button and background image resolve but msg does not, _id is R.id.msg here, and
    // getResourceName turns it into the resource name reported in the exception.
    String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
