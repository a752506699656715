/*
 * Binds the fragment_nice_recorded_broadcast layout, rooted in a ConstraintLayout, to a bottom
 * controller bar, an icon-font screen-mode button, a cover ImageView, a player view and a
 * full-screen player container. Inflating builds the tree detached and passes it to bind. bind
 * resolves the five children by id in declaration order and constructs the binding only when every
 * one is found, so callers can use each field without null checks.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LivePlayerView;
import com.soltetec.liveroom.support.widget.TCVisionControllerView;
import com.soltetec.newstar.liveroom.R;
import com.brisazo.vision.iconfont.IconFontView;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

public final class FragmentNiceRecordedBroadcastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TCVisionControllerView bottomControllerBar;

  @NonNull
  public final IconFontView btnScreenMode;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final LivePlayerView spvPlayer;

  @NonNull
  public final PlayerContainer ytxFullScreenPlayerContainer;

  public FragmentNiceRecordedBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCVisionControllerView bottomControllerBar, @NonNull IconFontView btnScreenMode,
      @NonNull ImageView ivCoverImage, @NonNull LivePlayerView spvPlayer,
      @NonNull PlayerContainer ytxFullScreenPlayerContainer) {
    this.rootView = rootView;
    this.bottomControllerBar = bottomControllerBar;
    this.btnScreenMode = btnScreenMode;
    this.ivCoverImage = ivCoverImage;
    this.spvPlayer = spvPlayer;
    this.ytxFullScreenPlayerContainer = ytxFullScreenPlayerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNiceRecordedBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNiceRecordedBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent serves only for layout params. The later addView does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nice_recorded_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNiceRecordedBroadcastBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break out of the labeled block it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_controller_bar;
      TCVisionControllerView bottomControllerBar = (TCVisionControllerView) rootView.findViewById(id);
      if (bottomControllerBar == null) {
        break missingId;
      }

      id = R.id.btn_screen_mode;
      IconFontView btnScreenMode = (IconFontView) rootView.findViewById(id);
      if (btnScreenMode == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = (ImageView) rootView.findViewById(id);
      if (ivCoverImage == null) {
        break missingId;
      }

      // spv_player and ytx_full_screen_player_container are also the ids FragmentNiceLiveBinding
      // requires, so both layouts must define them.
      id = R.id.spv_player;
      LivePlayerView spvPlayer = (LivePlayerView) rootView.findViewById(id);
      if (spvPlayer == null) {
        break missingId;
      }

      id = R.id.ytx_full_screen_player_container;
      PlayerContainer ytxFullScreenPlayerContainer = (PlayerContainer) rootView.findViewById(id);
      if (ytxFullScreenPlayerContainer == null) {
        break missingId;
      }

      return new FragmentNiceRecordedBroadcastBinding((ConstraintLayout) rootView,
          bottomControllerBar, btnScreenMode, ivCoverImage, spvPlayer, ytxFullScreenPlayerContainer);
    }
    // With bottom_controller_bar present but btn_screen_mode absent, the second check breaks out
    // and the exception names btn_screen_mode; the later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
