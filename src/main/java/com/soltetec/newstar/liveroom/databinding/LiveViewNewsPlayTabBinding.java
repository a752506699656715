/*
 * Exposes the spacer, sliding tab layout, comment count text and tab line of the
 * live_view_news_play_tab layout over a ConstraintLayout root. Both inflate overloads inflate that
 * layout and feed it to bind. bind looks the four ids up in order and constructs the binding only
 * when every lookup succeeds; a null from any lookup ends the chain and throws naming that id.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.newstar.liveroom.R;

public final class LiveViewNewsPlayTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is an android.widget.Space, which takes up room in the layout but draws nothing, yet bind
   * still requires it to exist.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView commentCountText;

  /**
   * This field is declared as a plain View, so the lookup accepts any view type with the
   * viewLineTab id.
   */
  @NonNull
  public final View lineTab;

  public LiveViewNewsPlayTabBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView commentCountText,
      @NonNull View lineTab) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.tabLayout = tabLayout;
    this.commentCountText = commentCountText;
    this.lineTab = lineTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewNewsPlayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewNewsPlayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the optional addView below is the only place the
    // root joins the parent.
    View root = inflater.inflate(R.layout.live_view_news_play_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewNewsPlayTabBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int _id;

    _id = R.id.space;
    Space spacer = rootView.findViewById(_id);
    if (spacer != null) {
      _id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(_id);
      if (tabLayout != null) {
        _id = R.id.tvCommentCount;
        TextView commentCountText = rootView.findViewById(_id);
        if (commentCountText != null) {
          _id = R.id.viewLineTab;
          View lineTab = rootView.findViewById(_id);
          if (lineTab != null) {
            return new LiveViewNewsPlayTabBinding((ConstraintLayout) rootView, spacer, tabLayout,
                commentCountText, lineTab);
          }
        }
      }
    }
    // For example, a missing tvCommentCount leaves _id at that id, so viewLineTab is never checked
    // and the message names tvCommentCount.
    String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
