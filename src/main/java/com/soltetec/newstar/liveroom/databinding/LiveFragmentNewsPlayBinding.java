/*
 * Binds the news video player layout to typed fields. inflate loads live_fragment_news_play and
 * passes its root to bind. bind finds the controller bar, full-screen container, compliance
 * include, cover image and player in that order, wraps the include in its own binding, and casts
 * the root to ConstraintLayout last. The first missing ID ends the lookup with a
 * NullPointerException that names it.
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

import com.soltetec.livenews.ui.widget.NewsControllerView;
import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

public final class LiveFragmentNewsPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewsControllerView bottomControllerBar;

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

  /**
   * Stores references without checks; bind supplies verified, non-null views.
   */
  public LiveFragmentNewsPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewsControllerView bottomControllerBar,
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
  public static LiveFragmentNewsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentNewsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params, while
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.live_fragment_news_play, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentNewsPlayBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the thrown message can report the missing one.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.bottom_controller_bar;
      NewsControllerView bottomControllerBar = (NewsControllerView) rootView.findViewById(id);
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
      // The compliance include is wrapped in its own binding, exposed as includeCompliance.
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

      // The root is cast only here, after all five lookups succeed, so a wrong root type shows up
      // as ClassCastException only when every child exists.
      return new LiveFragmentNewsPlayBinding((ConstraintLayout) rootView, bottomControllerBar,
          fullScreenPlayerContainer, includeCompliance, ivCoverImage, spvPlayer);
    }
    // Example: with the controller bar and container present but includeCompliance absent, id
    // holds R.id.includeCompliance and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
