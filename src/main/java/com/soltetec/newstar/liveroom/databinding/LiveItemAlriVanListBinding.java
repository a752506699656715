/*
 * Wraps the views of the micro course list item layout so callers reach them through typed final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and fails on the first one absent, so a binding
 * object exists only when every field is filled.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.alrivan.ui.widget.LikeStatusMicroListView;
import com.soltetec.newstar.liveroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 微课播放列表
 */
public final class LiveItemAlriVanListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the same object as root, since bind casts the root view itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LikeStatusMicroListView likeStatusView;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTitle;

  public LiveItemAlriVanListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull RoundedImageView ivImage,
      @NonNull LikeStatusMicroListView likeStatusView, @NonNull TextView tvPlayCount,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.likeStatusView = likeStatusView;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemAlriVanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemAlriVanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_micro_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemAlriVanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // before any child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The likeStatusView field is filled from the ll_like id.
      id = R.id.ll_like;
      LikeStatusMicroListView likeStatusView = rootView.findViewById(id);
      if (likeStatusView == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveItemAlriVanListBinding((ConstraintLayout) rootView, rootLayout, ivImage,
          likeStatusView, tvPlayCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
