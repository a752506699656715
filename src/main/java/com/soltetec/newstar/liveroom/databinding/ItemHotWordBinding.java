/*
 * Wraps a hot word item layout whose root is itself a MediumBoldTextView. The binding therefore
 * has no child lookups, and the root is the only view it exposes.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * 热词
 *
 * @see R.layout#item_hot_word
 */
public final class ItemHotWordBinding implements ViewBinding {
  @NonNull
  public final MediumBoldTextView rootView;

  public ItemHotWordBinding(@NonNull MediumBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the root is not attached, and the manual attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWordBinding bind(@NonNull View rootView) {
    // With no findViewById calls that would fail on a null root, this check is the only guard, and
    // its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view passed in is not a MediumBoldTextView.
    return new ItemHotWordBinding((MediumBoldTextView) rootView);
  }
}
