/*
 * Holds typed references to the root LinearLayout, the SmartRecyclerView and the TitleBar of the
 * reader_activity_book_shelf layout, and implements ViewBinding. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and constructs the instance. A
 * missing child stops it with a NullPointerException that names the id.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.telrazo.bookshelf.R;
import com.belromex.view.recyclerview.SmartRecyclerView;

public final class ReaderActivityBookShelfBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SmartRecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;

    public ReaderActivityBookShelfBinding(@NonNull LinearLayout linearLayout, @NonNull SmartRecyclerView smartRecyclerView, @NonNull TitleBar titleBar) {
        this.rootView = linearLayout;
        this.recyclerView = smartRecyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ReaderActivityBookShelfBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when one returns null the exception below names
        // that id. For example, if recyclerView is absent the message names R.id.recyclerView, and
        // title_bar is never searched.
        int i = R.id.recyclerView;
        SmartRecyclerView smartRecyclerView = (SmartRecyclerView) view.findViewById(i);
        if (smartRecyclerView != null) {
            i = R.id.title_bar;
            TitleBar titleBar = (TitleBar) view.findViewById(i);
            if (titleBar != null) {
                // The root is cast to LinearLayout, so the layout's top view must be one. Any
                // other type throws ClassCastException here.
                return new ReaderActivityBookShelfBinding((LinearLayout) view, smartRecyclerView, titleBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ReaderActivityBookShelfBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReaderActivityBookShelfBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.reader_activity_book_shelf, viewGroup, false);
        if (attachToParent) {
            // The view was inflated with attachToRoot false, so it is added to the parent only at
            // this step. A true attachToParent therefore needs a non-null parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
