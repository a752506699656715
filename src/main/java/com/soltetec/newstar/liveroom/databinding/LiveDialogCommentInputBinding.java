/*
 * Binds the live_dialog_comment_input layout, exposing its LinearLayout root and the FrameLayout
 * clKeyBoard; both inflate overloads end in bind, which is also the entry point for an already
 * inflated view.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveDialogCommentInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout clKeyBoard;

  public LiveDialogCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout clKeyBoard) {
    this.rootView = rootView;
    this.clKeyBoard = clKeyBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens
    // separately, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.live_dialog_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogCommentInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.clKeyBoard;
      FrameLayout clKeyBoard = rootView.findViewById(id);
      if (clKeyBoard == null) {
        break missingId;
      }

      return new LiveDialogCommentInputBinding((LinearLayout) rootView, clKeyBoard);
    }
    // Turns the failed id into its package:type/entry resource name, so a layout lacking
    // clKeyBoard yields a message ending in id/clKeyBoard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
