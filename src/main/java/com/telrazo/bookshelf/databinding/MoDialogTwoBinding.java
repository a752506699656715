/*
 * Holds direct references to the views of the mo_dialog_two layout: a content LinearLayout, cancel
 * and done text views and a message text view, under a CardView root. Callers inflate through
 * either overload or bind an existing root; bind looks up the four children in order, stops at the
 * first that is missing and turns its id into the exception message.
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

public final class MoDialogTwoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView msgText;

  public MoDialogTwoBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView cancelText, @NonNull TextView doneText, @NonNull TextView msgText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.doneText = doneText;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws NullPointerException
    // before bind runs.
    View root = inflater.inflate(R.layout.mo_dialog_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll_content, tv_cancel, tv_done, tv_msg; with tv_done and tv_msg both absent,
    // id is still tv_done when the block breaks, so only tv_done is reported.
    missingId: {
      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      return new MoDialogTwoBinding((CardView) rootView, contentLayout, cancelText, doneText,
          msgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name in package:id/name form rather
    // than the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
