/*
 * Binds the news_activity_information layout: a LinearLayout root holding a title bar, a
 * FrameLayout for fragments, and a show-all row made of a RelativeLayout and a TextView. The
 * inflate overloads inflate the layout without attaching it and delegate to bind. bind resolves
 * the four children by ID in order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.news.R;

public final class NewsActivityInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Kept as a field separate from tvShowAll; both must exist in the layout or bind fails.
   */
  @NonNull
  public final RelativeLayout rlShowAll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvShowAll;

  public NewsActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout rlShowAll,
      @NonNull TitleBar titleBar, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rlShowAll = rlShowAll;
    this.titleBar = titleBar;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (fragment_container, rlShowAll, titleBar, tvShowAll), so if both
    // rlShowAll and tvShowAll are missing, only rlShowAll is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rlShowAll;
      RelativeLayout rlShowAll = (RelativeLayout) rootView.findViewById(id);
      if (rlShowAll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = (TextView) rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a root of another type throws ClassCastException
      // only after every child was found.
      return new NewsActivityInformationBinding((LinearLayout) rootView, fragmentContainer,
          rlShowAll, titleBar, tvShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
