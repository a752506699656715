/*
 * Binds the activity_settings layout to final typed fields. The layout is a LinearLayout root
 * holding an AppBarLayout, a Toolbar and a LinearLayout with the id settingsFrameLayout. inflate
 * creates the tree unattached, adds it to a parent when asked, and passes the root to bind. bind
 * either returns a full binding or throws naming the first missing id.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrazo.bookshelf.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  /**
   * The same object as rootView; bind takes it from the root rather than from a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout settingsFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout actionBar,
      @NonNull LinearLayout contentView, @NonNull LinearLayout settingsFrameLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentView = contentView;
    this.settingsFrameLayout = settingsFrameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, while parent still shapes
    // its layout parameters. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      LinearLayout contentView = (LinearLayout) rootView;

      // Looked up after the root has been taken as contentView and before toolbar, so a missing
      // settingsFrameLayout is reported even when toolbar is also absent.
      id = R.id.settingsFrameLayout;
      LinearLayout settingsFrameLayout = (LinearLayout) rootView.findViewById(id);
      if (settingsFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, actionBar, contentView,
          settingsFrameLayout, toolbar);
    }
    // Example: if action_bar and settingsFrameLayout are found but toolbar is not, id is
    // R.id.toolbar here and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
