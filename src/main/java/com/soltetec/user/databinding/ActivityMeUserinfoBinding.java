/*
 * Binds the activity_me_userinfo layout: an avatar image, its RelativeLayout, three setting items,
 * a title bar and an included nick-name section, all under a RelativeLayout root. bind looks each
 * view up in a fixed order. For the included section, it passes the found view to
 * LayoutMeUserInfoUpdateNickNameBinding.bind before continuing. Any null lookup exits the labeled
 * block and throws a NullPointerException naming the id that failed, so no partly filled binding
 * is returned.
 */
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetec.widget.view.SettingItemLayout;

/**
 * Holds the views of activity_me_userinfo; rlUpdateNickNameContainer wraps the included nick name container
 * rather than exposing it as a plain view.
 */
public final class ActivityMeUserinfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Typed as the nested binding rather than a View, so the children of the included container are
   * reached through it.
   */
  @NonNull
  public final LayoutMeUserInfoUpdateNickNameBinding rlUpdateNickNameContainer;

  @NonNull
  public final SettingItemLayout slNickname;

  @NonNull
  public final SettingItemLayout slPhoneNumber;

  @NonNull
  public final SettingItemLayout slWxAccount;

  @NonNull
  public final TitleBar titleBar;

  public ActivityMeUserinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RelativeLayout rlAvatar,
      @NonNull LayoutMeUserInfoUpdateNickNameBinding rlUpdateNickNameContainer,
      @NonNull SettingItemLayout slNickname, @NonNull SettingItemLayout slPhoneNumber,
      @NonNull SettingItemLayout slWxAccount, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlAvatar = rlAvatar;
    this.rlUpdateNickNameContainer = rlUpdateNickNameContainer;
    this.slNickname = slNickname;
    this.slPhoneNumber = slPhoneNumber;
    this.slWxAccount = slWxAccount;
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
    // Inflates detached even when a parent is given, so parent.addView below is the only step that
    // attaches. Calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.activity_me_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeUserinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order. With several views missing, the exception names the earliest
      // one in this sequence, starting with iv_avatar.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = (RelativeLayout) rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_update_nick_name_container;
      // Looked up as a plain View with no cast, because the nested bind takes it as its own root.
      View rlUpdateNickNameContainer = rootView.findViewById(id);
      if (rlUpdateNickNameContainer == null) {
        break missingId;
      }
      // The nested bind completes before sl_nickname is looked up, so a failure raised inside it
      // surfaces from this call rather than from the checks that follow.
      LayoutMeUserInfoUpdateNickNameBinding binding_rlUpdateNickNameContainer = LayoutMeUserInfoUpdateNickNameBinding.bind(rlUpdateNickNameContainer);

      id = R.id.sl_nickname;
      SettingItemLayout slNickname = (SettingItemLayout) rootView.findViewById(id);
      if (slNickname == null) {
        break missingId;
      }

      id = R.id.sl_phone_number;
      SettingItemLayout slPhoneNumber = (SettingItemLayout) rootView.findViewById(id);
      if (slPhoneNumber == null) {
        break missingId;
      }

      id = R.id.sl_wx_account;
      SettingItemLayout slWxAccount = (SettingItemLayout) rootView.findViewById(id);
      if (slWxAccount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Argument order must match the constructor: the nested binding sits between rlAvatar
      // and slNickname.
      return new ActivityMeUserinfoBinding((RelativeLayout) rootView, ivAvatar, rlAvatar,
          binding_rlUpdateNickNameContainer, slNickname, slPhoneNumber, slWxAccount,
          titleBar);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
