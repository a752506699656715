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

/**
 * Holds the root plus fifteen child views of activity_setting; bind resolves each of them, so no
 * field is null after construction.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView dotCard;

  @NonNull
  public final View logoutDivider;

  @NonNull
  public final Group updateGroup;

  @NonNull
  public final SettingItemLayout aboutUsItem;

  @NonNull
  public final SettingItemLayout clearCacheItem;

  @NonNull
  public final SettingItemLayout disclaimerItem;

  @NonNull
  public final SettingItemLayout privacyStatementItem;

  @NonNull
  public final SettingItemLayout setAccountItem;

  @NonNull
  public final SettingItemLayout userAgreementItem;

  @NonNull
  public final SettingItemLayout appPowerItem;

  @NonNull
  public final SettingItemLayout userInfoListItem;

  @NonNull
  public final SettingItemLayout thirdSdkListItem;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView updateText;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CardView dotCard,
      @NonNull View logoutDivider, @NonNull Group updateGroup,
      @NonNull SettingItemLayout aboutUsItem, @NonNull SettingItemLayout clearCacheItem,
      @NonNull SettingItemLayout disclaimerItem,
      @NonNull SettingItemLayout privacyStatementItem, @NonNull SettingItemLayout setAccountItem,
      @NonNull SettingItemLayout userAgreementItem, @NonNull SettingItemLayout appPowerItem,
      @NonNull SettingItemLayout userInfoListItem,
      @NonNull SettingItemLayout thirdSdkListItem, @NonNull TitleBar titleBar,
      @NonNull TextView logoutText, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.dotCard = dotCard;
    this.logoutDivider = logoutDivider;
    this.updateGroup = updateGroup;
    this.aboutUsItem = aboutUsItem;
    this.clearCacheItem = clearCacheItem;
    this.disclaimerItem = disclaimerItem;
    this.privacyStatementItem = privacyStatementItem;
    this.setAccountItem = setAccountItem;
    this.userAgreementItem = userAgreementItem;
    this.appPowerItem = appPowerItem;
    this.userInfoListItem = userInfoListItem;
    this.thirdSdkListItem = thirdSdkListItem;
    this.titleBar = titleBar;
    this.logoutText = logoutText;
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
    // Inflated unattached, so the parent only supplies layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. The first null breaks out with id still on that view,
    // and only that view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.cvDot;
      CardView dotCard = (CardView) rootView.findViewById(id);
      if (dotCard == null) {
        break missingId;
      }

      id = R.id.divider_logout;
      // Looked up as a plain View, so divider_logout may be any view type without a cast failure.
      View logoutDivider = rootView.findViewById(id);
      if (logoutDivider == null) {
        break missingId;
      }

      id = R.id.groupUpdate;
      // A ConstraintLayout Group is itself a view with an id, so it is found like any other child;
      // the cast fails if groupUpdate is another type.
      Group updateGroup = (Group) rootView.findViewById(id);
      if (updateGroup == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      SettingItemLayout aboutUsItem = (SettingItemLayout) rootView.findViewById(id);
      if (aboutUsItem == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      SettingItemLayout clearCacheItem = (SettingItemLayout) rootView.findViewById(id);
      if (clearCacheItem == null) {
        break missingId;
      }

      id = R.id.rl_disclaimer;
      SettingItemLayout disclaimerItem = (SettingItemLayout) rootView.findViewById(id);
      if (disclaimerItem == null) {
        break missingId;
      }

      id = R.id.rl_privacy_statement;
      SettingItemLayout privacyStatementItem = (SettingItemLayout) rootView.findViewById(id);
      if (privacyStatementItem == null) {
        break missingId;
      }

      id = R.id.rl_set_account;
      SettingItemLayout setAccountItem = (SettingItemLayout) rootView.findViewById(id);
      if (setAccountItem == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      SettingItemLayout userAgreementItem = (SettingItemLayout) rootView.findViewById(id);
      if (userAgreementItem == null) {
        break missingId;
      }

      // Field names differ from the ids (rlUserThreeSdkList binds to thirdSdkListItem), so search
      // by the id when tracing a view.
      id = R.id.rlUserAppPower;
      SettingItemLayout appPowerItem = (SettingItemLayout) rootView.findViewById(id);
      if (appPowerItem == null) {
        break missingId;
      }

      id = R.id.rlUserInfoList;
      SettingItemLayout userInfoListItem = (SettingItemLayout) rootView.findViewById(id);
      if (userInfoListItem == null) {
        break missingId;
      }

      id = R.id.rlUserThreeSdkList;
      SettingItemLayout thirdSdkListItem = (SettingItemLayout) rootView.findViewById(id);
      if (thirdSdkListItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView logoutText = (TextView) rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      // tvUpdateText is a different id from the tvUpdate used by the about-us binding, though both
      // fields are named updateText.
      id = R.id.tvUpdateText;
      TextView updateText = (TextView) rootView.findViewById(id);
      if (updateText == null) {
        break missingId;
      }

      // Argument order must match the constructor. Every SettingItemLayout shares one type, so a
      // swap compiles but wires the wrong item. The LinearLayout cast throws if the root type
      // changes.
      return new ActivitySettingBinding((LinearLayout) rootView, dotCard, logoutDivider,
          updateGroup, aboutUsItem, clearCacheItem, disclaimerItem, privacyStatementItem,
          setAccountItem, userAgreementItem, appPowerItem, userInfoListItem, thirdSdkListItem,
          titleBar, logoutText, updateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
