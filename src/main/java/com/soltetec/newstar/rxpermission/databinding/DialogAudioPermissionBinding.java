/*
 * Typed holder for the audio permission dialog layout: a LinearLayout root with cancel and confirm
 * texts, a divider view and two title texts. inflate builds the view without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind resolves each child by id in a
 * fixed order and builds the holder only when all five children are present.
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

public final class DialogAudioPermissionBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView audioCancel;

  @NonNull
  public final TextView audioSure;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFloatTitle;

  public DialogAudioPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioCancel, @NonNull TextView audioSure, @NonNull View line2,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvFloatTitle) {
    this.rootView = rootView;
    this.audioCancel = audioCancel;
    this.audioSure = audioSure;
    this.line2 = line2;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFloatTitle = tvFloatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root returned is the inflated view, not the parent.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_audio_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    // Holds the Java field name of the child that failed; it is used only in the exception
    // message.
    String missingId;
    missingId: {
      id = R.id.audio_cancel;
      TextView audioCancel = rootView.findViewById(id);
      // Checks stop at the first absent view. For example, if both audio_sure and line2 are
      // missing, the message names audioSure only.
      if (audioCancel == null) {
        missingId = "audioCancel";
        break missingId;
      }

      id = R.id.audio_sure;
      TextView audioSure = rootView.findViewById(id);
      if (audioSure == null) {
        missingId = "audioSure";
        break missingId;
      }

      // line2 is looked up as a plain View, so a view of any type with that id passes.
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

      id = R.id.tv_float_title;
      TextView tvFloatTitle = rootView.findViewById(id);
      if (tvFloatTitle == null) {
        missingId = "tvFloatTitle";
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new DialogAudioPermissionBinding((LinearLayout) rootView, audioCancel, audioSure,
          line2, tvDialogTitle, tvFloatTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
