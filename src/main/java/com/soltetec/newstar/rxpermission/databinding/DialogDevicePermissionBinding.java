/*
 * Typed holder for the device-information permission dialog layout: a LinearLayout root with a
 * divider, cancel and confirm texts, a device text and a title. The inflate overloads produce the
 * view and hand it to bind. bind resolves the five children in a fixed order and builds the holder
 * only when all are found; otherwise it throws a NullPointerException naming the first missing
 * field.
 */
package com.soltetec.newstar.rxpermission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.rxpermission.R;

public final class DialogDevicePermissionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView permissionCancel;

  @NonNull
  public final TextView permissionSure;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The constructor does no checks of its own. Instances from bind arrive with every argument
   * already found non-null.
   */
  public DialogDevicePermissionBinding(@NonNull LinearLayout rootView, @NonNull View line2,
      @NonNull TextView permissionCancel, @NonNull TextView permissionSure,
      @NonNull TextView tvDevice, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.line2 = line2;
    this.permissionCancel = permissionCancel;
    this.permissionSure = permissionSure;
    this.tvDevice = tvDevice;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the inflated view. With attachToParent
    // true it is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicePermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The divider is checked first in this binding, so a missing line2 is reported before any
      // missing button or text.
      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        missingId = "line2";
        break missingId;
      }

      id = R.id.permission_cancel;
      TextView permissionCancel = rootView.findViewById(id);
      if (permissionCancel == null) {
        missingId = "permissionCancel";
        break missingId;
      }

      id = R.id.permission_sure;
      TextView permissionSure = rootView.findViewById(id);
      if (permissionSure == null) {
        missingId = "permissionSure";
        break missingId;
      }

      // Checked before the title, so a layout missing both tv_device and tv_dialog_title reports
      // tvDevice.
      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        missingId = "tvDevice";
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        missingId = "tvDialogTitle";
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a LinearLayout.
      return new DialogDevicePermissionBinding((LinearLayout) rootView, line2, permissionCancel,
          permissionSure, tvDevice, tvDialogTitle);
    }
    // missingId is set on every path that reaches this line, because each break assigns it first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
