/*
 * Inflates a layout made of a single FadingEdgeTopRecyclerView and wraps it for callers. bind does
 * no lookup by ID: it rejects a null root and casts the root itself. The binding therefore fails
 * only on null or on a root of another type.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.FadingEdgeTopRecyclerView;
import com.soltetec.newstar.liveroom.R;

/**
 * The chat list RecyclerView is the layout root, so rootView and rvChatList point to the same view.
 */
public final class LiveRoomDelegateChatListBinding implements ViewBinding {
  @NonNull
  public final FadingEdgeTopRecyclerView rootView;

  @NonNull
  public final FadingEdgeTopRecyclerView rvChatList;

  public LiveRoomDelegateChatListBinding(@NonNull FadingEdgeTopRecyclerView rootView,
      @NonNull FadingEdgeTopRecyclerView rvChatList) {
    this.rootView = rootView;
    this.rvChatList = rvChatList;
  }

  @Override
  @NonNull
  public FadingEdgeTopRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDelegateChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDelegateChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters. The root is attached by addView below, so
    // bind receives the list itself.
    View root = inflater.inflate(R.layout.live_room_delegate_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDelegateChatListBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a holder with two null fields could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    FadingEdgeTopRecyclerView rvChatList = (FadingEdgeTopRecyclerView) rootView;

    return new LiveRoomDelegateChatListBinding((FadingEdgeTopRecyclerView) rootView, rvChatList);
  }
}
