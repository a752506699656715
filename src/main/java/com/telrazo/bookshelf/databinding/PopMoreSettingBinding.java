/*
 * Collects the thirty-three required child views of the pop_more_setting layout, whose root is a
 * LinearLayout, into final fields that calling code reads directly. The inflate overloads build
 * the tree and route it through bind. Bind walks the ids in field order, casting each result to
 * its declared type, and returns a holder only when no lookup is null. The first null ends the
 * walk, and the id left in the local variable is thrown as a resource name inside a
 * NullPointerException. Nothing is cached, so each bind call does a fresh walk and returns a new
 * holder.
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

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATESwitch;

public final class PopMoreSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind fills it by casting its argument to LinearLayout, so the layout's
   * outermost element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The thirteen LinearLayout fields are looked up under ids that mix snake_case such as
   * ll_click_all_next with camelCase such as llImmersionStatusBar. The R.id names in bind, not the
   * field names, are what must match the layout.
   */
  @NonNull
  public final LinearLayout llClickAllNext;

  @NonNull
  public final LinearLayout llClickKeyCode;

  @NonNull
  public final LinearLayout llHideNavigationBar;

  @NonNull
  public final LinearLayout llHideStatusBar;

  @NonNull
  public final LinearLayout llImmersionStatusBar;

  @NonNull
  public final LinearLayout llJFConvert;

  @NonNull
  public final LinearLayout llNavigationBarColor;

  @NonNull
  public final LinearLayout llReadAloudKey;

  @NonNull
  public final LinearLayout llScreenDirection;

  @NonNull
  public final LinearLayout llScreenTimeOut;

  @NonNull
  public final LinearLayout llSelectText;

  @NonNull
  public final LinearLayout llShowTimeBattery;

  @NonNull
  public final LinearLayout llToLh;

  /**
   * The two fields here are TextViews. The second is found under the id reNavBarColor_val, whose
   * _val suffix differs from the field name.
   */
  @NonNull
  public final TextView reNavBarColor;

  @NonNull
  public final TextView reNavBarColorVal;

  @NonNull
  public final ATESwitch sbClick;

  @NonNull
  public final ATESwitch sbClickAllNext;

  /**
   * Declared as a TextView although its neighbours with the sb prefix are ATESwitch. Bind casts it
   * to TextView, so the element with id sb_click_key_code must be a TextView or a subclass, and
   * only TextView methods are available on this field without a further cast.
   */
  @NonNull
  public final TextView sbClickKeyCode;

  @NonNull
  public final ATESwitch sbHideNavigationBar;

  @NonNull
  public final ATESwitch sbHideStatusBar;

  @NonNull
  public final ATESwitch sbImmersionStatusBar;

  @NonNull
  public final ATESwitch sbLightNovelParagraph;

  @NonNull
  public final ATESwitch sbSelectText;

  @NonNull
  public final ATESwitch sbShowLine;

  @NonNull
  public final ATESwitch sbShowTimeBattery;

  @NonNull
  public final ATESwitch sbShowTitle;

  @NonNull
  public final ATESwitch sbToLh;

  @NonNull
  public final ATESwitch swReadAloudKey;

  @NonNull
  public final ATESwitch swVolumeNextPage;

  @NonNull
  public final TextView tvJFConvert;

  @NonNull
  public final TextView tvScreenDirection;

  @NonNull
  public final TextView tvScreenTimeOut;

  /**
   * Held as a plain View and fetched without a cast, so the element with id vw_bg may be of any
   * view class.
   */
  @NonNull
  public final View vwBg;

  /**
   * Thirty-four positional parameters, many sharing a type (thirteen LinearLayout, thirteen
   * ATESwitch). Reordering arguments in bind's constructor call therefore still compiles but
   * silently pairs fields with the wrong views.
   */
  public PopMoreSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClickAllNext, @NonNull LinearLayout llClickKeyCode,
      @NonNull LinearLayout llHideNavigationBar, @NonNull LinearLayout llHideStatusBar,
      @NonNull LinearLayout llImmersionStatusBar, @NonNull LinearLayout llJFConvert,
      @NonNull LinearLayout llNavigationBarColor, @NonNull LinearLayout llReadAloudKey,
      @NonNull LinearLayout llScreenDirection, @NonNull LinearLayout llScreenTimeOut,
      @NonNull LinearLayout llSelectText, @NonNull LinearLayout llShowTimeBattery,
      @NonNull LinearLayout llToLh, @NonNull TextView reNavBarColor,
      @NonNull TextView reNavBarColorVal, @NonNull ATESwitch sbClick,
      @NonNull ATESwitch sbClickAllNext, @NonNull TextView sbClickKeyCode,
      @NonNull ATESwitch sbHideNavigationBar, @NonNull ATESwitch sbHideStatusBar,
      @NonNull ATESwitch sbImmersionStatusBar, @NonNull ATESwitch sbLightNovelParagraph,
      @NonNull ATESwitch sbSelectText, @NonNull ATESwitch sbShowLine,
      @NonNull ATESwitch sbShowTimeBattery, @NonNull ATESwitch sbShowTitle,
      @NonNull ATESwitch sbToLh, @NonNull ATESwitch swReadAloudKey,
      @NonNull ATESwitch swVolumeNextPage, @NonNull TextView tvJFConvert,
      @NonNull TextView tvScreenDirection, @NonNull TextView tvScreenTimeOut, @NonNull View vwBg) {
    this.rootView = rootView;
    this.llClickAllNext = llClickAllNext;
    this.llClickKeyCode = llClickKeyCode;
    this.llHideNavigationBar = llHideNavigationBar;
    this.llHideStatusBar = llHideStatusBar;
    this.llImmersionStatusBar = llImmersionStatusBar;
    this.llJFConvert = llJFConvert;
    this.llNavigationBarColor = llNavigationBarColor;
    this.llReadAloudKey = llReadAloudKey;
    this.llScreenDirection = llScreenDirection;
    this.llScreenTimeOut = llScreenTimeOut;
    this.llSelectText = llSelectText;
    this.llShowTimeBattery = llShowTimeBattery;
    this.llToLh = llToLh;
    this.reNavBarColor = reNavBarColor;
    this.reNavBarColorVal = reNavBarColorVal;
    this.sbClick = sbClick;
    this.sbClickAllNext = sbClickAllNext;
    this.sbClickKeyCode = sbClickKeyCode;
    this.sbHideNavigationBar = sbHideNavigationBar;
    this.sbHideStatusBar = sbHideStatusBar;
    this.sbImmersionStatusBar = sbImmersionStatusBar;
    this.sbLightNovelParagraph = sbLightNovelParagraph;
    this.sbSelectText = sbSelectText;
    this.sbShowLine = sbShowLine;
    this.sbShowTimeBattery = sbShowTimeBattery;
    this.sbShowTitle = sbShowTitle;
    this.sbToLh = sbToLh;
    this.swReadAloudKey = swReadAloudKey;
    this.swVolumeNextPage = swVolumeNextPage;
    this.tvJFConvert = tvJFConvert;
    this.tvScreenDirection = tvScreenDirection;
    this.tvScreenTimeOut = tvScreenTimeOut;
    this.vwBg = vwBg;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only to derive layout params.
    // The explicit addView does the attaching and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pop_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any addView, so a missing child throws while the new root stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopMoreSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so if the layout reuses an id, the first view found is the one bound.
      id = R.id.ll_click_all_next;
      LinearLayout llClickAllNext = (LinearLayout) rootView.findViewById(id);
      if (llClickAllNext == null) {
        break missingId;
      }

      id = R.id.ll_click_key_code;
      LinearLayout llClickKeyCode = (LinearLayout) rootView.findViewById(id);
      if (llClickKeyCode == null) {
        break missingId;
      }

      // Here and at ll_hideStatusBar and ll_showTimeBattery, the id mixes an underscore prefix
      // with a camelCase tail. R.id names follow the layout ids exactly, so each spelling must
      // stay in step with the layout.
      id = R.id.ll_hideNavigationBar;
      LinearLayout llHideNavigationBar = (LinearLayout) rootView.findViewById(id);
      if (llHideNavigationBar == null) {
        break missingId;
      }

      id = R.id.ll_hideStatusBar;
      LinearLayout llHideStatusBar = (LinearLayout) rootView.findViewById(id);
      if (llHideStatusBar == null) {
        break missingId;
      }

      id = R.id.llImmersionStatusBar;
      LinearLayout llImmersionStatusBar = (LinearLayout) rootView.findViewById(id);
      if (llImmersionStatusBar == null) {
        break missingId;
      }

      id = R.id.llJFConvert;
      LinearLayout llJFConvert = (LinearLayout) rootView.findViewById(id);
      if (llJFConvert == null) {
        break missingId;
      }

      id = R.id.llNavigationBarColor;
      LinearLayout llNavigationBarColor = (LinearLayout) rootView.findViewById(id);
      if (llNavigationBarColor == null) {
        break missingId;
      }

      id = R.id.ll_read_aloud_key;
      LinearLayout llReadAloudKey = (LinearLayout) rootView.findViewById(id);
      if (llReadAloudKey == null) {
        break missingId;
      }

      id = R.id.ll_screen_direction;
      LinearLayout llScreenDirection = (LinearLayout) rootView.findViewById(id);
      if (llScreenDirection == null) {
        break missingId;
      }

      id = R.id.llScreenTimeOut;
      LinearLayout llScreenTimeOut = (LinearLayout) rootView.findViewById(id);
      if (llScreenTimeOut == null) {
        break missingId;
      }

      id = R.id.ll_select_text;
      LinearLayout llSelectText = (LinearLayout) rootView.findViewById(id);
      if (llSelectText == null) {
        break missingId;
      }

      id = R.id.ll_showTimeBattery;
      LinearLayout llShowTimeBattery = (LinearLayout) rootView.findViewById(id);
      if (llShowTimeBattery == null) {
        break missingId;
      }

      id = R.id.ll_to_lh;
      LinearLayout llToLh = (LinearLayout) rootView.findViewById(id);
      if (llToLh == null) {
        break missingId;
      }

      id = R.id.reNavBarColor;
      TextView reNavBarColor = (TextView) rootView.findViewById(id);
      if (reNavBarColor == null) {
        break missingId;
      }

      id = R.id.reNavBarColor_val;
      TextView reNavBarColorVal = (TextView) rootView.findViewById(id);
      if (reNavBarColorVal == null) {
        break missingId;
      }

      // An id that exists but sits on an element of another class fails the cast on the lookup
      // line with ClassCastException before the null check runs. The element type matters as much
      // as the id.
      id = R.id.sb_click;
      ATESwitch sbClick = (ATESwitch) rootView.findViewById(id);
      if (sbClick == null) {
        break missingId;
      }

      id = R.id.sb_click_all_next;
      ATESwitch sbClickAllNext = (ATESwitch) rootView.findViewById(id);
      if (sbClickAllNext == null) {
        break missingId;
      }

      id = R.id.sb_click_key_code;
      TextView sbClickKeyCode = (TextView) rootView.findViewById(id);
      if (sbClickKeyCode == null) {
        break missingId;
      }

      id = R.id.sb_hideNavigationBar;
      ATESwitch sbHideNavigationBar = (ATESwitch) rootView.findViewById(id);
      if (sbHideNavigationBar == null) {
        break missingId;
      }

      id = R.id.sb_hideStatusBar;
      ATESwitch sbHideStatusBar = (ATESwitch) rootView.findViewById(id);
      if (sbHideStatusBar == null) {
        break missingId;
      }

      id = R.id.sbImmersionStatusBar;
      ATESwitch sbImmersionStatusBar = (ATESwitch) rootView.findViewById(id);
      if (sbImmersionStatusBar == null) {
        break missingId;
      }

      id = R.id.sb_light_novel_paragraph;
      ATESwitch sbLightNovelParagraph = (ATESwitch) rootView.findViewById(id);
      if (sbLightNovelParagraph == null) {
        break missingId;
      }

      id = R.id.sb_select_text;
      ATESwitch sbSelectText = (ATESwitch) rootView.findViewById(id);
      if (sbSelectText == null) {
        break missingId;
      }

      id = R.id.sb_showLine;
      ATESwitch sbShowLine = (ATESwitch) rootView.findViewById(id);
      if (sbShowLine == null) {
        break missingId;
      }

      id = R.id.sb_showTimeBattery;
      ATESwitch sbShowTimeBattery = (ATESwitch) rootView.findViewById(id);
      if (sbShowTimeBattery == null) {
        break missingId;
      }

      id = R.id.sb_show_title;
      ATESwitch sbShowTitle = (ATESwitch) rootView.findViewById(id);
      if (sbShowTitle == null) {
        break missingId;
      }

      id = R.id.sb_to_lh;
      ATESwitch sbToLh = (ATESwitch) rootView.findViewById(id);
      if (sbToLh == null) {
        break missingId;
      }

      id = R.id.sw_read_aloud_key;
      ATESwitch swReadAloudKey = (ATESwitch) rootView.findViewById(id);
      if (swReadAloudKey == null) {
        break missingId;
      }

      id = R.id.sw_volume_next_page;
      ATESwitch swVolumeNextPage = (ATESwitch) rootView.findViewById(id);
      if (swVolumeNextPage == null) {
        break missingId;
      }

      id = R.id.tvJFConvert;
      TextView tvJFConvert = (TextView) rootView.findViewById(id);
      if (tvJFConvert == null) {
        break missingId;
      }

      id = R.id.tv_screen_direction;
      TextView tvScreenDirection = (TextView) rootView.findViewById(id);
      if (tvScreenDirection == null) {
        break missingId;
      }

      id = R.id.tv_screen_time_out;
      TextView tvScreenTimeOut = (TextView) rootView.findViewById(id);
      if (tvScreenTimeOut == null) {
        break missingId;
      }

      // This is the last lookup. The R.id.vw_bg constant is also looked up by the other bindings
      // shown, and each search starts only at its own root.
      id = R.id.vw_bg;
      View vwBg = rootView.findViewById(id);
      if (vwBg == null) {
        break missingId;
      }

      // Every local is non-null here, because any null lookup broke out of the block before this
      // call. The argument order must match the constructor's parameters one for one.
      return new PopMoreSettingBinding((LinearLayout) rootView, llClickAllNext, llClickKeyCode,
          llHideNavigationBar, llHideStatusBar, llImmersionStatusBar, llJFConvert,
          llNavigationBarColor, llReadAloudKey, llScreenDirection, llScreenTimeOut, llSelectText,
          llShowTimeBattery, llToLh, reNavBarColor, reNavBarColorVal, sbClick, sbClickAllNext,
          sbClickKeyCode, sbHideNavigationBar, sbHideStatusBar, sbImmersionStatusBar,
          sbLightNovelParagraph, sbSelectText, sbShowLine, sbShowTimeBattery, sbShowTitle, sbToLh,
          swReadAloudKey, swVolumeNextPage, tvJFConvert, tvScreenDirection, tvScreenTimeOut, vwBg);
    }
    // Reachable only by a break, so id holds the first id whose lookup was null. getResourceName
    // returns it in package:type/entry form, for example ending in id/sb_to_lh when that child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind, so callers never
    // receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
