/*
 * Typed holder for the camera permission dialog layout: a LinearLayout root with cancel and
 * confirm texts, a divider and a title. Both inflate overloads end in bind. bind looks up the four
 * children in order and either returns a holder containing all of them or throws a
 * NullPointerException naming the first one missing.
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

public final class DialogCameraPermissionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cameraCancel;

  @NonNull
  public final TextView cameraSure;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDialogTitle;

  public DialogCameraPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraCancel, @NonNull TextView cameraSure, @NonNull View line2,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.cameraCancel = cameraCancel;
    this.cameraSure = cameraSure;
    this.line2 = line2;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout params. The view is added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.camera_cancel;
      TextView cameraCancel = rootView.findViewById(id);
      if (cameraCancel == null) {
        missingId = "cameraCancel";
        break missingId;
      }

      id = R.id.camera_sure;
      TextView cameraSure = rootView.findViewById(id);
      if (cameraSure == null) {
        missingId = "cameraSure";
        break missingId;
      }

      // The divider is typed as a plain View, so any view type with this id satisfies the check.
      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        missingId = "line2";
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        missingId = "tvDialogTitle";
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so the layout's root must be one.
      return new DialogCameraPermissionBinding((LinearLayout) rootView, cameraCancel, cameraSure,
          line2, tvDialogTitle);
    }
    // For example, a layout lacking only camera_sure throws with a message ending in cameraSure,
    // and the later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
