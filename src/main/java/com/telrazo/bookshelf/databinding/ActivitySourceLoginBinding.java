/*
 * Binds the activity_source_login layout to final typed fields: a LinearLayout root holding an
 * AppBarLayout, a Toolbar and a WebView, with the root also exposed as contentView. inflate builds
 * the tree unattached, adds it to a parent on request, and hands it to bind. bind looks up the
 * three children by id and throws NullPointerException naming the first one missing.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrazo.bookshelf.R;

public final class ActivitySourceLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  public ActivitySourceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull LinearLayout contentView,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentView = contentView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root instead of parent, as bind requires. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_source_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // No lookup: contentView is rootView itself, so it is never the missing view reported below.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivitySourceLoginBinding((LinearLayout) rootView, actionBar, contentView,
          toolbar, webView);
    }
    // Example: if action_bar and toolbar are found but web_view is not, id is R.id.web_view and
    // getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
