/*
 * Binds the activity_import_book layout, a RelativeLayout root, to its app bar, toolbar, tab strip
 * and pager. It also binds a bottom bar with two action buttons and a select-all check box. Both
 * inflate overloads end in bind, which looks up nine ids in a fixed order and hands the views to
 * the constructor. The first absent id ends bind with a NullPointerException naming that resource,
 * and no partial binding is returned.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATEAccentStrokeTextView;
import com.telrazo.bookshelf.widget.views.ATECheckBox;

public final class ActivityImportBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final ATEAccentStrokeTextView fileSystemBtnAddBook;

  @NonNull
  public final ATEAccentStrokeTextView fileSystemBtnDelete;

  @NonNull
  public final ATECheckBox fileSystemCbSelectedAll;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Looked up under id tab_tl_indicator, the same id the chapter list layout uses for its tab
   * strip.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Looked up under id tab_vp.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vShadow;

  /**
   * Plain assignment that accepts whatever it is given, so only bind ensures the views are
   * non-null.
   */
  public ActivityImportBookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBar,
      @NonNull ATEAccentStrokeTextView fileSystemBtnAddBook,
      @NonNull ATEAccentStrokeTextView fileSystemBtnDelete,
      @NonNull ATECheckBox fileSystemCbSelectedAll, @NonNull RelativeLayout rlBottom,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull Toolbar toolbar,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.fileSystemBtnAddBook = fileSystemBtnAddBook;
    this.fileSystemBtnDelete = fileSystemBtnDelete;
    this.fileSystemCbSelectedAll = fileSystemCbSelectedAll;
    this.rlBottom = rlBottom;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_import_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBookBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and falls through to the error, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.file_system_btn_add_book;
      // findViewById returns the match cast to the declared type, so a view under this id that is
      // not an ATEAccentStrokeTextView fails with ClassCastException.
      ATEAccentStrokeTextView fileSystemBtnAddBook = rootView.findViewById(id);
      if (fileSystemBtnAddBook == null) {
        break missingId;
      }

      id = R.id.file_system_btn_delete;
      ATEAccentStrokeTextView fileSystemBtnDelete = rootView.findViewById(id);
      if (fileSystemBtnDelete == null) {
        break missingId;
      }

      id = R.id.file_system_cb_selected_all;
      ATECheckBox fileSystemCbSelectedAll = rootView.findViewById(id);
      if (fileSystemCbSelectedAll == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after every lookup has passed.
      return new ActivityImportBookBinding((RelativeLayout) rootView, actionBar,
          fileSystemBtnAddBook, fileSystemBtnDelete, fileSystemCbSelectedAll, rlBottom, tabLayout,
          viewPager, toolbar, vShadow);
    }
    // Example: a layout lacking rl_bottom passes the first four lookups, breaks on the fifth and
    // reports id/rl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
