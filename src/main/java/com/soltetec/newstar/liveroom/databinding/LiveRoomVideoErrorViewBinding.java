/*
 * Binds the live_room_video_error_view layout: a ConstraintLayout root with a background
 * ImageView, a message TextView and a ShapeTextView under the id retry. The inflate overloads
 * inflate detached, add the root to parent when requested, and hand it to bind. bind resolves
 * iv_bg, msg and retry in that order and throws NullPointerException naming the first one that is
 * missing.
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

public final class LiveRoomVideoErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeTextView retry;

  public LiveRoomVideoErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull TextView message, @NonNull ShapeTextView retry) {
    this.rootView = rootView;
    this.background = background;
    this.message = message;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_video_error_view, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVideoErrorViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retry;
      // findViewById infers the ShapeTextView type from the assignment. A view with this id but of
      // another class throws ClassCastException here instead of being reported as missing.
      ShapeTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after all three lookups succeed.
      return new LiveRoomVideoErrorViewBinding((ConstraintLayout) rootView, background, message,
          retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
