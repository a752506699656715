/*
 * Binds the main title bar layout, exposing its groups, icons, text views, spacer and plain view
 * as typed fields on a ConstraintLayout root. The inflate overloads load the layout and pass its
 * root to bind, which looks up fourteen required IDs in a fixed order. The first ID not found
 * stops the lookups and is named in a NullPointerException. If all are found, one binding holding
 * every reference is built.
 */
package com.nortevio.uiframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nortevio.uiframework.R;
import com.belromex.view.text.MediumBoldTextView;

public final class UiframeworkViewMainTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this to the root itself rather than finding it by ID, so when built through bind it
   * is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The Group fields are ConstraintLayout helpers; setting a Group's visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group gpLogo;

  @NonNull
  public final Group gpMeIcon;

  @NonNull
  public final Group gpMoney;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final ImageView imgSlogan;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Space space;

  @NonNull
  public final MediumBoldTextView tvAssets;

  @NonNull
  public final MediumBoldTextView tvMessageNum;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View view;

  public UiframeworkViewMainTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group gpLogo, @NonNull Group gpMeIcon,
      @NonNull Group gpMoney, @NonNull ImageView imgMessage, @NonNull ImageView imgMoney,
      @NonNull ImageView imgSlogan, @NonNull ImageView ivService, @NonNull ImageView ivSetting,
      @NonNull ImageView ivShare, @NonNull Space space, @NonNull MediumBoldTextView tvAssets,
      @NonNull MediumBoldTextView tvMessageNum, @NonNull TextView tvSlogan, @NonNull View view) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.gpLogo = gpLogo;
    this.gpMeIcon = gpMeIcon;
    this.gpMoney = gpMoney;
    this.imgMessage = imgMessage;
    this.imgMoney = imgMoney;
    this.imgSlogan = imgSlogan;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.space = space;
    this.tvAssets = tvAssets;
    this.tvMessageNum = tvMessageNum;
    this.tvSlogan = tvSlogan;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiframeworkViewMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiframeworkViewMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent supply layout params without adding the view. attachToParent true
    // with a null parent fails on addView with a NullPointerException.
    View root = inflater.inflate(R.layout.uiframework_view_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiframeworkViewMainTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once instead of a missing-ID error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Each ID is stored in id before its lookup, so after a break id names the missing view. For
      // example, if gpLogo and gpMeIcon are found but gpMoney is not, the message names gpMoney
      // and the eleven later lookups never run.
      id = R.id.gpLogo;
      Group gpLogo = rootView.findViewById(id);
      if (gpLogo == null) {
        break missingId;
      }

      id = R.id.gpMeIcon;
      Group gpMeIcon = rootView.findViewById(id);
      if (gpMeIcon == null) {
        break missingId;
      }

      id = R.id.gpMoney;
      Group gpMoney = rootView.findViewById(id);
      if (gpMoney == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_money;
      ImageView imgMoney = rootView.findViewById(id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.img_slogan;
      ImageView imgSlogan = rootView.findViewById(id);
      if (imgSlogan == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      MediumBoldTextView tvAssets = rootView.findViewById(id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      MediumBoldTextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new UiframeworkViewMainTitleBinding((ConstraintLayout) rootView, contentLayout, gpLogo,
          gpMeIcon, gpMoney, imgMessage, imgMoney, imgSlogan, ivService, ivSetting, ivShare, space,
          tvAssets, tvMessageNum, tvSlogan, view);
    }
    // This is reached only by a break; getResourceName maps the stored ID to its full resource
    // name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
