/*
 * Holds typed references to the LinearLayout root of the item_change_source layout, a check-mark
 * image and two text views, looked up once for direct use. The inflate overloads create the tree
 * and pass it to bind. bind finds the three child ids in order and reuses the root as
 * contentLayout. It either returns a full binding or throws, naming the first id that is absent.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class ItemChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvLastChapter;

  @NonNull
  public final TextView tvSourceName;

  public ItemChangeSourceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivChecked, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvLastChapter, @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.contentLayout = contentLayout;
    this.tvLastChapter = tvLastChapter;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes give it no LayoutParams until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; attaching happens by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSourceBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each search means that after a break it holds the id that was not found,
    // checked in the order iv_checked, tv_lastChapter, tv_source_name.
    missingId: {
      id = R.id.iv_checked;
      AppCompatImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      // contentLayout is the root cast, not a lookup, so it shares the object with rootView; a
      // root of another type throws ClassCastException here, once iv_checked has been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_lastChapter;
      TextView tvLastChapter = rootView.findViewById(id);
      if (tvLastChapter == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      // All three lookups have succeeded; rootView and contentLayout are passed the same view.
      return new ItemChangeSourceBinding((LinearLayout) rootView, ivChecked, contentLayout,
          tvLastChapter, tvSourceName);
    }
    // The id left by the break is turned into its resource name so the NullPointerException names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
