/*
 * Binds the activity_chapterlist layout, whose root is a RelativeLayout, to a tab strip, a pager,
 * an included title bar and a shadow view. Both inflate overloads end in bind, which looks up four
 * ids in order. It throws a NullPointerException naming the first id that is absent.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrazo.bookshelf.R;

public final class ActivityChapterlistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under id tab_tl_indicator.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Built from the view with id top_bar through LayoutTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarBinding topBar;

  /**
   * Found under id v_shadow; the field name differs from the id.
   */
  @NonNull
  public final View shadowView;

  public ActivityChapterlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull LayoutTitleBarBinding topBar, @NonNull View shadowView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.topBar = topBar;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.activity_chapterlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_tl_indicator;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Called only once top_bar is known to exist, so an absent top_bar is reported here under
      // its own id.
      LayoutTitleBarBinding binding_topBar = LayoutTitleBarBinding.bind(topBar);

      id = R.id.v_shadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      return new ActivityChapterlistBinding((RelativeLayout) rootView, tabLayout, viewPager,
          binding_topBar, vShadow);
    }
    // id still holds the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
