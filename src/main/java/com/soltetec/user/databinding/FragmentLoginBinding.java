/*
 * Binds the fragment_login layout: a title bar, a login image, two containers, and a nested
 * binding for the included phone-login section, whose own bind is invoked from here. The root view
 * is exposed twice, as rootView and as container. inflate always ends in bind. bind resolves
 * children in order and fails with a NullPointerException naming the first absent ID; otherwise it
 * returns the filled instance.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivWechatLogin;

  /**
   * Holds a binding rather than a view, so its children are reached through it, for example
   * layoutLoginByPhone.etPhone.
   */
  @NonNull
  public final LayoutLoginByPhoneBinding layoutLoginByPhone;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final RelativeLayout rlBottomOtherLoginContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order differs from field order: container comes second to last, not right after
   * rootView, so positional callers must follow this signature.
   */
  public FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWechatLogin,
      @NonNull LayoutLoginByPhoneBinding layoutLoginByPhone, @NonNull LinearLayout llLoginOther,
      @NonNull RelativeLayout rlBottomOtherLoginContainer, @NonNull RelativeLayout container,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.ivWechatLogin = ivWechatLogin;
    this.layoutLoginByPhone = layoutLoginByPhone;
    this.llLoginOther = llLoginOther;
    this.rlBottomOtherLoginContainer = rlBottomOtherLoginContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the caller must pass a non-null
    // parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.layout_login_by_phone;
      View layoutLoginByPhone = rootView.findViewById(id);
      if (layoutLoginByPhone == null) {
        break missingId;
      }
      // A missing child inside the included section throws from LayoutLoginByPhoneBinding.bind
      // with that section's ID, not one from this layout.
      LayoutLoginByPhoneBinding binding_layoutLoginByPhone = LayoutLoginByPhoneBinding.bind(layoutLoginByPhone);

      id = R.id.ll_login_other;
      LinearLayout llLoginOther = rootView.findViewById(id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.rl_bottom_other_login_container;
      RelativeLayout rlBottomOtherLoginContainer = rootView.findViewById(id);
      if (rlBottomOtherLoginContainer == null) {
        break missingId;
      }

      // No lookup is made here, because container is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before title_bar is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentLoginBinding((RelativeLayout) rootView, ivWechatLogin,
          binding_layoutLoginByPhone, llLoginOther, rlBottomOtherLoginContainer, container,
          titleBar);
    }
    // Only reachable by break, so id is the last one assigned. A missing title bar yields a
    // message ending in ":id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
