/*
 * Gives typed access to the item_source_edit layout: an ATETextInputLayout root wrapping one
 * ATEEditText. inflate builds the tree and passes the root to bind. bind finds the edit text by
 * id, then casts the root. The holder exposes the root as both rootView and rootLayout, the same
 * object under two names.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATEEditText;
import com.telrazo.bookshelf.widget.views.ATETextInputLayout;

public final class ItemSourceEditBinding implements ViewBinding {
  @NonNull
  public final ATETextInputLayout rootView;

  @NonNull
  public final ATEEditText editText;

  @NonNull
  public final ATETextInputLayout rootLayout;

  public ItemSourceEditBinding(@NonNull ATETextInputLayout rootView,
      @NonNull ATEEditText editText, @NonNull ATETextInputLayout rootLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ATETextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching returns the input layout itself while still
    // applying the parent's layout params.
    View root = inflater.inflate(R.layout.item_source_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is looked up, so a failure always reports R.id.editText.
    missingId: {
      id = R.id.editText;
      ATEEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing edit text is reported before a wrong root
      // type would throw ClassCastException.
      ATETextInputLayout rootLayout = (ATETextInputLayout) rootView;

      return new ItemSourceEditBinding((ATETextInputLayout) rootView, editText, rootLayout);
    }
    // The missing id is converted to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
