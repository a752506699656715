/*
 * Binds the activity_account_setting layout, a setting item and a title bar under a
 * ConstraintLayout root, to final fields. Both inflate overloads end in bind. bind checks each id
 * in turn and throws a NullPointerException naming the first one not found, so a returned binding
 * always has both child fields set.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;
import com.soltetec.widget.view.SettingItemLayout;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingItemLayout slUnsubscribe;

  @NonNull
  public final TitleBar titleBar;

  public ActivityAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemLayout slUnsubscribe, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.slUnsubscribe = slUnsubscribe;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here; the view is attached to it on the next
    // step, and only on request.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run sl_unsubscribe and then title_bar. If both are absent, sl_unsubscribe is the one
    // named in the exception.
    missingId: {
      id = R.id.sl_unsubscribe;
      SettingItemLayout slUnsubscribe = (SettingItemLayout) rootView.findViewById(id);
      if (slUnsubscribe == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // rather than at lookup.
      return new ActivityAccountSettingBinding((ConstraintLayout) rootView, slUnsubscribe,
          titleBar);
    }
    // Reached only through break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
