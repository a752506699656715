/*
 * Holds direct references to the views of the mo_dialog_infor layout: a content LinearLayout, a
 * message TextView and an accent-background close view, all under a CardView root. Inflation
 * follows the same path as the other dialog bindings: the layout is inflated without attaching,
 * optionally added to the parent with addView, then passed to bind.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATEAccentBgTextView;

public final class MoDialogInforBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final ATEAccentBgTextView closeText;

  public MoDialogInforBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView msgText, @NonNull ATEAccentBgTextView closeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.msgText = msgText;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mo_dialog_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogInforBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first lookup that returns null; id still holds
    // that view's id, so the message after the block names it, for example a layout without
    // tv_close reports that id's resource name.
    missingId: {
      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ATEAccentBgTextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three children were found, so a missing child
      // is reported before a wrong root type.
      return new MoDialogInforBinding((CardView) rootView, contentLayout, msgText, closeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
