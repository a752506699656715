/*
 * Holds direct references to the views of the mo_dialog_markdown layout: a ScrollView and a
 * TextView, inside a CardView root. The one-argument inflate delegates with no parent; the
 * three-argument form inflates, optionally attaches, and calls bind, which checks both children
 * before building the instance.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class MoDialogMarkdownBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ScrollView markdownScroll;

  @NonNull
  public final TextView markdownText;

  public MoDialogMarkdownBinding(@NonNull CardView rootView, @NonNull ScrollView markdownScroll,
      @NonNull TextView markdownText) {
    this.rootView = rootView;
    this.markdownScroll = markdownScroll;
    this.markdownText = markdownText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogMarkdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and attachToParent false
    // keeps the addView branch from being reached with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogMarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mo_dialog_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogMarkdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // md_scroll is checked before tv_markdown, so when both are absent only md_scroll is named
      // in the exception.
      id = R.id.md_scroll;
      ScrollView markdownScroll = rootView.findViewById(id);
      if (markdownScroll == null) {
        break missingId;
      }

      id = R.id.tv_markdown;
      TextView markdownText = rootView.findViewById(id);
      if (markdownText == null) {
        break missingId;
      }

      return new MoDialogMarkdownBinding((CardView) rootView, markdownScroll, markdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
