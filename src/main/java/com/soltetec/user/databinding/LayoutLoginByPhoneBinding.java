/*
 * Binds the layout_login_by_phone layout. It holds phone and verification-code inputs, their
 * containers, a get-code text, a login text, top prompt and welcome texts, a divider, and a nested
 * binding for the included login agreement. The root LinearLayout is exposed as both rootView and
 * llLoginPhone. FragmentLoginBinding.bind also builds this binding for the section it includes, so
 * a missing ID here fails that outer bind too. bind checks IDs in a fixed order and throws a
 * NullPointerException naming the first absent one.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;
import com.soltetec.widget.text.SeparatorPhoneEditView;
import com.belromex.view.text.YtxMediumBoldTextView;

public final class LayoutLoginByPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeparatorPhoneEditView etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * A nested binding, whose fields come from LayoutUserLoginAgreementBinding.bind run on the
   * included view.
   */
  @NonNull
  public final LayoutUserLoginAgreementBinding layoutLoginAgreement;

  @NonNull
  public final LinearLayout llCodeContainer;

  /**
   * References the same view as rootView, because bind casts the root rather than searching by ID.
   */
  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llPhoneContainer;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTopPrompt;

  @NonNull
  public final YtxMediumBoldTextView tvTopWelcome;

  /**
   * Typed as plain View, so any view class under v_divider_code satisfies the lookup.
   */
  @NonNull
  public final View vDividerCode;

  public LayoutLoginByPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatorPhoneEditView etPhone, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout inputLayout, @NonNull LayoutUserLoginAgreementBinding layoutLoginAgreement,
      @NonNull LinearLayout llCodeContainer, @NonNull LinearLayout llLoginPhone,
      @NonNull LinearLayout llPhoneContainer, @NonNull TextView tvGetCode,
      @NonNull TextView tvLogin, @NonNull TextView tvTopPrompt,
      @NonNull YtxMediumBoldTextView tvTopWelcome, @NonNull View vDividerCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.inputLayout = inputLayout;
    this.layoutLoginAgreement = layoutLoginAgreement;
    this.llCodeContainer = llCodeContainer;
    this.llLoginPhone = llLoginPhone;
    this.llPhoneContainer = llPhoneContainer;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvTopPrompt = tvTopPrompt;
    this.tvTopWelcome = tvTopWelcome;
    this.vDividerCode = vDividerCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_login_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginByPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.et_phone;
      // The assignment casts the found view, so et_phone must be a SeparatorPhoneEditView or
      // subclass; a plain EditText there throws ClassCastException.
      SeparatorPhoneEditView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout_login_agreement;
      View layoutLoginAgreement = rootView.findViewById(id);
      if (layoutLoginAgreement == null) {
        break missingId;
      }
      // Called only after the included view is found. Any failure inside it surfaces from that
      // nested bind instead of the block below.
      LayoutUserLoginAgreementBinding binding_layoutLoginAgreement = LayoutUserLoginAgreementBinding.bind(layoutLoginAgreement);

      id = R.id.ll_code_container;
      LinearLayout llCodeContainer = rootView.findViewById(id);
      if (llCodeContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before
      // ll_phone_container and later IDs are checked.
      LinearLayout llLoginPhone = (LinearLayout) rootView;

      id = R.id.ll_phone_container;
      LinearLayout llPhoneContainer = rootView.findViewById(id);
      if (llPhoneContainer == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_top_prompt;
      TextView tvTopPrompt = rootView.findViewById(id);
      if (tvTopPrompt == null) {
        break missingId;
      }

      id = R.id.tv_top_welcome;
      YtxMediumBoldTextView tvTopWelcome = rootView.findViewById(id);
      if (tvTopWelcome == null) {
        break missingId;
      }

      id = R.id.v_divider_code;
      View vDividerCode = rootView.findViewById(id);
      if (vDividerCode == null) {
        break missingId;
      }

      return new LayoutLoginByPhoneBinding((LinearLayout) rootView, etPhone, etVerifyCode,
          inputLayout, binding_layoutLoginAgreement, llCodeContainer, llLoginPhone,
          llPhoneContainer, tvGetCode, tvLogin, tvTopPrompt, tvTopWelcome, vDividerCode);
    }
    // Only reached by break, so id is the first missing ID. A missing tv_get_code, with all
    // earlier views present, gives a message ending in ":id/tv_get_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
