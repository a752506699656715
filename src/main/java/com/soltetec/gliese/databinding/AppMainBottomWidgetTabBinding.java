/*
 * Binds the bottom tab bar, a LinearLayout with four tabs named finance, home, my and study, each
 * made of a RelativeLayout container, an ImageView, a LottieAnimationView and a TextView. inflate
 * builds R.layout.app_main_bottom_widget_tab and passes the root to bind. bind looks up sixteen
 * children by id, stops at the first missing one and throws with its resource name. The root is
 * stored twice, as rootView and as llTab, so both fields refer to the same object.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.gliese.R;

public final class AppMainBottomWidgetTabBinding implements ViewBinding {
  /**
   * Same object as llTab; getRoot returns this one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each tab has one img*Normal and one lottie*Selected view; this class only exposes them and
   * sets no visibility or animation state.
   */
  @NonNull
  public final ImageView imgFinanceNormal;

  @NonNull
  public final ImageView imgHomeNormal;

  @NonNull
  public final ImageView imgMyNormal;

  @NonNull
  public final ImageView imgStudyNormal;

  /**
   * Not a child view: bind assigns the root itself, so changes made through llTab affect the whole
   * bar.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LottieAnimationView lottieFinanceSelected;

  @NonNull
  public final LottieAnimationView lottieHomeSelected;

  @NonNull
  public final LottieAnimationView lottieMySelected;

  @NonNull
  public final LottieAnimationView lottieStudySelected;

  @NonNull
  public final RelativeLayout rlFinancePage;

  @NonNull
  public final RelativeLayout rlHomePage;

  @NonNull
  public final RelativeLayout rlHomeStudy;

  @NonNull
  public final RelativeLayout rlMyPage;

  @NonNull
  public final TextView tvFinance;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvStudy;

  /**
   * Takes eighteen parameters in the same order as the fields. It does not check that llTab and
   * rootView are the same view; only bind sets them that way.
   */
  public AppMainBottomWidgetTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFinanceNormal, @NonNull ImageView imgHomeNormal,
      @NonNull ImageView imgMyNormal, @NonNull ImageView imgStudyNormal,
      @NonNull LinearLayout llTab, @NonNull LottieAnimationView lottieFinanceSelected,
      @NonNull LottieAnimationView lottieHomeSelected, @NonNull LottieAnimationView lottieMySelected,
      @NonNull LottieAnimationView lottieStudySelected, @NonNull RelativeLayout rlFinancePage,
      @NonNull RelativeLayout rlHomePage, @NonNull RelativeLayout rlHomeStudy,
      @NonNull RelativeLayout rlMyPage, @NonNull TextView tvFinance, @NonNull TextView tvHome,
      @NonNull TextView tvMy, @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.imgFinanceNormal = imgFinanceNormal;
    this.imgHomeNormal = imgHomeNormal;
    this.imgMyNormal = imgMyNormal;
    this.imgStudyNormal = imgStudyNormal;
    this.llTab = llTab;
    this.lottieFinanceSelected = lottieFinanceSelected;
    this.lottieHomeSelected = lottieHomeSelected;
    this.lottieMySelected = lottieMySelected;
    this.lottieStudySelected = lottieStudySelected;
    this.rlFinancePage = rlFinancePage;
    this.rlHomePage = rlHomePage;
    this.rlHomeStudy = rlHomeStudy;
    this.rlMyPage = rlMyPage;
    this.tvFinance = tvFinance;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMainBottomWidgetTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMainBottomWidgetTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the LinearLayout root itself, and parent,
    // when given, only supplies layout params. Adding the root by hand below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_main_bottom_widget_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMainBottomWidgetTabBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup so the exception can name the view that was missing.
    // With several missing, the first in this order wins: a layout lacking both img_my_normal and
    // tv_my reports img_my_normal.
    int id;
    missingId: {
      id = R.id.img_finance_normal;
      ImageView imgFinanceNormal = rootView.findViewById(id);
      if (imgFinanceNormal == null) {
        break missingId;
      }

      id = R.id.img_home_normal;
      ImageView imgHomeNormal = rootView.findViewById(id);
      if (imgHomeNormal == null) {
        break missingId;
      }

      id = R.id.img_my_normal;
      ImageView imgMyNormal = rootView.findViewById(id);
      if (imgMyNormal == null) {
        break missingId;
      }

      id = R.id.img_study_normal;
      ImageView imgStudyNormal = rootView.findViewById(id);
      if (imgStudyNormal == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it can never be missing and no id is recorded.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.lottie_finance_selected;
      LottieAnimationView lottieFinanceSelected = rootView.findViewById(id);
      if (lottieFinanceSelected == null) {
        break missingId;
      }

      id = R.id.lottie_home_selected;
      LottieAnimationView lottieHomeSelected = rootView.findViewById(id);
      if (lottieHomeSelected == null) {
        break missingId;
      }

      id = R.id.lottie_my_selected;
      LottieAnimationView lottieMySelected = rootView.findViewById(id);
      if (lottieMySelected == null) {
        break missingId;
      }

      id = R.id.lottie_study_selected;
      LottieAnimationView lottieStudySelected = rootView.findViewById(id);
      if (lottieStudySelected == null) {
        break missingId;
      }

      id = R.id.rl_finance_page;
      RelativeLayout rlFinancePage = rootView.findViewById(id);
      if (rlFinancePage == null) {
        break missingId;
      }

      id = R.id.rl_home_page;
      RelativeLayout rlHomePage = rootView.findViewById(id);
      if (rlHomePage == null) {
        break missingId;
      }

      id = R.id.rl_home_study;
      RelativeLayout rlHomeStudy = rootView.findViewById(id);
      if (rlHomeStudy == null) {
        break missingId;
      }

      id = R.id.rl_my_page;
      RelativeLayout rlMyPage = rootView.findViewById(id);
      if (rlMyPage == null) {
        break missingId;
      }

      id = R.id.tv_finance;
      TextView tvFinance = rootView.findViewById(id);
      if (tvFinance == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as llTab above.
      return new AppMainBottomWidgetTabBinding((LinearLayout) rootView, imgFinanceNormal,
          imgHomeNormal, imgMyNormal, imgStudyNormal, llTab, lottieFinanceSelected,
          lottieHomeSelected, lottieMySelected, lottieStudySelected, rlFinancePage, rlHomePage,
          rlHomeStudy, rlMyPage, tvFinance, tvHome, tvMy, tvStudy);
    }
    // Only reached through a break, after which id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
