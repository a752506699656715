/*
 * Binds the activity_donate layout, a LinearLayout root holding an app bar, a toolbar and seven
 * CardView entries, to typed fields. Both inflate overloads inflate the layout and hand the root
 * to bind. bind fetches each view by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names its resource. No listeners or other state live here; callers
 * attach behaviour to the returned fields.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrazo.bookshelf.R;

public final class ActivityDonateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  /**
   * The only card whose id uses the cv_ prefix; the other six cards use vw_.
   */
  @NonNull
  public final CardView cvWxGzh;

  /**
   * Same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView vwQqRwm;

  @NonNull
  public final CardView vwWxRwm;

  @NonNull
  public final CardView vwZfbHb;

  @NonNull
  public final CardView vwZfbHbSsm;

  @NonNull
  public final CardView vwZfbRwm;

  @NonNull
  public final CardView vwZfbTz;

  /**
   * Performs no checks itself; the non-null guarantee on the fields comes from bind.
   */
  public ActivityDonateBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout actionBar,
      @NonNull CardView cvWxGzh, @NonNull LinearLayout rootContainer, @NonNull Toolbar toolbar,
      @NonNull CardView vwQqRwm, @NonNull CardView vwWxRwm, @NonNull CardView vwZfbHb,
      @NonNull CardView vwZfbHbSsm, @NonNull CardView vwZfbRwm, @NonNull CardView vwZfbTz) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cvWxGzh = cvWxGzh;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
    this.vwQqRwm = vwQqRwm;
    this.vwWxRwm = vwWxRwm;
    this.vwZfbHb = vwZfbHb;
    this.vwZfbHbSsm = vwZfbHbSsm;
    this.vwZfbRwm = vwZfbRwm;
    this.vwZfbTz = vwZfbTz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cv_wx_gzh;
      CardView cvWxGzh = rootView.findViewById(id);
      if (cvWxGzh == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException instead of the
      // missing-view error.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vw_qq_rwm;
      CardView vwQqRwm = rootView.findViewById(id);
      if (vwQqRwm == null) {
        break missingId;
      }

      id = R.id.vw_wx_rwm;
      CardView vwWxRwm = rootView.findViewById(id);
      if (vwWxRwm == null) {
        break missingId;
      }

      id = R.id.vw_zfb_hb;
      CardView vwZfbHb = rootView.findViewById(id);
      if (vwZfbHb == null) {
        break missingId;
      }

      id = R.id.vw_zfb_hb_ssm;
      CardView vwZfbHbSsm = rootView.findViewById(id);
      if (vwZfbHbSsm == null) {
        break missingId;
      }

      id = R.id.vw_zfb_rwm;
      CardView vwZfbRwm = rootView.findViewById(id);
      if (vwZfbRwm == null) {
        break missingId;
      }

      id = R.id.vw_zfb_tz;
      CardView vwZfbTz = rootView.findViewById(id);
      if (vwZfbTz == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityDonateBinding((LinearLayout) rootView, actionBar, cvWxGzh, rootContainer,
          toolbar, vwQqRwm, vwWxRwm, vwZfbHb, vwZfbHbSsm, vwZfbRwm, vwZfbTz);
    }
    // For example, if vw_zfb_tz alone were absent, the eight earlier lookups pass and the message
    // ends in id/vw_zfb_tz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
