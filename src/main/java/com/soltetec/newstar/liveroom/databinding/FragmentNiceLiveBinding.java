/*
 * Binds the fragment_nice_live layout, rooted in a ConstraintLayout, to its LivePlayerView and its
 * full-screen PlayerContainer. inflate creates the view tree detached and hands it to bind. bind
 * checks both children by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LivePlayerView;
import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

public final class FragmentNiceLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LivePlayerView spvPlayer;

  @NonNull
  public final PlayerContainer ytxFullScreenPlayerContainer;

  public FragmentNiceLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LivePlayerView spvPlayer, @NonNull PlayerContainer ytxFullScreenPlayerContainer) {
    this.rootView = rootView;
    this.spvPlayer = spvPlayer;
    this.ytxFullScreenPlayerContainer = ytxFullScreenPlayerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNiceLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNiceLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the view detached; attaching is left to addView, which is reached
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nice_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNiceLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new FragmentNiceLiveBinding((ConstraintLayout) rootView, spvPlayer,
          ytxFullScreenPlayerContainer);
    }
    // id holds the failing lookup: spv_player if the player is absent, otherwise
    // ytx_full_screen_player_container. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
