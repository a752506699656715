/*
 * Binds the live_room_layout_def_keyboard layout, a LinearLayout root holding eight looked-up
 * views: a face ImageView, a send Button, a chat container View, an EmoticonsEditText, two
 * RelativeLayouts, a limit TextView and a FuncLayout from the sj.keyboard library. Both inflate
 * overloads inflate detached, attach to parent only on request, then call bind. bind looks up the
 * eight ids in a fixed order, stops at the first null and reports that id's resource name. The
 * root is cast only once all eight are found.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public final class LiveRoomLayoutDefKeyboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView faceButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final View chatContainer;

  @NonNull
  public final EmoticonsEditText chatInput;

  @NonNull
  public final RelativeLayout keyInput;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final FuncLayout funcLayout;

  @NonNull
  public final RelativeLayout multiAndSend;

  /**
   * Takes the views as given without checking them. bind is the path that guarantees each one
   * comes from the inflated layout.
   */
  public LiveRoomLayoutDefKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceButton, @NonNull Button sendButton, @NonNull View chatContainer,
      @NonNull EmoticonsEditText chatInput, @NonNull RelativeLayout keyInput,
      @NonNull TextView limitText, @NonNull FuncLayout funcLayout,
      @NonNull RelativeLayout multiAndSend) {
    this.rootView = rootView;
    this.faceButton = faceButton;
    this.sendButton = sendButton;
    this.chatContainer = chatContainer;
    this.chatInput = chatInput;
    this.keyInput = keyInput;
    this.limitText = limitText;
    this.funcLayout = funcLayout;
    this.multiAndSend = multiAndSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomLayoutDefKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomLayoutDefKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_layout_def_keyboard, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomLayoutDefKeyboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id an error names. Reordering them changes the
      // messages but not which layouts bind successfully.
      id = R.id.btn_face;
      ImageView faceButton = rootView.findViewById(id);
      if (faceButton == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.chat_container;
      View chatContainer = rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EmoticonsEditText chatInput = rootView.findViewById(id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.keyInput;
      RelativeLayout keyInput = rootView.findViewById(id);
      if (keyInput == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = rootView.findViewById(id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.ly_kvml;
      FuncLayout funcLayout = rootView.findViewById(id);
      if (funcLayout == null) {
        break missingId;
      }

      id = R.id.rl_multi_and_send;
      RelativeLayout multiAndSend = rootView.findViewById(id);
      if (multiAndSend == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type is detected, as
      // ClassCastException, only after all eight views were found.
      return new LiveRoomLayoutDefKeyboardBinding((LinearLayout) rootView, faceButton, sendButton,
          chatContainer, chatInput, keyInput, limitText, funcLayout, multiAndSend);
    }
    // For example, a layout lacking both ly_kvml and rl_multi_and_send reports only ly_kvml,
    // because ly_kvml is checked first and the block is left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
