/*
 * Binds the main book screen: a drawer, a navigation view and a nested content section that gets
 * its own ContentMainBinding. bind finds the drawer, reuses the root as contentLayout, finds the
 * main_view child and binds it, and then finds the navigation view. A missing id stops the lookup
 * and is reported by name through a NullPointerException.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.telrazo.bookshelf.R;

public final class ActivityBookMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This field holds a nested binding, not a view; its own fields reach the children inside
   * main_view.
   */
  @NonNull
  public final ContentMainBinding mainView;

  @NonNull
  public final NavigationView navigationView;

  public ActivityBookMainBinding(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout contentLayout, @NonNull ContentMainBinding mainView,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.contentLayout = contentLayout;
    this.mainView = mainView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form, with no attach and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawer;
      DrawerLayout drawer = rootView.findViewById(id);
      if (drawer == null) {
        break missingId;
      }

      // The root is cast and reused as contentLayout with no lookup, so this field refers to the
      // same object as rootView.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.main_view;
      View mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }
      // The nested bind runs only after main_view is found non-null. Any exception it throws
      // propagates unchanged, because it is not routed through the labelled break.
      ContentMainBinding binding_mainView = ContentMainBinding.bind(mainView);

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityBookMainBinding((LinearLayout) rootView, drawer, contentLayout,
          binding_mainView, navigationView);
    }
    // At this point id holds whichever of drawer, main_view or navigation_view was missing, and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
