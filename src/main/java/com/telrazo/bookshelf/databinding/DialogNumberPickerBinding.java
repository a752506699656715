/*
 * Binds the dialog_number_picker layout, whose root must be a LinearLayout holding a NumberPicker
 * with id number_picker. With only one required child, bind checks it directly and throws naming
 * that id if it is absent; otherwise it wraps the root and picker in a binding.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

/**
 * A view binding class for a number picker dialog layout.
 */
public final class DialogNumberPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final NumberPicker numberPicker;

    public DialogNumberPickerBinding(
            @NonNull final LinearLayout rootLayout,
            @NonNull final NumberPicker numberPicker) {
        this.rootLayout = rootLayout;
        this.numberPicker = numberPicker;
    }

    @NonNull
    public static DialogNumberPickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNumberPickerBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_number_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNumberPickerBinding bind(@NonNull final View rootView) {
        // No labeled block is needed here, because a single check can throw in place.
        int id = R.id.number_picker;
        final NumberPicker numberPicker = rootView.findViewById(id);
        if (numberPicker == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast comes after the picker check, so a missing picker is reported before a wrong
        // root type would be.
        return new DialogNumberPickerBinding((LinearLayout) rootView, numberPicker);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
