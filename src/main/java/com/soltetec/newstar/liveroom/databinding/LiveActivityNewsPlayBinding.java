/*
 * Binds a screen layout rooted at a ProgressContent and exposes an app bar, a comment area, a
 * fragment container, like and share images, text views, a divider, a ViewPager and two nested
 * bindings. The inflate overloads produce the root and pass it to bind. bind looks up twelve ids
 * in a fixed order and throws a NullPointerException naming the first one that is absent. For the
 * viewHead and viewTab ids, bind hands the found view to the nested class's bind and stores the
 * resulting binding instead of the raw view. A returned binding therefore has every field set.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.appframework.widget.ProgressContent;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.newstar.liveroom.R;

/**
 * @see R.layout#live_activity_news_play
 */
public final class LiveActivityNewsPlayBinding implements ViewBinding {
  /**
   * Binding for the news play screen. progressContent is the same object as rootView, and
   * viewHeadBinding and viewTab wrap included layouts that are bound through their own
   * binding classes.
   */
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final View status;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Built from the view with id viewHead, so the field name and the layout id differ.
   */
  @NonNull
  public final LiveViewNewsPlayPublishInfoBinding viewHeadBinding;

  @NonNull
  public final View viewLine;

  /**
   * Holds the binding built from the view with id viewTab, not the view itself.
   */
  @NonNull
  public final LiveViewNewsPlayTabBinding viewTab;

  @NonNull
  public final ViewPager vpContent;

  public LiveActivityNewsPlayBinding(@NonNull ProgressContent rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clComment,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull ProgressContent progressContent, @NonNull View status,
      @NonNull TextView tvInput, @NonNull TextView tvLikeCount,
      @NonNull LiveViewNewsPlayPublishInfoBinding viewHeadBinding, @NonNull View viewLine,
      @NonNull LiveViewNewsPlayTabBinding viewTab, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clComment = clComment;
    this.fragmentContainer = fragmentContainer;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.progressContent = progressContent;
    this.status = status;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
    this.viewHeadBinding = viewHeadBinding;
    this.viewLine = viewLine;
    this.viewTab = viewTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityNewsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityNewsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching, so the attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_activity_news_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityNewsPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the exception names the first missing view. For
      // example, if appbarLayout and clComment are present but fragment_container is absent, the
      // message ends with id/fragment_container and the later ids are not checked.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.clComment;
      ConstraintLayout clComment = (ConstraintLayout) rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Taken from the root itself between lookups, so it cannot be missing and does not change
      // id.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.status;
      // Kept as a plain View with no cast, so any view class carrying this id is accepted.
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = (TextView) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.viewHead;
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }
      // Runs only after the viewHead view is known to exist. Any exception thrown from this nested
      // bind propagates as is, because the handler below is reached only through break.
      LiveViewNewsPlayPublishInfoBinding viewHeadBinding = LiveViewNewsPlayPublishInfoBinding.bind(viewHead);

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTab;
      View viewTabView = rootView.findViewById(id);
      if (viewTabView == null) {
        break missingId;
      }
      // Like viewHead, the raw view is checked first and then handed to the nested bind, and only
      // that binding is kept.
      LiveViewNewsPlayTabBinding viewTab = LiveViewNewsPlayTabBinding.bind(viewTabView);

      id = R.id.vpContent;
      ViewPager vpContent = (ViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // progressContent and the first argument are the same view.
      return new LiveActivityNewsPlayBinding((ProgressContent) rootView, appbarLayout, clComment,
          fragmentContainer, ivLike, ivShare, progressContent, status, tvInput, tvLikeCount,
          viewHeadBinding, viewLine, viewTab, vpContent);
    }
    // Resolves the numeric id that was left by the failed lookup into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
