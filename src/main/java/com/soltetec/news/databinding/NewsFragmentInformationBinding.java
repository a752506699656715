/*
 * Binds news_fragment_information, whose root is a ProgressContent wrapping a divider view, a
 * SlidingTabLayout and a ViewPager. inflate turns the layout into views and calls bind. Bind
 * treats the root itself as the progressContent field, looks up the other three children by id in
 * order, and constructs the holder. The first child that is not found ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.appframework.widget.ProgressContent;
import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.news.R;

/**
 * rootView and progressContent point at the same ProgressContent.
 */
public final class NewsFragmentInformationBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  /**
   * Typed as a plain View, so it accepts whatever widget the layout uses here.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public NewsFragmentInformationBinding(@NonNull ProgressContent rootView, @NonNull View lines,
      @NonNull ProgressContent progressContent, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.lines = lines;
    this.progressContent = progressContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent contributes layout params only; with attachToParent true that parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.news_fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by findViewById, so it cannot be reported
      // missing; a root of another type throws ClassCastException, but only after lines is found.
      ProgressContent progressContent = (ProgressContent) rootView;

      // tabLayout is checked before viewPager, so with both absent the message names tabLayout.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new NewsFragmentInformationBinding((ProgressContent) rootView, lines, progressContent,
          tabLayout, viewPager);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
