/*
 * Binds the live_room_item_chat_enter layout, whose only view is a LiveRoomChatTextView root.
 * Either inflate overload inflates without attaching, optionally adds the root to parent, then
 * calls bind. bind yields one object under both rootView and chatText.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LiveRoomChatTextView;
import com.soltetec.newstar.liveroom.R;

public final class LiveRoomItemChatEnterBinding implements ViewBinding {
  @NonNull
  public final LiveRoomChatTextView rootView;

  @NonNull
  public final LiveRoomChatTextView chatText;

  public LiveRoomItemChatEnterBinding(@NonNull LiveRoomChatTextView rootView,
      @NonNull LiveRoomChatTextView chatText) {
    this.rootView = rootView;
    this.chatText = chatText;
  }

  @Override
  @NonNull
  public LiveRoomChatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomItemChatEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomItemChatEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_item_chat_enter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemChatEnterBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because a cast of null succeeds in Java. Without this check, a
    // binding holding null in both fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    LiveRoomChatTextView chatText = (LiveRoomChatTextView) rootView;

    return new LiveRoomItemChatEnterBinding((LiveRoomChatTextView) rootView, chatText);
  }
}
