/*
 * Wraps the fragment_finance screen layout in one object, with typed fields for its FrameLayout
 * root and nineteen parts. The parts include an app bar, a banner, a tab layout, a refresh
 * container, a list, and custom asset and robot views. Five of those fields are not views but
 * nested bindings for included layouts: a footer, two empty-state blocks, an error block and a
 * loading block. bind finds each id in a fixed order, and for an included layout it passes the
 * found view straight to that layout's own bind. A missing top-level id ends the call with a
 * NullPointerException naming it, and an exception thrown inside a nested bind stops the whole
 * bind the same way.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.banner.CommonBannerView;
import com.soltetec.finance.R;
import com.soltetec.finance.view.FinanceRobotView;
import com.soltetec.finance.view.FinanceScrollItemView;
import com.soltetec.resources.databinding.UiFrameworkCommonErrorLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFinanceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonBannerView bannerView;

  @NonNull
  public final View bannerViewBg;

  @NonNull
  public final AppBarLayout financeAppBar;

  @NonNull
  public final FrameLayout financeBanner;

  @NonNull
  public final View financeBg;

  @NonNull
  public final CoordinatorLayout financeContent;

  @NonNull
  public final LinearLayout financeContentRoot;

  /**
   * Holds the binding of the included footer layout, created from the view with id
   * finance_desc_holder, so its children are reached through this field rather than through the
   * root.
   */
  @NonNull
  public final LayoutFinanceFooterViewBinding financeDescHolder;

  /**
   * This field and financeEmptyRoot have the same binding type but wrap two separate view
   * subtrees, found under the different ids finance_empty_layout and finance_empty_root.
   */
  @NonNull
  public final FinanceEmptyLayoutBinding financeEmptyLayout;

  @NonNull
  public final FinanceEmptyLayoutBinding financeEmptyRoot;

  /**
   * Binding type comes from the shared resources module, so this screen reuses the common error
   * layout from there instead of defining its own.
   */
  @NonNull
  public final UiFrameworkCommonErrorLayoutBinding financeErrorLayout;

  @NonNull
  public final ConstraintLayout financeFold;

  @NonNull
  public final RecyclerView financeList;

  @NonNull
  public final FrameLayout financeListRoot;

  /**
   * Loading-state block bound from the included view with id finance_loading_layout.
   */
  @NonNull
  public final FinanceLoadingLayoutBinding financeLoadingLayout;

  @NonNull
  public final FinanceScrollItemView financeMyAssets;

  @NonNull
  public final FinanceRobotView financeRobot;

  @NonNull
  public final CommonTabLayout financeTablayout;

  @NonNull
  public final View financeTablayoutDivider;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Expects nested bindings to be already built for the five included layouts; bind supplies them,
   * and direct callers must do the same.
   */
  public FragmentFinanceBinding(@NonNull FrameLayout rootView,
      @NonNull CommonBannerView bannerView, @NonNull View bannerViewBg,
      @NonNull AppBarLayout financeAppBar, @NonNull FrameLayout financeBanner,
      @NonNull View financeBg, @NonNull CoordinatorLayout financeContent,
      @NonNull LinearLayout financeContentRoot,
      @NonNull LayoutFinanceFooterViewBinding financeDescHolder,
      @NonNull FinanceEmptyLayoutBinding financeEmptyLayout,
      @NonNull FinanceEmptyLayoutBinding financeEmptyRoot,
      @NonNull UiFrameworkCommonErrorLayoutBinding financeErrorLayout,
      @NonNull ConstraintLayout financeFold, @NonNull RecyclerView financeList,
      @NonNull FrameLayout financeListRoot,
      @NonNull FinanceLoadingLayoutBinding financeLoadingLayout,
      @NonNull FinanceScrollItemView financeMyAssets, @NonNull FinanceRobotView financeRobot,
      @NonNull CommonTabLayout financeTablayout, @NonNull View financeTablayoutDivider,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerViewBg = bannerViewBg;
    this.financeAppBar = financeAppBar;
    this.financeBanner = financeBanner;
    this.financeBg = financeBg;
    this.financeContent = financeContent;
    this.financeContentRoot = financeContentRoot;
    this.financeDescHolder = financeDescHolder;
    this.financeEmptyLayout = financeEmptyLayout;
    this.financeEmptyRoot = financeEmptyRoot;
    this.financeErrorLayout = financeErrorLayout;
    this.financeFold = financeFold;
    this.financeList = financeList;
    this.financeListRoot = financeListRoot;
    this.financeLoadingLayout = financeLoadingLayout;
    this.financeMyAssets = financeMyAssets;
    this.financeRobot = financeRobot;
    this.financeTablayout = financeTablayout;
    this.financeTablayoutDivider = financeTablayoutDivider;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent, when given, only supplies layout params; a
    // true attachToParent with a null parent would fail at addView below.
    View root = inflater.inflate(R.layout.fragment_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order, and the id variable is updated before each lookup so a
    // break reports the exact view that is absent; for example, if finance_fold is missing, every
    // earlier lookup and nested bind has already run and the message names finance_fold.
    missingId: {
      id = R.id.banner_view;
      CommonBannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.banner_view_bg;
      View bannerViewBg = rootView.findViewById(id);
      if (bannerViewBg == null) {
        break missingId;
      }

      id = R.id.finance_app_bar;
      AppBarLayout financeAppBar = rootView.findViewById(id);
      if (financeAppBar == null) {
        break missingId;
      }

      id = R.id.finance_banner;
      FrameLayout financeBanner = rootView.findViewById(id);
      if (financeBanner == null) {
        break missingId;
      }

      id = R.id.finance_bg;
      View financeBg = rootView.findViewById(id);
      if (financeBg == null) {
        break missingId;
      }

      id = R.id.finance_content;
      CoordinatorLayout financeContent = rootView.findViewById(id);
      if (financeContent == null) {
        break missingId;
      }

      id = R.id.finance_content_root;
      LinearLayout financeContentRoot = rootView.findViewById(id);
      if (financeContentRoot == null) {
        break missingId;
      }

      // An included layout is found by the id set on its include, and the view returned is the
      // included layout's root, which is then handed to the nested bind.
      id = R.id.finance_desc_holder;
      View financeDescHolder = rootView.findViewById(id);
      if (financeDescHolder == null) {
        break missingId;
      }
      // LayoutFinanceFooterViewBinding.bind throws its own NullPointerException if desc_1 or
      // descText is missing under this view, so the error can name an id inside the footer rather
      // than finance_desc_holder.
      LayoutFinanceFooterViewBinding binding_financeDescHolder = LayoutFinanceFooterViewBinding.bind(financeDescHolder);

      id = R.id.finance_empty_layout;
      View financeEmptyLayout = rootView.findViewById(id);
      if (financeEmptyLayout == null) {
        break missingId;
      }
      // Each nested bind runs right after its own null check, so a problem inside an included
      // layout is reported before any later top-level id is looked up.
      FinanceEmptyLayoutBinding binding_financeEmptyLayout = FinanceEmptyLayoutBinding.bind(financeEmptyLayout);

      id = R.id.finance_empty_root;
      View financeEmptyRoot = rootView.findViewById(id);
      if (financeEmptyRoot == null) {
        break missingId;
      }
      // The same binding class is applied to a second, separate subtree; the two
      // FinanceEmptyLayoutBinding objects share no views unless the layout nests one inside the
      // other.
      FinanceEmptyLayoutBinding binding_financeEmptyRoot = FinanceEmptyLayoutBinding.bind(financeEmptyRoot);

      id = R.id.finance_error_layout;
      View financeErrorLayout = rootView.findViewById(id);
      if (financeErrorLayout == null) {
        break missingId;
      }
      // The nested binding class comes from the resources module, and its bind is given only the
      // included root view.
      UiFrameworkCommonErrorLayoutBinding binding_financeErrorLayout = UiFrameworkCommonErrorLayoutBinding.bind(financeErrorLayout);

      id = R.id.finance_fold;
      ConstraintLayout financeFold = rootView.findViewById(id);
      if (financeFold == null) {
        break missingId;
      }

      id = R.id.finance_list;
      RecyclerView financeList = rootView.findViewById(id);
      if (financeList == null) {
        break missingId;
      }

      id = R.id.finance_list_root;
      FrameLayout financeListRoot = rootView.findViewById(id);
      if (financeListRoot == null) {
        break missingId;
      }

      id = R.id.finance_loading_layout;
      View financeLoadingLayout = rootView.findViewById(id);
      if (financeLoadingLayout == null) {
        break missingId;
      }
      // Loading block bound the same way as the other includes: look up the view, check it for
      // null, then bind it.
      FinanceLoadingLayoutBinding binding_financeLoadingLayout = FinanceLoadingLayoutBinding.bind(financeLoadingLayout);

      id = R.id.finance_my_assets;
      FinanceScrollItemView financeMyAssets = rootView.findViewById(id);
      if (financeMyAssets == null) {
        break missingId;
      }

      id = R.id.finance_robot;
      FinanceRobotView financeRobot = rootView.findViewById(id);
      if (financeRobot == null) {
        break missingId;
      }

      id = R.id.finance_tablayout;
      CommonTabLayout financeTablayout = rootView.findViewById(id);
      if (financeTablayout == null) {
        break missingId;
      }

      id = R.id.finance_tablayout_divider;
      View financeTablayoutDivider = rootView.findViewById(id);
      if (financeTablayoutDivider == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all fourteen direct lookups are non-null and all five nested binds have
      // returned; the cast requires the inflated root to be a FrameLayout.
      return new FragmentFinanceBinding((FrameLayout) rootView, bannerView, bannerViewBg,
          financeAppBar, financeBanner, financeBg, financeContent, financeContentRoot,
          binding_financeDescHolder, binding_financeEmptyLayout, binding_financeEmptyRoot,
          binding_financeErrorLayout, financeFold, financeList, financeListRoot,
          binding_financeLoadingLayout, financeMyAssets, financeRobot, financeTablayout,
          financeTablayoutDivider, smartRefresh);
    }
    // Turns the id left by the last break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
