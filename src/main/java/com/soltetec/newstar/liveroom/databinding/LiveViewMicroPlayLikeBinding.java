/*
 * Holds the like icon and like count text of the live_view_micro_play_like layout along with its
 * LinearLayout root. The inflate overloads produce a root that is either detached or attached and
 * hand it to bind, which resolves both child ids in order. A binding is created only when both
 * exist, and the first missing id is reported through an exception.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveViewMicroPlayLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeCountText;

  public LiveViewMicroPlayLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView likeIcon, @NonNull TextView likeCountText) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.likeCountText = likeCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewMicroPlayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewMicroPlayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_micro_play_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewMicroPlayLikeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int _id;

    // The icon is checked first, so if both views are missing the exception names ivLike, not
    // tvLikeCount.
    _id = R.id.ivLike;
    ImageView likeIcon = rootView.findViewById(_id);
    if (likeIcon != null) {
      _id = R.id.tvLikeCount;
      TextView likeCountText = rootView.findViewById(_id);
      if (likeCountText != null) {
        return new LiveViewMicroPlayLikeBinding((LinearLayout) rootView, likeIcon, likeCountText);
      }
    }
    // getResourceName turns the int id into its full resource name for the message.
    String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
