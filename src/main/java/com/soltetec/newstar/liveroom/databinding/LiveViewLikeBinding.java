/*
 * Exposes the like icon and like count text of the live_view_like layout together with its
 * RelativeLayout root. Inflating through either overload ends in bind. bind finds both children by
 * id and returns the binding, or throws naming the first id it could not find.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveViewLikeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeCountText;

  public LiveViewLikeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView likeIcon,
      @NonNull TextView likeCountText) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.likeCountText = likeCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as calling the three-argument overload with no parent, so the root is neither
    // attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewLikeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int _id;

    // The micro list and micro play like bindings reuse the ids ivLike and tvLikeCount, but each
    // binding searches only its own root.
    _id = R.id.ivLike;
    ImageView likeIcon = rootView.findViewById(_id);
    if (likeIcon != null) {
      _id = R.id.tvLikeCount;
      TextView likeCountText = rootView.findViewById(_id);
      if (likeCountText != null) {
        // This root cast is the only part that differs from those bindings: here the root must be
        // a RelativeLayout.
        return new LiveViewLikeBinding((RelativeLayout) rootView, likeIcon, likeCountText);
      }
    }
    String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
