/*
 * Gives typed access to a player-screen layout: a ConstraintLayout root, seven child views, and a
 * nested binding for the ll_bottom child. Both inflate overloads inflate
 * R.layout.home_micro_course_detail_fragment and then call bind. bind looks up the children in a
 * fixed order and builds the nested binding once ll_bottom is found. It throws an exception naming
 * the first id it cannot find, and the root is cast only when every lookup has passed.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.home.main.ui.widget.NetChangeTipView;
import com.soltetec.home.main.ui.widget.ShortVideoInfoControllerView;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

public final class HomeAlriVanDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShortVideoInfoControllerView controlView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ImageView screenModeButton;

  /**
   * This field holds the binding made from the ll_bottom view, not the view itself; reach that
   * view through this binding.
   */
  @NonNull
  public final HomeAlriVanDetailBottomViewBinding bottomView;

  @NonNull
  public final NetChangeTipView netTipView;

  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final PlayerContainer playerContainer;

  public HomeAlriVanDetailFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ShortVideoInfoControllerView controlView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeButton,
      @NonNull ImageView screenModeButton,
      @NonNull HomeAlriVanDetailBottomViewBinding bottomView,
      @NonNull NetChangeTipView netTipView, @NonNull SuperPlayerView playerView,
      @NonNull PlayerContainer playerContainer) {
    this.root = root;
    this.controlView = controlView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.screenModeButton = screenModeButton;
    this.bottomView = bottomView;
    this.netTipView = netTipView;
    this.playerView = playerView;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeAlriVanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAlriVanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and attaching is handled
    // below.
    View root = inflater.inflate(R.layout.home_micro_course_detail_fragment, parent, false);
    // attachToParent true with a null parent fails at addView, because parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAlriVanDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order written, and id tracks the current one, so the error names the
    // earliest missing child. Example: clControl and iv_back are found but iv_close is not, so id
    // is R.id.iv_close when the block exits.
    missingId: {
      id = R.id.clControl;
      ShortVideoInfoControllerView controlView = rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_screen_mode;
      ImageView screenModeButton = rootView.findViewById(id);
      if (screenModeButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }
      // The nested bind runs only after ll_bottom has been found. If ll_bottom is absent, the
      // break above reports R.id.ll_bottom instead.
      HomeAlriVanDetailBottomViewBinding bindingBottomView = HomeAlriVanDetailBottomViewBinding.bind(bottomView);

      id = R.id.net_tip;
      NetChangeTipView netTipView = rootView.findViewById(id);
      if (netTipView == null) {
        break missingId;
      }

      id = R.id.spv_player;
      SuperPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.ytx_full_screen_player_container;
      PlayerContainer playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all eight lookups. A root of another
      // type throws ClassCastException rather than the missing-view error.
      return new HomeAlriVanDetailFragmentBinding((ConstraintLayout) rootView, controlView,
          backButton, closeButton, screenModeButton, bindingBottomView, netTipView, playerView,
          playerContainer);
    }
    // Resolves the numeric id to its "package:id/name" resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
