/*
 * Holds direct references to the views of the mo_dialog_loading layout: a content LinearLayout, a
 * message TextView and a RotateLoading view, with a CardView root. The inflate overloads build the
 * layout and call bind, which finds each child in a fixed order and constructs the binding only
 * when all three are present.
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
import com.telrazo.bookshelf.widget.RotateLoading;

public final class MoDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final RotateLoading loadingView;

  public MoDialogLoadingBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView msgText, @NonNull RotateLoading loadingView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.msgText = msgText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies layout params for the root even though attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.mo_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.rl_loading;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // a RotateLoading throws ClassCastException rather than reaching the null check.
      RotateLoading loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new MoDialogLoadingBinding((CardView) rootView, contentLayout, msgText, loadingView);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
