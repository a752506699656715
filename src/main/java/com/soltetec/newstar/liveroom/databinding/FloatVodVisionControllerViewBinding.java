/*
 * Binds a small controller layout whose RelativeLayout root holds one ImageView for the player
 * state. inflate creates the tree and calls bind, which finds that image by id and wraps it with
 * the root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class FloatVodVisionControllerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only child bound; bind throws NullPointerException naming player_state if it is absent.
   */
  @NonNull
  public final ImageView playerState;

  public FloatVodVisionControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playerState) {
    this.rootView = rootView;
    this.playerState = playerState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatVodVisionControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatVodVisionControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done by addView below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.float_vod_vision_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatVodVisionControllerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_state;
      ImageView playerState = rootView.findViewById(id);
      if (playerState == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a layout missing the image is reported as a
      // missing id even if its root is not a RelativeLayout.
      return new FloatVodVisionControllerViewBinding((RelativeLayout) rootView, playerState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
