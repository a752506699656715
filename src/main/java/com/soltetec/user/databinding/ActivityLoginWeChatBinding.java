/*
 * Binds the activity_login_we_chat layout: a LinearLayout root, a title bar, a text view and an
 * included agreement layout that gets its own binding. bind checks each view by id in order. It
 * builds the nested LayoutUserLoginAgreementBinding from the included view as soon as that view is
 * found, and otherwise throws naming the first missing id.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;

public final class ActivityLoginWeChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as the nested binding for the included agreement layout, so the views inside it are
   * reached through this object rather than as fields of this class.
   */
  @NonNull
  public final LayoutUserLoginAgreementBinding loginAgreement;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView wechatLoginText;

  public ActivityLoginWeChatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutUserLoginAgreementBinding loginAgreement, @NonNull TitleBar titleBar,
      @NonNull TextView wechatLoginText) {
    this.rootView = rootView;
    this.loginAgreement = loginAgreement;
    this.titleBar = titleBar;
    this.wechatLoginText = wechatLoginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_we_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWeChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_login_agreement;
      View loginAgreement = rootView.findViewById(id);
      if (loginAgreement == null) {
        break missingId;
      }
      // The included view becomes the root handed to the nested bind, and that call finishes
      // before title_bar is looked up. A failure inside it therefore surfaces before this binding
      // checks its own remaining views.
      LayoutUserLoginAgreementBinding binding_loginAgreement = LayoutUserLoginAgreementBinding.bind(loginAgreement);

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView wechatLoginText = (TextView) rootView.findViewById(id);
      if (wechatLoginText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the nested binding is passed in the same
      // position the constructor declares it.
      return new ActivityLoginWeChatBinding((LinearLayout) rootView, binding_loginAgreement,
          titleBar, wechatLoginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
