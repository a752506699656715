/*
 * Binds the activity_me_wechat_bind_phone layout: a RelativeLayout root that is also exposed as
 * contentLayout, an included phone login layout held as a nested LayoutLoginByPhoneBinding, and a
 * title bar. bind resolves the included layout first and then the title bar. It throws a
 * NullPointerException naming the first id whose lookup returned null.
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

public final class ActivityMeWechatBindPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutLoginByPhoneBinding layoutLoginByPhone;

  /**
   * The same object as rootView, because bind assigns the root itself here; changes made through
   * either field affect one view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  public ActivityMeWechatBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoginByPhoneBinding layoutLoginByPhone, @NonNull RelativeLayout contentLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutLoginByPhone = layoutLoginByPhone;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeWechatBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWechatBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_wechat_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWechatBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_login_by_phone;
      View layoutLoginByPhone = rootView.findViewById(id);
      if (layoutLoginByPhone == null) {
        break missingId;
      }
      // Built right after the included view is found, before title_bar is checked.
      LayoutLoginByPhoneBinding binding_layoutLoginByPhone = LayoutLoginByPhoneBinding.bind(layoutLoginByPhone);

      // No lookup for this field: the root is reused, so there is no id to check and no failure
      // case for it.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for contentLayout, and both casts require a
      // RelativeLayout root.
      return new ActivityMeWechatBindPhoneBinding((RelativeLayout) rootView,
          binding_layoutLoginByPhone, contentLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
