/*
 * Binds the home_short_video_widget_netchange_view layout, giving typed fields for its
 * ConstraintLayout root, a ShapeTextView continue-play view and a message TextView. Inflation is
 * always detached, then optionally attached. bind resolves tv_continue_play before tv_msg,
 * stopping at the first id not found.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.widget.text.ShapeTextView;

public final class HomeShortVideoWidgetNetchangeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the id tv_continue_play; the field name drops the tv prefix.
   */
  @NonNull
  public final ShapeTextView continuePlayView;

  @NonNull
  public final TextView msgView;

  public HomeShortVideoWidgetNetchangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView continuePlayView, @NonNull TextView msgView) {
    this.rootView = rootView;
    this.continuePlayView = continuePlayView;
    this.msgView = msgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShortVideoWidgetNetchangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShortVideoWidgetNetchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_short_video_widget_netchange_view, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShortVideoWidgetNetchangeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_continue_play;
      ShapeTextView continuePlayView = rootView.findViewById(id);
      if (continuePlayView == null) {
        break missingId;
      }

      // Only reached after tv_continue_play was found, so if both are missing the message names
      // tv_continue_play.
      id = R.id.tv_msg;
      TextView msgView = rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      return new HomeShortVideoWidgetNetchangeViewBinding((ConstraintLayout) rootView,
          continuePlayView, msgView);
    }
    // getResourceName gives the full package:type/entry name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
