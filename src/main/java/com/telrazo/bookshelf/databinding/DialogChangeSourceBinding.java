/*
 * Binds the views of the dialog_change_source layout: a title, a stop button, a refreshable list
 * and a search field. bind looks each one up by id from the root, stops at the first that is
 * absent and throws with that id's resource name; otherwise it builds the binding. The root
 * LinearLayout is stored in both rootLayout and container. The inflate overloads only create the
 * view tree and delegate to bind, so the same checks apply whether views come from inflation or
 * from an existing root.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.recycler.refresh.RefreshRecyclerView;

/**
 * A view binding class for a change source dialog layout.
 */
public final class DialogChangeSourceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    /**
     * The view found at ibt_stop must be an AppCompatImageButton or a subclass; any other class
     * there causes a ClassCastException at the assignment in bind.
     */
    @NonNull
    public final AppCompatImageButton stopButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RefreshRecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    public DialogChangeSourceBinding(
            @NonNull final LinearLayout rootLayout,
            @NonNull final TextView title,
            @NonNull final AppCompatImageButton stopButton,
            @NonNull final LinearLayout container,
            @NonNull final RefreshRecyclerView recyclerView,
            @NonNull final SearchView searchView) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.stopButton = stopButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @NonNull
    public static DialogChangeSourceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeSourceBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // parent, if given, only supplies layout params during inflation; the view is attached
        // separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_change_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeSourceBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            id = R.id.atv_title;
            final TextView title = rootView.findViewById(id);
            if (title != null) {
                id = R.id.ibt_stop;
                final AppCompatImageButton stopButton = rootView.findViewById(id);
                if (stopButton != null) {
                    // The root cast sits between lookups, so it runs only after the title and stop
                    // button were found. A root that is not a LinearLayout still passes those two
                    // checks first.
                    final LinearLayout container = (LinearLayout) rootView;
                    id = R.id.rf_rv_change_source;
                    final RefreshRecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.searchView;
                        final SearchView searchView = rootView.findViewById(id);
                        if (searchView != null) {
                            // The first and fourth arguments are the same root object.
                            return new DialogChangeSourceBinding(container, title, stopButton, container, recyclerView, searchView);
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
