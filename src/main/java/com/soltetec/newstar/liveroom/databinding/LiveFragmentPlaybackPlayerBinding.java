/*
 * Binds the playback player layout to typed fields, with the same lookup sequence as the news
 * player binding but a TCCourseControllerView as the controller bar. inflate loads
 * live_fragment_playback_player and passes the root to bind. bind finds five children in a fixed
 * order, wraps the compliance include in its own binding, and casts the root to ConstraintLayout
 * last. The first missing ID produces a NullPointerException naming it.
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

import com.soltetec.livecourse.widget.TCCourseControllerView;
import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

public final class LiveFragmentPlaybackPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TCCourseControllerView, so a layout with a different view type under this ID fails
   * the cast in bind.
   */
  @NonNull
  public final TCCourseControllerView bottomControllerBar;

  @NonNull
  public final PlayerContainer fullScreenPlayerContainer;

  /**
   * Holds a nested binding for the compliance subtree rather than a view.
   */
  @NonNull
  public final LiveComplianceLayoutBinding includeCompliance;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final SuperPlayerView spvPlayer;

  public LiveFragmentPlaybackPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCCourseControllerView bottomControllerBar,
      @NonNull PlayerContainer fullScreenPlayerContainer,
      @NonNull LiveComplianceLayoutBinding includeCompliance, @NonNull ImageView ivCoverImage,
      @NonNull SuperPlayerView spvPlayer) {
    this.rootView = rootView;
    this.bottomControllerBar = bottomControllerBar;
    this.fullScreenPlayerContainer = fullScreenPlayerContainer;
    this.includeCompliance = includeCompliance;
    this.ivCoverImage = ivCoverImage;
    this.spvPlayer = spvPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentPlaybackPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentPlaybackPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the returned
    // view remains the layout root.
    View root = inflater.inflate(R.layout.live_fragment_playback_player, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentPlaybackPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup so that after a break the message can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.bottom_controller_bar;
      TCCourseControllerView bottomControllerBar = (TCCourseControllerView) rootView.findViewById(id);
      if (bottomControllerBar == null) {
        break missingId;
      }

      id = R.id.fullScreenPlayerContainer;
      PlayerContainer fullScreenPlayerContainer = (PlayerContainer) rootView.findViewById(id);
      if (fullScreenPlayerContainer == null) {
        break missingId;
      }

      id = R.id.includeCompliance;
      View includeComplianceView = rootView.findViewById(id);
      if (includeComplianceView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged.
      LiveComplianceLayoutBinding includeCompliance = LiveComplianceLayoutBinding.bind(includeComplianceView);

      id = R.id.ivCoverImage;
      ImageView ivCoverImage = (ImageView) rootView.findViewById(id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.spvPlayer;
      SuperPlayerView spvPlayer = (SuperPlayerView) rootView.findViewById(id);
      if (spvPlayer == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type is reported
      // only when every child exists.
      return new LiveFragmentPlaybackPlayerBinding((ConstraintLayout) rootView, bottomControllerBar,
          fullScreenPlayerContainer, includeCompliance, ivCoverImage, spvPlayer);
    }
    // Example: if every view but spvPlayer is found, id holds R.id.spvPlayer and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
