/*
 * Collects the views of the activity_main layout: a title bar, a container frame, a guide view and
 * a bottom navigation section that is wrapped in its own binding. inflate builds the tree and
 * calls bind. bind finds each required view by id in a fixed order and stops at the first one
 * missing. The ConstraintLayout root is what getRoot returns.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.arch.titlebar.MainTitleBar;
import com.soltetec.gliese.R;
import com.soltetec.gliese.module.view.GuideViewSecond;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainTitleBar appMainTitle;

  /**
   * Nested binding for the bottom navigation view, so that view's children are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final AppMainBottomWidgetTabBinding bottomNavigation;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final GuideViewSecond guideView;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTitleBar appMainTitle,
      @NonNull AppMainBottomWidgetTabBinding bottomNavigation, @NonNull FrameLayout flContainer,
      @NonNull GuideViewSecond guideView) {
    this.rootView = rootView;
    this.appMainTitle = appMainTitle;
    this.bottomNavigation = bottomNavigation;
    this.flContainer = flContainer;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to parent.addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_main_title;
      MainTitleBar appMainTitle = rootView.findViewById(id);
      if (appMainTitle == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      View bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // The found view goes to the nested binding's bind, so the bottom navigation's own lookups
      // happen here, before fl_container and guideView are checked.
      AppMainBottomWidgetTabBinding binding_bottomNavigation = AppMainBottomWidgetTabBinding.bind(bottomNavigation);

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.guideView;
      GuideViewSecond guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another type passes every lookup and
      // then fails with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, appMainTitle,
          binding_bottomNavigation, flContainer, guideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
