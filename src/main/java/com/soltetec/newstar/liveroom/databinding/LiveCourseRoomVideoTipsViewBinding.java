/*
 * Wraps live_course_room_video_tips_view, whose root is itself a LiveCourseRoomVideoTipsView and
 * the only view exposed. bind performs no ID lookups, so the binding holds just that root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LiveCourseRoomVideoTipsView;
import com.soltetec.newstar.liveroom.R;

public final class LiveCourseRoomVideoTipsViewBinding implements ViewBinding {
  @NonNull
  public final LiveCourseRoomVideoTipsView root;

  public LiveCourseRoomVideoTipsViewBinding(@NonNull LiveCourseRoomVideoTipsView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LiveCourseRoomVideoTipsView getRoot() {
    return root;
  }

  @NonNull
  public static LiveCourseRoomVideoTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tips view unattached. Callers must add it to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCourseRoomVideoTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the tips view, not the parent, which the cast in
    // bind depends on.
    View root = inflater.inflate(R.layout.live_course_room_video_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCourseRoomVideoTipsViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check a null view would be stored
    // as root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is some other view type.
    return new LiveCourseRoomVideoTipsViewBinding((LiveCourseRoomVideoTipsView) rootView);
  }
}
