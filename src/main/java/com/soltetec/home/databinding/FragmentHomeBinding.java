/*
 * Gives typed fields for the views of the fragment_home layout, whose root must be a
 * ProgressContent. inflate builds the layout unattached and adds it to the parent only when asked.
 * bind then finds six views by their snake_case ids in a fixed order, wraps the banner's include
 * in HomePageBannerViewBinding, and throws naming the first view it cannot find. Unlike the other
 * fields, progressContent needs no lookup: it is the root itself.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltetec.home.R;
import com.soltetec.home.main.views.HomeIconView;

/** Binding for fragment_home. */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;
  @NonNull
  public final ProgressContent progressContent;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final NestedScrollView homeScrollView;
  @NonNull
  public final HomePageBannerViewBinding homePageBanner;
  @NonNull
  public final HomeIconView homeMenu;
  @NonNull
  public final View anchorView;
  @NonNull
  public final FrameLayout flHotManagerMoney;

  /**
   * Private, so instances come only from bind, which the inflate methods call.
   */
  private FragmentHomeBinding(@NonNull ProgressContent rootView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView homeScrollView, @NonNull HomePageBannerViewBinding homePageBanner,
      @NonNull HomeIconView homeMenu, @NonNull View anchorView, @NonNull FrameLayout flHotManagerMoney) {
    this.rootView = rootView;
    // Same object as rootView, so both fields always refer to the root.
    this.progressContent = rootView;
    this.refreshLayout = refreshLayout;
    this.homeScrollView = homeScrollView;
    this.homePageBanner = homePageBanner;
    this.homeMenu = homeMenu;
    this.anchorView = anchorView;
    this.flHotManagerMoney = flHotManagerMoney;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps inflate returning the new root, while a given parent still shapes its layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.home_scroll_view;
      NestedScrollView homeScrollView = rootView.findViewById(id);
      if (homeScrollView == null) {
        break missingId;
      }
      id = R.id.home_page_banner;
      // Kept as a plain View until every lookup has passed, then wrapped at the return.
      View homePageBanner = rootView.findViewById(id);
      if (homePageBanner == null) {
        break missingId;
      }
      id = R.id.home_menu;
      HomeIconView homeMenu = rootView.findViewById(id);
      if (homeMenu == null) {
        break missingId;
      }
      id = R.id.anchor_view;
      View anchorView = rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }
      id = R.id.fl_hot_manager_money;
      FrameLayout flHotManagerMoney = rootView.findViewById(id);
      if (flHotManagerMoney == null) {
        break missingId;
      }
      // The cast needs rootView to be a ProgressContent.
      return new FragmentHomeBinding((ProgressContent) rootView, refreshLayout, homeScrollView,
          HomePageBannerViewBinding.bind(homePageBanner), homeMenu, anchorView, flHotManagerMoney);
    }
    // For example, a layout without anchor_view, after the first four views are found, gives a
    // message ending in id/anchor_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
