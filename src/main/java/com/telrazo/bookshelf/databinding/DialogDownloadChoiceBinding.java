/*
 * Binds the views of the dialog_download_choice layout: two text fields for an end and a start
 * value, and two text actions for cancel and download. The inflate overloads build or attach the
 * view tree and hand it to bind. bind finds each view by id in a fixed order and throws naming the
 * first one missing. The root LinearLayout is kept twice, as rootLayout and container.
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
 * A view binding class for a dialog choosing download scope.
 */
public final class DialogDownloadChoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText endEdit;

    @NonNull
    public final EditText startEdit;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView downloadText;

    /**
     * The end field comes before the start field in this signature. Both are EditText, so a
     * swapped call compiles and silently exchanges them.
     */
    public DialogDownloadChoiceBinding(
            @NonNull final LinearLayout rootLayout,
            @NonNull final EditText endEdit,
            @NonNull final EditText startEdit,
            @NonNull final LinearLayout container,
            @NonNull final TextView cancelText,
            @NonNull final TextView downloadText) {
        this.rootLayout = rootLayout;
        this.endEdit = endEdit;
        this.startEdit = startEdit;
        this.container = container;
        this.cancelText = cancelText;
        this.downloadText = downloadText;
    }

    @NonNull
    public static DialogDownloadChoiceBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut for inflation with no parent; the result is detached and its root has no
        // parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadChoiceBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_download_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadChoiceBinding bind(@NonNull final View rootView) {
        int id;
        // id is updated before every lookup, so when the block is left without returning, the
        // throw reports the id whose lookup returned null. With edt_end present and edt_start
        // absent, the message names edt_start.
        missingId:
        {
            id = R.id.edt_end;
            final EditText endEdit = rootView.findViewById(id);
            if (endEdit != null) {
                id = R.id.edt_start;
                final EditText startEdit = rootView.findViewById(id);
                if (startEdit != null) {
                    // The cast runs after both fields are found; a root of another type fails here
                    // with ClassCastException rather than with the missing-view exception.
                    final LinearLayout container = (LinearLayout) rootView;
                    id = R.id.tv_cancel;
                    final TextView cancelText = rootView.findViewById(id);
                    if (cancelText != null) {
                        id = R.id.tv_download;
                        final TextView downloadText = rootView.findViewById(id);
                        if (downloadText != null) {
                            return new DialogDownloadChoiceBinding(container, endEdit, startEdit, container, cancelText, downloadText);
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
