/*
 * Binds the banner layout's two required children, a BannerIndicator and a SwipeLoopViewPager, to
 * typed fields under a ConstraintLayout root. Both inflate overloads end in bind, which looks each
 * view up by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;
import com.soltetec.widget.viewpager.BannerIndicator;
import com.belromex.view.SwipeLoopViewPager;

/**
 * A view binding for {@code R.layout.user_me_banner_view}.
 */
public final class UserMeBannerViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns, so callers attach or show this view
   * rather than the children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The id {@code line_ad_2} of type {@link BannerIndicator}.
   * <p>ViewBinding-aware replacement of
   * {@link R.id#line_ad_2}.
   */
  @NonNull
  public final BannerIndicator bannerIndicator;

  /**
   * The id {@code vp_ad_2} of type {@link SwipeLoopViewPager}.
   * <p>ViewBinding-aware replacement of
   * {@link R.id#vp_ad_2}.
   */
  @NonNull
  public final SwipeLoopViewPager vpAd2;

  public UserMeBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerIndicator bannerIndicator, @NonNull SwipeLoopViewPager vpAd2) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.vpAd2 = vpAd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view itself; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.user_me_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMeBannerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_ad_2;
      BannerIndicator bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.vp_ad_2;
      SwipeLoopViewPager vpAd2 = rootView.findViewById(id);
      if (vpAd2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new UserMeBannerViewBinding((ConstraintLayout) rootView, bannerIndicator, vpAd2);
    }
    // Turns the numeric id into its package-qualified resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
