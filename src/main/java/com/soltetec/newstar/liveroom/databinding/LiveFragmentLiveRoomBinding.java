/*
 * Binds the live room screen layout to typed fields. inflate loads live_fragment_live_room and
 * hands its root to bind. bind looks up each required view by ID in a fixed order, wraps the
 * fl_guide and includeCompliance subtrees in their own bindings, and builds the instance. The
 * first ID that cannot be found stops the lookup and becomes a NullPointerException naming that
 * ID, so a binding returned by bind has every field set. The fields are final and only hold
 * references; the views stay part of the inflated hierarchy.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.liveroom.support.widget.LiveRoomVideoTipsView;
import com.soltetec.liveroom.support.widget.VerticalSwitcherView;
import com.soltetec.liveroom.ui.fragment.live.ChatListView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.clearscreenhelper.view.RelativeRootView;

public final class LiveFragmentLiveRoomBinding implements ViewBinding {
  /**
   * This is the same object as clRoot, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeRootView rootView;

  @NonNull
  public final ChatListView chatList;

  @NonNull
  public final FrameLayout clKeyBoard;

  @NonNull
  public final RelativeRootView clRoot;

  /**
   * Holds a nested binding over the fl_guide subtree, not a view, so that subtree's own views are
   * reached through this object.
   */
  @NonNull
  public final LiveRoomGuideBinding flGuide;

  @NonNull
  public final FrameLayout flLiveContainer;

  /**
   * Holds a nested binding for the includeCompliance subtree, built by bind after the include root
   * is found.
   */
  @NonNull
  public final LiveComplianceLayoutBinding includeCompliance;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llKeyBoard;

  @NonNull
  public final RelativeLayout rlKeyBg;

  @NonNull
  public final SVGAImageView svgFly;

  @NonNull
  public final SVGAImageView svgLike;

  @NonNull
  public final VerticalSwitcherView switcherView;

  @NonNull
  public final LiveRoomVideoTipsView videoTipsView;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final View vTag;

  /**
   * Stores each reference as given, with no null or consistency checks; bind is the path that
   * checks every view exists before calling this.
   */
  public LiveFragmentLiveRoomBinding(@NonNull RelativeRootView rootView,
      @NonNull ChatListView chatList, @NonNull FrameLayout clKeyBoard,
      @NonNull RelativeRootView clRoot, @NonNull LiveRoomGuideBinding flGuide,
      @NonNull FrameLayout flLiveContainer, @NonNull LiveComplianceLayoutBinding includeCompliance,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llKeyBoard,
      @NonNull RelativeLayout rlKeyBg, @NonNull SVGAImageView svgFly,
      @NonNull SVGAImageView svgLike, @NonNull VerticalSwitcherView switcherView,
      @NonNull LiveRoomVideoTipsView videoTipsView, @NonNull TextView tvMessageCount, @NonNull View vTag) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.clKeyBoard = clKeyBoard;
    this.clRoot = clRoot;
    this.flGuide = flGuide;
    this.flLiveContainer = flLiveContainer;
    this.includeCompliance = includeCompliance;
    this.ivBack = ivBack;
    this.llKeyBoard = llKeyBoard;
    this.rlKeyBg = rlKeyBg;
    this.svgFly = svgFly;
    this.svgLike = svgLike;
    this.switcherView = switcherView;
    this.videoTipsView = videoTipsView;
    this.tvMessageCount = tvMessageCount;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public RelativeRootView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from any
   * container.
   */
  @NonNull
  public static LiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params,
    // while the return value stays the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.live_fragment_live_room, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so that after a break the thrown message can name the
    // view that was missing.
    int id;
    // Each break skips the return and falls through to the throw below; finishing the block
    // returns a complete binding.
    missingId: {
      id = R.id.chat_list;
      ChatListView chatList = (ChatListView) rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.cl_key_board;
      FrameLayout clKeyBoard = (FrameLayout) rootView.findViewById(id);
      if (clKeyBoard == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, but only after chat_list and cl_key_board were found, since those
      // checks run first.
      RelativeRootView clRoot = (RelativeRootView) rootView;

      id = R.id.fl_guide;
      View flGuideView = rootView.findViewById(id);
      if (flGuideView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged.
      LiveRoomGuideBinding flGuide = LiveRoomGuideBinding.bind(flGuideView);

      id = R.id.fl_live_container;
      FrameLayout flLiveContainer = (FrameLayout) rootView.findViewById(id);
      if (flLiveContainer == null) {
        break missingId;
      }

      id = R.id.includeCompliance;
      View includeComplianceView = rootView.findViewById(id);
      if (includeComplianceView == null) {
        break missingId;
      }
      LiveComplianceLayoutBinding includeCompliance = LiveComplianceLayoutBinding.bind(includeComplianceView);

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_key_board;
      LinearLayout llKeyBoard = (LinearLayout) rootView.findViewById(id);
      if (llKeyBoard == null) {
        break missingId;
      }

      id = R.id.rl_key_bg;
      RelativeLayout rlKeyBg = (RelativeLayout) rootView.findViewById(id);
      if (rlKeyBg == null) {
        break missingId;
      }

      id = R.id.svgFly;
      SVGAImageView svgFly = (SVGAImageView) rootView.findViewById(id);
      if (svgFly == null) {
        break missingId;
      }

      id = R.id.svgLike;
      SVGAImageView svgLike = (SVGAImageView) rootView.findViewById(id);
      if (svgLike == null) {
        break missingId;
      }

      id = R.id.switcher_view;
      VerticalSwitcherView switcherView = (VerticalSwitcherView) rootView.findViewById(id);
      if (switcherView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      LiveRoomVideoTipsView videoTipsView = (LiveRoomVideoTipsView) rootView.findViewById(id);
      if (videoTipsView == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = (TextView) rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.v_tag;
      // Kept as a plain View with no cast, so any view type with this ID is accepted.
      View vTag = rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      // rootView and clRoot both receive this same root instance.
      return new LiveFragmentLiveRoomBinding(clRoot, chatList, clKeyBoard,
          clRoot, flGuide, flLiveContainer, includeCompliance, ivBack, llKeyBoard, rlKeyBg,
          svgFly, svgLike, switcherView, videoTipsView, tvMessageCount, vTag);
    }
    // Example: if every view up to rl_key_bg is found but svgFly is absent, id still holds
    // R.id.svgFly and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
