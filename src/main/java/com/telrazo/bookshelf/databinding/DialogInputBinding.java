/*
 * Binds the views of the dialog_input layout: an auto-complete text field, a confirm text and a
 * title. bind looks up the three children in order and returns the binding only when all exist;
 * otherwise it throws with the resource name of the first missing id. The inflate overloads feed
 * it a freshly inflated root, and the root LinearLayout fills both rootLayout and container.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.views.ATEAutoCompleteTextView;

/**
 * A view binding class for an input dialog layout.
 */
public final class DialogInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The view at et_input must be an ATEAutoCompleteTextView; another class there fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final ATEAutoCompleteTextView inputEdit;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView titleText;

    public DialogInputBinding(
            @NonNull final LinearLayout rootLayout,
            @NonNull final ATEAutoCompleteTextView inputEdit,
            @NonNull final LinearLayout container,
            @NonNull final TextView okText,
            @NonNull final TextView titleText) {
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.container = container;
        this.okText = okText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.dialog_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            id = R.id.et_input;
            final ATEAutoCompleteTextView inputEdit = rootView.findViewById(id);
            if (inputEdit != null) {
                // The cast happens once the input field is found and before the other two lookups.
                final LinearLayout container = (LinearLayout) rootView;
                id = R.id.tv_ok;
                final TextView okText = rootView.findViewById(id);
                if (okText != null) {
                    id = R.id.tv_title;
                    final TextView titleText = rootView.findViewById(id);
                    if (titleText != null) {
                        // The root is passed twice: as rootLayout for getRoot and as container.
                        return new DialogInputBinding(container, inputEdit, container, okText, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
