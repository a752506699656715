/*
 * Binds the live_view_micro_list_like layout, giving typed access to its like icon and count text
 * under a LinearLayout root. Either inflate overload inflates the layout and calls bind. bind
 * looks up ivLike, then tvLikeCount, within the root and builds the binding only when both are
 * found; otherwise it throws with the resource name of the missing id.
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

public final class LiveViewMicroListLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeCountText;

  public LiveViewMicroListLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView likeIcon,
      @NonNull TextView likeCountText) {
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
  public static LiveViewMicroListLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewMicroListLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView below does the attaching; it throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.live_view_micro_list_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewMicroListLikeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int _id;

    _id = R.id.ivLike;
    ImageView likeIcon = rootView.findViewById(_id);
    if (likeIcon != null) {
      _id = R.id.tvLikeCount;
      TextView likeCountText = rootView.findViewById(_id);
      if (likeCountText != null) {
        // If the layout's root is not a LinearLayout, this cast throws ClassCastException even
        // though both children were found.
        return new LiveViewMicroListLikeBinding((LinearLayout) rootView, likeIcon, likeCountText);
      }
    }
    // Reaching this point means one lookup returned null. For example, an icon that is present
    // with no count text leaves _id at R.id.tvLikeCount.
    String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
