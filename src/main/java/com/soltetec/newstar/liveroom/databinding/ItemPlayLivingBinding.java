/*
 * Binds a list item layout rooted at a ConstraintLayout and exposes eleven views as final fields.
 * Nine of them are found by id, and the other two, rootView and containerLayout, both refer to the
 * root. The inflate overloads build the layout and pass the root to bind. bind checks the nine ids
 * in a fixed order and stops at the first one that is absent, so the constructor only ever
 * receives views that were found. The casts in bind also fix the class expected for each view, so
 * changing a view's class in the layout means changing the matching cast and field type.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.newstar.support.widget.textviews.DrawableCenterTextView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * @see R.layout#item_play_living
 */
public final class ItemPlayLivingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageView ivCoverBg;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlAuthorContainer;

  @NonNull
  public final RelativeLayout rlCoverContainer;

  /**
   * Refers to the same object as rootView. bind assigns it from the root instead of a lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final MediumBoldTextView tvAuthorName;

  @NonNull
  public final TextView tvConcernStatus;

  @NonNull
  public final DrawableCenterTextView tvOnlineCount;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public ItemPlayLivingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTop,
      @NonNull AppCompatImageView ivCoverBg, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlAuthorContainer, @NonNull RelativeLayout rlCoverContainer,
      @NonNull ConstraintLayout containerLayout, @NonNull MediumBoldTextView tvAuthorName,
      @NonNull TextView tvConcernStatus, @NonNull DrawableCenterTextView tvOnlineCount,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivCoverBg = ivCoverBg;
    this.rl = rl;
    this.rlAuthorContainer = rlAuthorContainer;
    this.rlCoverContainer = rlCoverContainer;
    this.containerLayout = containerLayout;
    this.tvAuthorName = tvAuthorName;
    this.tvConcernStatus = tvConcernStatus;
    this.tvOnlineCount = tvOnlineCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. Attaching is done afterward,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_play_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayLivingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and id is reassigned before each one, so the exception below
      // names the first view that is absent. For example, with fl_top and iv_cover_bg present but
      // rl absent, the message ends with id/rl and the later ids are never checked.
      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      AppCompatImageView ivCoverBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_author_container;
      RelativeLayout rlAuthorContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlAuthorContainer == null) {
        break missingId;
      }

      id = R.id.rl_cover_container;
      RelativeLayout rlCoverContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlCoverContainer == null) {
        break missingId;
      }

      // Taken from the root between lookups without touching id, so a later failure still reports
      // the id of the view that failed.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_author_name;
      MediumBoldTextView tvAuthorName = (MediumBoldTextView) rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_concern_status;
      TextView tvConcernStatus = (TextView) rootView.findViewById(id);
      if (tvConcernStatus == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      // The cast requires a DrawableCenterTextView. A plain TextView with this id would fail with
      // ClassCastException instead of the missing-view exception.
      DrawableCenterTextView tvOnlineCount = (DrawableCenterTextView) rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and seventh arguments are the same view, the root.
      return new ItemPlayLivingBinding((ConstraintLayout) rootView, flTop, ivCoverBg, rl,
          rlAuthorContainer, rlCoverContainer, containerLayout, tvAuthorName, tvConcernStatus,
          tvOnlineCount, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which is used
    // to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
