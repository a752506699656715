package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.widget.view.SettingItemLayout;

/**
 * Holds the views of activity_me_userinfo; nickNameBinding wraps the included nick name container
 * rather than exposing it as a plain view.
 */
public final class ActivityMeUserinfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final LayoutMeUserInfoUpdateNickNameBinding nickNameBinding;

  @NonNull
  public final SettingItemLayout nickNameItem;

  @NonNull
  public final SettingItemLayout phoneNumberItem;

  @NonNull
  public final SettingItemLayout wxAccountItem;

  @NonNull
  public final TitleBar titleBar;

  public ActivityMeUserinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull RelativeLayout avatarContainer,
      @NonNull LayoutMeUserInfoUpdateNickNameBinding nickNameBinding,
      @NonNull SettingItemLayout nickNameItem, @NonNull SettingItemLayout phoneNumberItem,
      @NonNull SettingItemLayout wxAccountItem, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarContainer = avatarContainer;
    this.nickNameBinding = nickNameBinding;
    this.nickNameItem = nickNameItem;
    this.phoneNumberItem = phoneNumberItem;
    this.wxAccountItem = wxAccountItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first missing id, which the exception after the
    // block names.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      // rl_avatar must be a RelativeLayout; any other type throws ClassCastException, not the
      // missing-view error.
      RelativeLayout avatarContainer = (RelativeLayout) rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.rl_update_nick_name_container;
      // Only the included container root is checked; the field stores the binding built from it,
      // not this view.
      View rlUpdateNickNameContainer = rootView.findViewById(id);
      if (rlUpdateNickNameContainer == null) {
        break missingId;
      }
      LayoutMeUserInfoUpdateNickNameBinding binding_rlUpdateNickNameContainer = LayoutMeUserInfoUpdateNickNameBinding.bind(rlUpdateNickNameContainer);

      id = R.id.sl_nickname;
      SettingItemLayout nickNameItem = (SettingItemLayout) rootView.findViewById(id);
      if (nickNameItem == null) {
        break missingId;
      }

      id = R.id.sl_phone_number;
      SettingItemLayout phoneNumberItem = (SettingItemLayout) rootView.findViewById(id);
      if (phoneNumberItem == null) {
        break missingId;
      }

      id = R.id.sl_wx_account;
      SettingItemLayout wxAccountItem = (SettingItemLayout) rootView.findViewById(id);
      if (wxAccountItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Argument order must match the constructor: the nested binding sits between avatarContainer
      // and nickNameItem.
      return new ActivityMeUserinfoBinding((RelativeLayout) rootView, avatarImage, avatarContainer,
          binding_rlUpdateNickNameContainer, nickNameItem, phoneNumberItem, wxAccountItem,
          titleBar);
    }
    // getResourceName gives the package:type/name form of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
