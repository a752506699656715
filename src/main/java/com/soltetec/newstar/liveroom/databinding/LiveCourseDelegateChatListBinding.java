/*
 * Gives typed access to live_course_delegate_chat_list, whose whole layout is one RecyclerView.
 * inflate creates the view and bind wraps it with no ID lookups. Binding therefore cannot fail for
 * a missing child. It fails only on a null view or on a root that is not a RecyclerView.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

/**
 * Binding for live_course_delegate_chat_list, whose only view is its RecyclerView root, also
 * exposed as rvChatList.
 */
public final class LiveCourseDelegateChatListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView rvChatList;

  public LiveCourseDelegateChatListBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView rvChatList) {
    this.root = root;
    this.rvChatList = rvChatList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static LiveCourseDelegateChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCourseDelegateChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RecyclerView itself, which bind requires.
    // Attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.live_course_delegate_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCourseDelegateChatListBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and be stored, because casting null never
    // throws in Java. A null view instead throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and rvChatList end up as the same RecyclerView. The cast throws if the root is another
    // type.
    RecyclerView rvChatList = (RecyclerView) rootView;

    return new LiveCourseDelegateChatListBinding((RecyclerView) rootView, rvChatList);
  }
}
