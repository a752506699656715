/*
 * Gives typed access to the layout_text_size_group layout: a RadioGroup root holding three radio
 * buttons named big, middle and small. inflate builds the group and passes it to bind. bind finds
 * the buttons by id in that order and wraps them with the root. If any button is missing, bind
 * throws a NullPointerException naming the id that failed.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class LayoutTextSizeGroupBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButton rbBig;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbSmall;

  public LayoutTextSizeGroupBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbBig,
      @NonNull RadioButton rbMiddle, @NonNull RadioButton rbSmall) {
    this.rootView = rootView;
    this.rbBig = rbBig;
    this.rbMiddle = rbMiddle;
    this.rbSmall = rbSmall;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextSizeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextSizeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the RadioGroup, with layout params taken
    // from the parent when one is given.
    View root = inflater.inflate(R.layout.layout_text_size_group, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextSizeGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the id of the first missing button:
    // rbBig, then rbMiddle, then rbSmall.
    missingId: {
      id = R.id.rbBig;
      RadioButton rbBig = rootView.findViewById(id);
      if (rbBig == null) {
        break missingId;
      }

      id = R.id.rbMiddle;
      RadioButton rbMiddle = rootView.findViewById(id);
      if (rbMiddle == null) {
        break missingId;
      }

      id = R.id.rbSmall;
      RadioButton rbSmall = rootView.findViewById(id);
      if (rbSmall == null) {
        break missingId;
      }

      // Casting the root happens only after all lookups succeed and throws ClassCastException for
      // a non-RadioGroup root.
      return new LayoutTextSizeGroupBinding((RadioGroup) rootView, rbBig, rbMiddle, rbSmall);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
