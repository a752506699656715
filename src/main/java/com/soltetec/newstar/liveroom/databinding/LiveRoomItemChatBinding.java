/*
 * Wraps the live_room_item_chat layout, whose root is itself the LiveRoomChatTextView, so no child
 * lookup is done. Both inflate overloads build the root detached, add it to parent only on
 * request, and hand it to bind. bind casts the root and stores that one object twice, as rootView
 * and chatText.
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

public final class LiveRoomItemChatBinding implements ViewBinding {
  @NonNull
  public final LiveRoomChatTextView rootView;

  @NonNull
  public final LiveRoomChatTextView chatText;

  public LiveRoomItemChatBinding(@NonNull LiveRoomChatTextView rootView,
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
  public static LiveRoomItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_item_chat, parent, false);
    // The inflater call above never attaches, so attaching happens only here. A true flag with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemChatBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and a binding with null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    LiveRoomChatTextView chatText = (LiveRoomChatTextView) rootView;

    return new LiveRoomItemChatBinding((LiveRoomChatTextView) rootView, chatText);
  }
}
