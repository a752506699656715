/*
 * Binds the pop_read_menu layout, giving typed, non-null access to its required children: five
 * floating action buttons, a seek bar, seven LinearLayout sections, three text views and two plain
 * views. inflate builds the tree from the layout resource, optionally attaches it to a parent,
 * then calls bind. bind looks up the 18 ids in a fixed order and throws on the first one missing,
 * so a binding exists only when the layout has every required view.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATESeekBar;

/**
 * All fields are final and set once in the constructor; the object keeps no listeners or state
 * beyond these view references.
 */
public final class PopReadMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAutoPage;

  @NonNull
  public final FloatingActionButton fabNightTheme;

  @NonNull
  public final FloatingActionButton fabReadAloud;

  @NonNull
  public final FloatingActionButton fabReadAloudTimer;

  @NonNull
  public final FloatingActionButton fabReplaceRule;

  /**
   * The layout must declare an ATESeekBar or a subclass under this id, because the assignment in
   * bind casts to this type.
   */
  @NonNull
  public final ATESeekBar hpbReadProgress;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llFloatingButton;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llNavigationBar;

  @NonNull
  public final LinearLayout llReadAloudTimer;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvReadAloudTimer;

  @NonNull
  public final View vwBg;

  /**
   * Plain View, so bind only requires that some view carries this id, whatever its class.
   */
  @NonNull
  public final View vwNavigationBar;

  public PopReadMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAutoPage, @NonNull FloatingActionButton fabNightTheme,
      @NonNull FloatingActionButton fabReadAloud, @NonNull FloatingActionButton fabReadAloudTimer,
      @NonNull FloatingActionButton fabReplaceRule, @NonNull ATESeekBar hpbReadProgress,
      @NonNull LinearLayout llAdjust, @NonNull LinearLayout llCatalog,
      @NonNull LinearLayout llFloatingButton, @NonNull LinearLayout llFont,
      @NonNull LinearLayout llNavigationBar, @NonNull LinearLayout llReadAloudTimer,
      @NonNull LinearLayout llSetting, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull TextView tvReadAloudTimer, @NonNull View vwBg, @NonNull View vwNavigationBar) {
    this.rootView = rootView;
    this.fabAutoPage = fabAutoPage;
    this.fabNightTheme = fabNightTheme;
    this.fabReadAloud = fabReadAloud;
    this.fabReadAloudTimer = fabReadAloudTimer;
    this.fabReplaceRule = fabReplaceRule;
    this.hpbReadProgress = hpbReadProgress;
    this.llAdjust = llAdjust;
    this.llCatalog = llCatalog;
    this.llFloatingButton = llFloatingButton;
    this.llFont = llFont;
    this.llNavigationBar = llNavigationBar;
    this.llReadAloudTimer = llReadAloudTimer;
    this.llSetting = llSetting;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvReadAloudTimer = tvReadAloudTimer;
    this.vwBg = vwBg;
    this.vwNavigationBar = vwNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, when present,
    // only supplies LayoutParams. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadMenuBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id still set to the failing lookup. Finding all
    // 18 returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.fabAutoPage;
      FloatingActionButton fabAutoPage = rootView.findViewById(id);
      if (fabAutoPage == null) {
        break missingId;
      }

      id = R.id.fabNightTheme;
      FloatingActionButton fabNightTheme = rootView.findViewById(id);
      if (fabNightTheme == null) {
        break missingId;
      }

      id = R.id.fabReadAloud;
      FloatingActionButton fabReadAloud = rootView.findViewById(id);
      if (fabReadAloud == null) {
        break missingId;
      }

      // This id is written in snake case while the neighbouring fab ids are camel case; the layout
      // must match R.id.fab_read_aloud_timer exactly.
      id = R.id.fab_read_aloud_timer;
      FloatingActionButton fabReadAloudTimer = rootView.findViewById(id);
      if (fabReadAloudTimer == null) {
        break missingId;
      }

      id = R.id.fabReplaceRule;
      FloatingActionButton fabReplaceRule = rootView.findViewById(id);
      if (fabReplaceRule == null) {
        break missingId;
      }

      id = R.id.hpb_read_progress;
      ATESeekBar hpbReadProgress = rootView.findViewById(id);
      if (hpbReadProgress == null) {
        break missingId;
      }

      id = R.id.ll_adjust;
      LinearLayout llAdjust = rootView.findViewById(id);
      if (llAdjust == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = rootView.findViewById(id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_floating_button;
      LinearLayout llFloatingButton = rootView.findViewById(id);
      if (llFloatingButton == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = rootView.findViewById(id);
      if (llFont == null) {
        break missingId;
      }

      // Ids in this layout mix styles, as with llNavigationBar against ll_font; each lookup uses
      // the exact name under R.id.
      id = R.id.llNavigationBar;
      LinearLayout llNavigationBar = rootView.findViewById(id);
      if (llNavigationBar == null) {
        break missingId;
      }

      id = R.id.ll_read_aloud_timer;
      LinearLayout llReadAloudTimer = rootView.findViewById(id);
      if (llReadAloudTimer == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_read_aloud_timer;
      TextView tvReadAloudTimer = rootView.findViewById(id);
      if (tvReadAloudTimer == null) {
        break missingId;
      }

      // vw_bg is the same id name that PopReadInterfaceBinding binds. findViewById searches only
      // this root and its descendants, so the two layouts do not clash.
      id = R.id.vw_bg;
      View vwBg = rootView.findViewById(id);
      if (vwBg == null) {
        break missingId;
      }

      id = R.id.vwNavigationBar;
      View vwNavigationBar = rootView.findViewById(id);
      if (vwNavigationBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise bind throws ClassCastException
      // even though every child was found.
      return new PopReadMenuBinding((LinearLayout) rootView, fabAutoPage, fabNightTheme,
          fabReadAloud, fabReadAloudTimer, fabReplaceRule, hpbReadProgress, llAdjust, llCatalog,
          llFloatingButton, llFont, llNavigationBar, llReadAloudTimer, llSetting, tvNext, tvPre,
          tvReadAloudTimer, vwBg, vwNavigationBar);
    }
    // The message names only the first missing id in lookup order; if both tv_next and tv_pre are
    // absent, only the tv_next name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
