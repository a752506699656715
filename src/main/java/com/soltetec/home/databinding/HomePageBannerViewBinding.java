/*
 * Binds layout home_page_banner_view, a ConstraintLayout root with a background view and a
 * CommonBannerView. inflate builds the tree, and bind finds banner_view_bg and then common_banner
 * by id. It returns a binding whose container and rootView fields both hold the root. A missing
 * child ends in a NullPointerException naming its id.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.banner.CommonBannerView;
import com.soltetec.home.R;

public final class HomePageBannerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bannerViewBg;

  @NonNull
  public final CommonBannerView commonBanner;

  @NonNull
  public final ConstraintLayout container;

  public HomePageBannerViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerViewBg,
      @NonNull CommonBannerView commonBanner, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.bannerViewBg = bannerViewBg;
    this.commonBanner = commonBanner;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBannerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner_view_bg;
      // bannerViewBg is kept as a plain View, so any view type with this id satisfies the lookup.
      View bannerViewBg = rootView.findViewById(id);
      if (bannerViewBg == null) {
        break missingId;
      }

      id = R.id.common_banner;
      CommonBannerView commonBanner = rootView.findViewById(id);
      if (commonBanner == null) {
        break missingId;
      }

      // container is not looked up by id; it is the root itself, cast only after both children are
      // confirmed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new HomePageBannerViewBinding((ConstraintLayout) rootView, bannerViewBg, commonBanner,
          container);
    }
    // id still holds banner_view_bg or common_banner, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
