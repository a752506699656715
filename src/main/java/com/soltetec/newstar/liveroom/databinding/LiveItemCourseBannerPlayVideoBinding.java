/*
 * Binds the header banner video layout, gathering the controller view, a constraint Group, an
 * included compliance sub-layout, the cover image, the player container, a seek bar and the player
 * view. Both inflate overloads inflate the layout detached, optionally add it to the parent and
 * end in bind. bind checks the seven children in declaration order and throws on the first missing
 * id, so a returned binding never has an unset field; the included layout is wrapped in its own
 * nested binding.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.soltetec.livecourse.widget.banner.widget.BannerControllerView;
import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

/**
 * 头部banner播放视频的view
 */
public final class LiveItemCourseBannerPlayVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BannerControllerView controllerView;

  @NonNull
  public final Group cpPlay;

  /**
   * Nested binding for the included compliance layout, built by LiveComplianceLayoutBinding.bind
   * from the view found under the includeCompliance id.
   */
  @NonNull
  public final LiveComplianceLayoutBinding includeCompliance;

  /**
   * Filled from the ivImage id.
   */
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final PlayerContainer playerContainer;

  @NonNull
  public final AppCompatSeekBar skBar;

  @NonNull
  public final SuperPlayerView spvPlayer;

  public LiveItemCourseBannerPlayVideoBinding(@NonNull ConstraintLayout root,
      @NonNull BannerControllerView controllerView, @NonNull Group cpPlay,
      @NonNull LiveComplianceLayoutBinding includeCompliance,
      @NonNull AppCompatImageView coverImage, @NonNull PlayerContainer playerContainer,
      @NonNull AppCompatSeekBar skBar, @NonNull SuperPlayerView spvPlayer) {
    this.root = root;
    this.controllerView = controllerView;
    this.cpPlay = cpPlay;
    this.includeCompliance = includeCompliance;
    this.coverImage = coverImage;
    this.playerContainer = playerContainer;
    this.skBar = skBar;
    this.spvPlayer = spvPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemCourseBannerPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCourseBannerPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_course_banner_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCourseBannerPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the variable still names the child
    // that was not found; with several missing, the earliest in this order is reported, for
    // example controllerView before skBar.
    missingId: {
      id = R.id.controllerView;
      BannerControllerView controllerView = rootView.findViewById(id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.cpPlay;
      Group cpPlay = rootView.findViewById(id);
      if (cpPlay == null) {
        break missingId;
      }

      id = R.id.includeCompliance;
      View includeComplianceView = rootView.findViewById(id);
      if (includeComplianceView == null) {
        break missingId;
      }
      // Only the presence of the included root is checked here; anything further about its own
      // children depends on the nested bind.
      LiveComplianceLayoutBinding includeCompliance = LiveComplianceLayoutBinding.bind(includeComplianceView);

      id = R.id.ivImage;
      AppCompatImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      PlayerContainer playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.skBar;
      AppCompatSeekBar skBar = rootView.findViewById(id);
      if (skBar == null) {
        break missingId;
      }

      id = R.id.spvPlayer;
      SuperPlayerView spvPlayer = rootView.findViewById(id);
      if (spvPlayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all lookups succeed, so a
      // different root type throws ClassCastException here rather than the missing-id error.
      return new LiveItemCourseBannerPlayVideoBinding((ConstraintLayout) rootView, controllerView,
          cpPlay, includeCompliance, coverImage, playerContainer, skBar, spvPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
