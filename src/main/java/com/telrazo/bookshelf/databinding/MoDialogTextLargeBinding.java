/*
 * Holds a direct reference to the single TextView in the mo_dialog_text_large layout, with a
 * CardView root. inflate builds the layout, optionally attaches it to the parent, and hands the
 * root to bind, which throws if the text view is missing.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class MoDialogTextLargeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textView;

  public MoDialogTextLargeBinding(@NonNull CardView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogTextLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogTextLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mo_dialog_text_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogTextLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named textView but the lookup id is tv_can_copy, the same id the image-text
      // dialog layout uses for its text.
      id = R.id.tv_can_copy;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a non-CardView root fails here
      // with ClassCastException.
      return new MoDialogTextLargeBinding((CardView) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
