/*
 * Binds the micro course video playback layout: a controller view, an icon for the screen mode,
 * back and full-screen close images, a player container and the player view. The inflate overloads
 * inflate the layout detached, optionally add it to the parent and call bind; bind can also be
 * used on a root inflated elsewhere. bind checks the six children in order, throws on the first
 * missing id with its resource name, and otherwise casts the root and returns a fully filled
 * binding.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.alrivan.ui.widget.ShortVideoDetailControllerView;
import com.soltetec.newstar.liveroom.R;
import com.brisazo.vision.iconfont.IconFontView;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

public final class LiveItemMicroPlayVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShortVideoDetailControllerView controllerView;

  /**
   * Filled from the fvScreenMode id.
   */
  @NonNull
  public final IconFontView screenModeIcon;

  /**
   * Filled from the ivBack id; fullScreenCloseImage below comes from ivFullScreenClose.
   */
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView fullScreenCloseImage;

  @NonNull
  public final PlayerContainer playerContainer;

  /**
   * Filled from the spvPlayer id.
   */
  @NonNull
  public final SuperPlayerView superPlayerView;

  public LiveItemMicroPlayVideoBinding(@NonNull ConstraintLayout root,
      @NonNull ShortVideoDetailControllerView controllerView,
      @NonNull IconFontView screenModeIcon, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView fullScreenCloseImage,
      @NonNull PlayerContainer playerContainer, @NonNull SuperPlayerView superPlayerView) {
    this.root = root;
    this.controllerView = controllerView;
    this.screenModeIcon = screenModeIcon;
    this.backImage = backImage;
    this.fullScreenCloseImage = fullScreenCloseImage;
    this.playerContainer = playerContainer;
    this.superPlayerView = superPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemMicroPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemMicroPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_micro_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemMicroPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id; for example, if ivBack is absent, the message names ivBack even when
    // later views are also missing.
    missingId: {
      id = R.id.controllerView;
      ShortVideoDetailControllerView controllerView = rootView.findViewById(id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.fvScreenMode;
      IconFontView screenModeIcon = rootView.findViewById(id);
      if (screenModeIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivFullScreenClose;
      AppCompatImageView fullScreenCloseImage = rootView.findViewById(id);
      if (fullScreenCloseImage == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      PlayerContainer playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.spvPlayer;
      SuperPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LiveItemMicroPlayVideoBinding((ConstraintLayout) rootView, controllerView,
          screenModeIcon, backImage, fullScreenCloseImage, playerContainer, superPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
