/*
 * Binds the course finance tools layout, whose root is the custom VipFinanceToolsView holding a
 * BannerIndicator, a header and a ViewPager. Unlike the plain view fields, the header is exposed
 * as its own ViewHomeCommonHeaderBinding, built by passing the found header view to that class's
 * bind. inflate creates the tree from R.layout.course_finance_tools_view; bind resolves the three
 * ids in a fixed order and then constructs the binding.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.soltetec.course.R;
import com.soltetec.course.widget.VipFinanceToolsView;
import com.soltetec.newstar.databinding.ViewHomeCommonHeaderBinding;
import com.soltetec.widget.viewpager.BannerIndicator;

public final class CourseFinanceToolsViewBinding implements ViewBinding {
  @NonNull
  public final VipFinanceToolsView rootView;

  @NonNull
  public final BannerIndicator indicator;

  /**
   * Nested binding rather than a view; the header's children are reached through this object.
   */
  @NonNull
  public final ViewHomeCommonHeaderBinding rlHeader;

  @NonNull
  public final ViewPager vpTools;

  public CourseFinanceToolsViewBinding(@NonNull VipFinanceToolsView rootView,
      @NonNull BannerIndicator indicator, @NonNull ViewHomeCommonHeaderBinding rlHeader,
      @NonNull ViewPager vpTools) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlHeader = rlHeader;
    this.vpTools = vpTools;
  }

  @Override
  @NonNull
  public VipFinanceToolsView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFinanceToolsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFinanceToolsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_finance_tools_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFinanceToolsViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.indicator;
      BannerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Looked up as a plain View first, so an absent header is reported by this method under the
      // rlHeader id.
      View rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs before vpTools is looked up, so anything that fails inside the header's own bind
      // surfaces ahead of a missing vpTools.
      ViewHomeCommonHeaderBinding binding_rlHeader = ViewHomeCommonHeaderBinding.bind(rlHeader);

      id = R.id.vpTools;
      ViewPager vpTools = rootView.findViewById(id);
      if (vpTools == null) {
        break missingId;
      }

      // The custom root is cast, not looked up; a layout whose top element is another class throws
      // ClassCastException here.
      return new CourseFinanceToolsViewBinding((VipFinanceToolsView) rootView, indicator,
          binding_rlHeader, vpTools);
    }
    // Converts the id of the first missing view into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
