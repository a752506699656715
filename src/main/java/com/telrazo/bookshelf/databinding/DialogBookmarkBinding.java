/*
 * Binds the views of the dialog_bookmark layout: an editable text field with its input layout, a
 * chapter name label, and three text actions for delete, confirm and save. Callers inflate through
 * either inflate overload or pass an existing root to bind. bind checks the child views in a fixed
 * order and returns a binding only when all are present. The root LinearLayout fills both
 * rootLayout and container, so code may use either field for the outer layout.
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
import com.telrazo.bookshelf.widget.views.ATEEditText;
import com.telrazo.bookshelf.widget.views.ATETextInputLayout;

/**
 * A view binding class for a book mark dialog layout.
 */
public final class DialogBookmarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout container;

    /**
     * bind searches the whole root for every view, so this and each other child is found by its
     * own id regardless of how they are nested.
     */
    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final ATEEditText contentEdit;

    @NonNull
    public final ATETextInputLayout contentInputLayout;

    @NonNull
    public final TextView chapterName;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView saveText;

    /**
     * Argument order matters. The first two are the same root in bind, and the four TextViews
     * share a type, so swapping deleteText, okText or saveText compiles but wires actions to the
     * wrong views.
     */
    public DialogBookmarkBinding(
            @NonNull final LinearLayout rootLayout,
            @NonNull final LinearLayout container,
            @NonNull final LinearLayout editLayout,
            @NonNull final ATEEditText contentEdit,
            @NonNull final ATETextInputLayout contentInputLayout,
            @NonNull final TextView chapterName,
            @NonNull final TextView deleteText,
            @NonNull final TextView okText,
            @NonNull final TextView saveText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.editLayout = editLayout;
        this.contentEdit = contentEdit;
        this.contentInputLayout = contentInputLayout;
        this.chapterName = chapterName;
        this.deleteText = deleteText;
        this.okText = okText;
        this.saveText = saveText;
    }

    @NonNull
    public static DialogBookmarkBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at addView with a NullPointerException;
     * the one-argument overload avoids this by always passing false.
     */
    @NonNull
    public static DialogBookmarkBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBookmarkBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before the missing-view checks run.
            final LinearLayout container = (LinearLayout) rootView;
            id = R.id.llEdit;
            final LinearLayout editLayout = rootView.findViewById(id);
            if (editLayout != null) {
                id = R.id.tie_content;
                final ATEEditText contentEdit = rootView.findViewById(id);
                if (contentEdit != null) {
                    id = R.id.til_content;
                    final ATETextInputLayout contentInputLayout = rootView.findViewById(id);
                    if (contentInputLayout != null) {
                        // Lookups stop at the first null and the later ids are never searched, so
                        // only one missing view is reported per call even if several are absent.
                        id = R.id.tvChapterName;
                        final TextView chapterName = rootView.findViewById(id);
                        if (chapterName != null) {
                            id = R.id.tv_del;
                            final TextView deleteText = rootView.findViewById(id);
                            if (deleteText != null) {
                                id = R.id.tv_ok;
                                final TextView okText = rootView.findViewById(id);
                                if (okText != null) {
                                    id = R.id.tv_save;
                                    final TextView saveText = rootView.findViewById(id);
                                    if (saveText != null) {
                                        // Passes container twice: once as the root returned by
                                        // getRoot and once as the container field.
                                        return new DialogBookmarkBinding(container, container, editLayout, contentEdit, contentInputLayout, chapterName, deleteText, okText, saveText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry, so a
        // missing tv_save shows as a name ending in id/tv_save.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
