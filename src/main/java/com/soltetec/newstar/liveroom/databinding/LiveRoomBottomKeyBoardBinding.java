/*
 * Inflates a bar layout with an input text view and an image view inside a ConstraintLayout, and
 * exposes both through final fields. bind checks iv_v first, then tv_input, and throws a
 * NullPointerException naming the first one it cannot find. Otherwise the casts fix the expected
 * view types.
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

public final class LiveRoomBottomKeyBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivV;

  @NonNull
  public final TextView tvInput;

  public LiveRoomBottomKeyBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivV, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.ivV = ivV;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomBottomKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBottomKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root. The parent, when given, only
    // supplies layout parameters until addView attaches the root below.
    View root = inflater.inflate(R.layout.live_room_bottom_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBottomKeyBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_v;
      // A view with this ID that is not an AppCompatImageView fails at this cast with
      // ClassCastException, not with the missing-view message.
      AppCompatImageView ivV = (AppCompatImageView) rootView.findViewById(id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = (TextView) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      return new LiveRoomBottomKeyBoardBinding((ConstraintLayout) rootView, ivV, tvInput);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
