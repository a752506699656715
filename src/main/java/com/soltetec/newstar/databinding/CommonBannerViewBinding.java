/*
 * Holds typed references to a banner layout made of a looping pager and its indicator, so callers
 * reach both without their own lookups. Either inflate overload creates the view tree and hands it
 * to bind, which resolves each child by id and builds the holder; bind can also be called directly
 * on a tree inflated elsewhere.
 */
package com.soltetec.newstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.R;
import com.soltetec.widget.viewpager.BannerIndicator;
import com.belromex.view.SwipeLoopViewPager;

public final class CommonBannerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final SwipeLoopViewPager pager;

  public CommonBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerIndicator indicator, @NonNull SwipeLoopViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it for layout parameters without
    // attaching. Attachment is done explicitly below, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.common_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it naming the child that was not
    // found, and the message below reports that resource name.
    missingId: {
      id = R.id.line_ad_2;
      BannerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_ad_2;
      SwipeLoopViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new CommonBannerViewBinding((ConstraintLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
