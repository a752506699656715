/*
 * Binds the views of the dialog_page_key layout: two text fields for next and previous values, a
 * confirm text and a title. bind searches the root for the four views in order and throws with the
 * name of the first missing id. Only when all four are found does it cast the root and build the
 * binding. The root is kept only in rootLayout.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

/**
 * A view binding class for a page key dialog layout.
 */
public final class DialogPageKeyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText nextEdit;

    @NonNull
    public final EditText prevEdit;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView titleText;

    /**
     * next comes before prev, and both are EditText, so mixing them up compiles.
     */
    public DialogPageKeyBinding(
            @NonNull final LinearLayout rootLayout,
            @NonNull final EditText nextEdit,
            @NonNull final EditText prevEdit,
            @NonNull final TextView okText,
            @NonNull final TextView titleText) {
        this.rootLayout = rootLayout;
        this.nextEdit = nextEdit;
        this.prevEdit = prevEdit;
        this.okText = okText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogPageKeyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPageKeyBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_page_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPageKeyBinding bind(@NonNull final View rootView) {
        int id;
        // A failed lookup leaves the block without returning, and id still holds that lookup's id
        // for the message.
        missingId:
        {
            id = R.id.et_next;
            final EditText nextEdit = rootView.findViewById(id);
            if (nextEdit != null) {
                id = R.id.et_prev;
                final EditText prevEdit = rootView.findViewById(id);
                if (prevEdit != null) {
                    id = R.id.tv_ok;
                    final TextView okText = rootView.findViewById(id);
                    if (okText != null) {
                        id = R.id.tv_title;
                        final TextView titleText = rootView.findViewById(id);
                        if (titleText != null) {
                            // The root is cast only here, after all four lookups succeed, so a
                            // missing view is always reported before a wrong root type.
                            return new DialogPageKeyBinding((LinearLayout) rootView, nextEdit, prevEdit, okText, titleText);
                        }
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
