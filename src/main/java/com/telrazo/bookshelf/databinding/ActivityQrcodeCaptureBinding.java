/*
 * Binds the activity_qrcode_capture layout, a RelativeLayout root, to its app bar, toolbar, a
 * flashlight button and a ZXingView scanner view. Both inflate overloads end in bind, which looks
 * up four ids in order. It throws a NullPointerException naming the first id that is missing.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telrazo.bookshelf.R;

public final class ActivityQrcodeCaptureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final FloatingActionButton fabFlashlight;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the library's ZXingView, so the view under id zxingview must be that class or a
   * subclass.
   */
  @NonNull
  public final ZXingView zxingview;

  public ActivityQrcodeCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull FloatingActionButton fabFlashlight,
      @NonNull Toolbar toolbar, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.fabFlashlight = fabFlashlight;
    this.toolbar = toolbar;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode_capture, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failed id out of the block.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.fab_flashlight;
      FloatingActionButton fabFlashlight = rootView.findViewById(id);
      if (fabFlashlight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up only after all four views were found.
      return new ActivityQrcodeCaptureBinding((RelativeLayout) rootView, actionBar,
          fabFlashlight, toolbar, zxingview);
    }
    // Converts id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
