/*
 * Builds a holder for the views of the pop_media_player layout, so callers reach eleven child
 * views through final fields instead of repeated lookups. Both inflate methods create the view
 * tree and hand its root to bind. Bind finds each required child by id in a fixed order and stops
 * at the first one that is absent. When every lookup succeeds, bind passes the views to the
 * constructor; otherwise it turns the failing id into its resource name and throws a
 * NullPointerException naming it. Instances hold nothing beyond these references.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATESeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopMediaPlayerBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. Bind fills it by casting the view it is given to
   * FrameLayout, so the layout's outermost element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlayStop;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivSkipNext;

  @NonNull
  public final ImageView ivSkipPrevious;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ATESeekBar seekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvDurTime;

  @NonNull
  public final View vwBg;

  /**
   * Arguments are positional and several share the ImageView type, so swapping two of them in a
   * call still compiles but wires the wrong view to a field.
   */
  public PopMediaPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabPlayStop, @NonNull ImageView ivChapter,
      @NonNull CircleImageView ivCover, @NonNull ImageView ivCoverBg, @NonNull ImageView ivSkipNext,
      @NonNull ImageView ivSkipPrevious, @NonNull ImageView ivTimer,
      @NonNull ATESeekBar seekBar, @NonNull TextView tvAllTime, @NonNull TextView tvDurTime,
      @NonNull View vwBg) {
    this.rootView = rootView;
    this.fabPlayStop = fabPlayStop;
    this.ivChapter = ivChapter;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivSkipNext = ivSkipNext;
    this.ivSkipPrevious = ivSkipPrevious;
    this.ivTimer = ivTimer;
    this.seekBar = seekBar;
    this.tvAllTime = tvAllTime;
    this.tvDurTime = tvDurTime;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from its
    // layout attributes, and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while the explicit addView below does the attaching. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pop_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so if a lookup fails the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopMediaPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fab_play_stop;
      FloatingActionButton fabPlayStop = (FloatingActionButton) rootView.findViewById(id);
      if (fabPlayStop == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      ImageView ivChapter = (ImageView) rootView.findViewById(id);
      if (ivChapter == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView ivCover = (CircleImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = (ImageView) rootView.findViewById(id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_skip_next;
      ImageView ivSkipNext = (ImageView) rootView.findViewById(id);
      if (ivSkipNext == null) {
        break missingId;
      }

      id = R.id.iv_skip_previous;
      ImageView ivSkipPrevious = (ImageView) rootView.findViewById(id);
      if (ivSkipPrevious == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = (ImageView) rootView.findViewById(id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ATESeekBar seekBar = (ATESeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = (TextView) rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_dur_time;
      TextView tvDurTime = (TextView) rootView.findViewById(id);
      if (tvDurTime == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = rootView.findViewById(id);
      if (vwBg == null) {
        break missingId;
      }

      return new PopMediaPlayerBinding((FrameLayout) rootView, fabPlayStop, ivChapter, ivCover,
          ivCoverBg, ivSkipNext, ivSkipPrevious, ivTimer, seekBar, tvAllTime, tvDurTime, vwBg);
    }
    // Only reachable through a break, so id holds the id whose lookup returned null.
    // getResourceName renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
