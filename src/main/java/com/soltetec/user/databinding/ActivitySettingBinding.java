/*
 * Binds the activity_setting layout, a LinearLayout root holding a title bar, nine
 * SettingItemLayout rows, a card, a divider, a ConstraintLayout Group and two text views. bind
 * looks up all fifteen children by id in one fixed sequence. The first null result leaves the
 * labeled block, and a NullPointerException names that id, so a binding is created only once every
 * lookup has succeeded. Both inflate overloads end in bind, and getRoot returns the LinearLayout
 * root.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;
import com.soltetec.widget.view.SettingItemLayout;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView dotCard;

  @NonNull
  public final View dividerLogout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one shows or hides those views together. Which views it references is set in the layout.
   */
  @NonNull
  public final Group groupUpdate;

  @NonNull
  public final SettingItemLayout rlAboutUs;

  @NonNull
  public final SettingItemLayout rlClearCache;

  @NonNull
  public final SettingItemLayout rlDisclaimer;

  @NonNull
  public final SettingItemLayout rlPrivacyStatement;

  @NonNull
  public final SettingItemLayout rlSetAccount;

  @NonNull
  public final SettingItemLayout rlUserAgreement;

  @NonNull
  public final SettingItemLayout rlUserAppPower;

  @NonNull
  public final SettingItemLayout rlUserInfoList;

  @NonNull
  public final SettingItemLayout rlUserThreeSdkList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView updateText;

  /**
   * Parameters follow the lookup order in bind. Nine share the SettingItemLayout type and two the
   * TextView type, so swapping two arguments of the same type still compiles but binds rows to the
   * wrong fields.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CardView dotCard,
      @NonNull View dividerLogout, @NonNull Group groupUpdate,
      @NonNull SettingItemLayout rlAboutUs, @NonNull SettingItemLayout rlClearCache,
      @NonNull SettingItemLayout rlDisclaimer,
      @NonNull SettingItemLayout rlPrivacyStatement, @NonNull SettingItemLayout rlSetAccount,
      @NonNull SettingItemLayout rlUserAgreement, @NonNull SettingItemLayout rlUserAppPower,
      @NonNull SettingItemLayout rlUserInfoList,
      @NonNull SettingItemLayout rlUserThreeSdkList, @NonNull TitleBar titleBar,
      @NonNull TextView tvLogout, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.dotCard = dotCard;
    this.dividerLogout = dividerLogout;
    this.groupUpdate = groupUpdate;
    this.rlAboutUs = rlAboutUs;
    this.rlClearCache = rlClearCache;
    this.rlDisclaimer = rlDisclaimer;
    this.rlPrivacyStatement = rlPrivacyStatement;
    this.rlSetAccount = rlSetAccount;
    this.rlUserAgreement = rlUserAgreement;
    this.rlUserAppPower = rlUserAppPower;
    this.rlUserInfoList = rlUserInfoList;
    this.rlUserThreeSdkList = rlUserThreeSdkList;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only supplies layout params, and addView on the next step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ids here mix naming styles, and field names do not always follow them: cvDot feeds
      // dotCard, and tvUpdateText feeds updateText.
      id = R.id.cvDot;
      CardView dotCard = (CardView) rootView.findViewById(id);
      if (dotCard == null) {
        break missingId;
      }

      id = R.id.divider_logout;
      View dividerLogout = rootView.findViewById(id);
      if (dividerLogout == null) {
        break missingId;
      }

      // The cast below requires groupUpdate to be declared as a ConstraintLayout Group; any other
      // class throws ClassCastException.
      id = R.id.groupUpdate;
      Group groupUpdate = (Group) rootView.findViewById(id);
      if (groupUpdate == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      SettingItemLayout rlAboutUs = (SettingItemLayout) rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      SettingItemLayout rlClearCache = (SettingItemLayout) rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_disclaimer;
      SettingItemLayout rlDisclaimer = (SettingItemLayout) rootView.findViewById(id);
      if (rlDisclaimer == null) {
        break missingId;
      }

      id = R.id.rl_privacy_statement;
      SettingItemLayout rlPrivacyStatement = (SettingItemLayout) rootView.findViewById(id);
      if (rlPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.rl_set_account;
      SettingItemLayout rlSetAccount = (SettingItemLayout) rootView.findViewById(id);
      if (rlSetAccount == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      SettingItemLayout rlUserAgreement = (SettingItemLayout) rootView.findViewById(id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      // Field names differ from the ids (rlUserThreeSdkList binds to rlUserThreeSdkList), so search
      // by the id when tracing a view.
      id = R.id.rlUserAppPower;
      // These three rows come after rl_user_agreement, so a missing one is reported only when
      // every earlier view was found.
      SettingItemLayout rlUserAppPower = (SettingItemLayout) rootView.findViewById(id);
      if (rlUserAppPower == null) {
        break missingId;
      }

      id = R.id.rlUserInfoList;
      SettingItemLayout rlUserInfoList = (SettingItemLayout) rootView.findViewById(id);
      if (rlUserInfoList == null) {
        break missingId;
      }

      id = R.id.rlUserThreeSdkList;
      SettingItemLayout rlUserThreeSdkList = (SettingItemLayout) rootView.findViewById(id);
      if (rlUserThreeSdkList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all fifteen required views are known to be
      // present.
      id = R.id.tvUpdateText;
      TextView updateText = (TextView) rootView.findViewById(id);
      if (updateText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the arguments must stay in the
      // constructor's declared order.
      return new ActivitySettingBinding((LinearLayout) rootView, dotCard, dividerLogout,
          groupUpdate, rlAboutUs, rlClearCache, rlDisclaimer, rlPrivacyStatement,
          rlSetAccount, rlUserAgreement, rlUserAppPower, rlUserInfoList, rlUserThreeSdkList,
          titleBar, tvLogout, updateText);
    }
    // id holds the value from the failed lookup, so the message names that view rather than the
    // last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
