/*
 * Wraps live_compliance_layout, a RelativeLayout holding a notice text, a cover image with a layer
 * over it, a close icon and a second text view. inflate creates the tree and passes it to bind.
 * bind checks five child IDs in a fixed order and constructs the binding only if all resolve. The
 * first ID not found stops the search and is reported by name in a NullPointerException. A layout
 * missing several views therefore reports only the earliest of complianceText, coverImage,
 * coverLayer, ivLeftClose and playerText.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

/**
 * Binding for live_compliance_layout. Its root is also exposed as complianceRL, so both fields refer
 * to one view.
 */
public final class LiveComplianceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout complianceRL;

  @NonNull
  public final TextView complianceText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final View coverLayer;

  @NonNull
  public final ImageView ivLeftClose;

  @NonNull
  public final TextView playerText;

  public LiveComplianceLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout complianceRL, @NonNull TextView complianceText,
      @NonNull AppCompatImageView coverImage, @NonNull View coverLayer,
      @NonNull ImageView ivLeftClose, @NonNull TextView playerText) {
    this.root = root;
    this.complianceRL = complianceRL;
    this.complianceText = complianceText;
    this.coverImage = coverImage;
    this.coverLayer = coverLayer;
    this.ivLeftClose = ivLeftClose;
    this.playerText = playerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind needs. When
    // attaching is requested, addView does it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.live_compliance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveComplianceLayoutBinding bind(@NonNull View rootView) {
    // id starts unassigned. Each lookup sets it before searching, so every break leaves it holding
    // the ID that was not found.
    int id;
    missingId: {
      // The root itself is the complianceRL. This step cannot break out, so it does not touch id, but
      // it throws ClassCastException for a non-RelativeLayout root.
      RelativeLayout complianceRL = (RelativeLayout) rootView;

      id = R.id.complianceText;
      TextView complianceText = rootView.findViewById(id);
      if (complianceText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      AppCompatImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.coverLayer;
      View coverLayer = rootView.findViewById(id);
      if (coverLayer == null) {
        break missingId;
      }

      id = R.id.ivLeftClose;
      ImageView ivLeftClose = rootView.findViewById(id);
      if (ivLeftClose == null) {
        break missingId;
      }

      id = R.id.playerText;
      TextView playerText = rootView.findViewById(id);
      if (playerText == null) {
        break missingId;
      }

      // rootView and complianceRL are the same object, passed twice.
      return new LiveComplianceLayoutBinding((RelativeLayout) rootView, complianceRL, complianceText,
          coverImage, coverLayer, ivLeftClose, playerText);
    }
    // getResourceName maps the numeric ID to its package:type/entry name to make the message
    // readable. It throws Resources.NotFoundException instead if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
