/*
 * Holds direct references to the views of the mo_dialog_image_text layout: a CardView root, an
 * image view and a text view. Either inflate overload builds the layout, optionally attaches it,
 * and passes the root to bind, which looks up each required child by id and throws when one is
 * absent. The cardView and rootView fields end up pointing at the same CardView.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class MoDialogImageTextBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvCanCopy;

  public MoDialogImageTextBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageView, @NonNull TextView tvCanCopy) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.tvCanCopy = tvCanCopy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so it returns the layout's own root instead of
    // parent; attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mo_dialog_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogImageTextBinding bind(@NonNull View rootView) {
    // The root itself is the card, so a root of another type fails with ClassCastException before
    // any child lookup runs.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_can_copy;
      TextView tvCanCopy = rootView.findViewById(id);
      if (tvCanCopy == null) {
        break missingId;
      }

      return new MoDialogImageTextBinding((CardView) rootView, cardView, imageView, tvCanCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
