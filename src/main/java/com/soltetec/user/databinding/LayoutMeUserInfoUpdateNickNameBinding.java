/*
 * Binds the layout_me_user_info_update_nick_name layout: a confirm text, a BackEditText for the
 * nickname and a text for the input count, under a RelativeLayout root. inflate hands the inflated
 * root to bind. bind looks up the three IDs in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;
import com.soltetec.user.widget.BackEditText;

public final class LayoutMeUserInfoUpdateNickNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView, so a Button under btn_sure also binds, since Button extends TextView.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final BackEditText etInputNickname;

  @NonNull
  public final TextView tvInputNum;

  public LayoutMeUserInfoUpdateNickNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSure, @NonNull BackEditText etInputNickname,
      @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etInputNickname = etInputNickname;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeUserInfoUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeUserInfoUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a true attachToParent requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_me_user_info_update_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeUserInfoUpdateNickNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_input_nickname;
      BackEditText etInputNickname = rootView.findViewById(id);
      if (etInputNickname == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all three lookups, so a missing child is reported
      // before a wrong root type surfaces.
      return new LayoutMeUserInfoUpdateNickNameBinding((RelativeLayout) rootView, btnSure,
          etInputNickname, tvInputNum);
    }
    // Reached only by break, so id holds the failing ID. For example, a missing nickname field
    // gives a message ending in ":id/et_input_nickname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
