/*
 * Typed holder for the permission dialog layout, the same layout that PermissionAlertDialog
 * inflates directly and searches by id in its own init. It exposes the two buttons, the store,
 * device and camera row containers with their texts, and the title, info, path and setting-path
 * texts. The inflate overloads create the view and pass it to bind. bind requires all twelve
 * children and returns a holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing field.
 */
package com.soltetec.newstar.rxpermission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.rxpermission.R;

public final class PermissionDialogNewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button permissionCancel;

  @NonNull
  public final Button permissionGoNext;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDialogInfo;

  @NonNull
  public final TextView tvDialogPath;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSettingPath;

  @NonNull
  public final TextView tvStore;

  /**
   * Arguments follow the same order as the fields, which is alphabetical by id, matching the
   * lookup order in bind.
   */
  public PermissionDialogNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button permissionCancel, @NonNull Button permissionGoNext,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlDevice,
      @NonNull RelativeLayout rlStore, @NonNull TextView tvCamera, @NonNull TextView tvDevice,
      @NonNull TextView tvDialogInfo, @NonNull TextView tvDialogPath,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSettingPath,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.permissionCancel = permissionCancel;
    this.permissionGoNext = permissionGoNext;
    this.rlCamera = rlCamera;
    this.rlDevice = rlDevice;
    this.rlStore = rlStore;
    this.tvCamera = tvCamera;
    this.tvDevice = tvDevice;
    this.tvDialogInfo = tvDialogInfo;
    this.tvDialogPath = tvDialogPath;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSettingPath = tvSettingPath;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. When attachToParent is true
    // the view is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    // Twelve lookups run in alphabetical order of their id names, and the first null ends the
    // block.
    missingId: {
      id = R.id.permission_cancel;
      Button permissionCancel = rootView.findViewById(id);
      if (permissionCancel == null) {
        missingId = "permissionCancel";
        break missingId;
      }

      id = R.id.permission_go_next;
      Button permissionGoNext = rootView.findViewById(id);
      if (permissionGoNext == null) {
        missingId = "permissionGoNext";
        break missingId;
      }

      // These three row containers are the views PermissionAlertDialog's hide methods switch
      // between GONE and VISIBLE.
      id = R.id.rl_camera;
      RelativeLayout rlCamera = rootView.findViewById(id);
      if (rlCamera == null) {
        missingId = "rlCamera";
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = rootView.findViewById(id);
      if (rlDevice == null) {
        missingId = "rlDevice";
        break missingId;
      }

      id = R.id.rl_store;
      RelativeLayout rlStore = rootView.findViewById(id);
      if (rlStore == null) {
        missingId = "rlStore";
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        missingId = "tvCamera";
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        missingId = "tvDevice";
        break missingId;
      }

      // The info and path texts receive the formatted messages built with the app name in
      // PermissionAlertDialog.init.
      id = R.id.tv_dialog_info;
      TextView tvDialogInfo = rootView.findViewById(id);
      if (tvDialogInfo == null) {
        missingId = "tvDialogInfo";
        break missingId;
      }

      id = R.id.tv_dialog_path;
      TextView tvDialogPath = rootView.findViewById(id);
      if (tvDialogPath == null) {
        missingId = "tvDialogPath";
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        missingId = "tvDialogTitle";
        break missingId;
      }

      id = R.id.tv_setting_path;
      TextView tvSettingPath = rootView.findViewById(id);
      if (tvSettingPath == null) {
        missingId = "tvSettingPath";
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        missingId = "tvStore";
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new PermissionDialogNewBinding((LinearLayout) rootView, permissionCancel,
          permissionGoNext, rlCamera, rlDevice, rlStore, tvCamera, tvDevice, tvDialogInfo,
          tvDialogPath, tvDialogTitle, tvSettingPath, tvStore);
    }
    // For example, a layout that lacks only tv_setting_path passes the first ten checks and throws
    // with a message ending in tvSettingPath.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
