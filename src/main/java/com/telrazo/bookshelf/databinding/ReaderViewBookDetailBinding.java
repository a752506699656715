/*
 * Binds the reader_view_book_detail layout, a RelativeLayout holding a RecyclerView, an
 * empty-state view and a NestedScrollView, to typed fields. bind finds recyclerView first, then
 * viewEmpty (which it wraps in a UiFrameworkCommonEmptyLayoutBinding), then viewState. The first
 * null lookup throws a NullPointerException carrying that id's resource name. inflate produces the
 * tree and hands it to bind.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.soltetec.resources.databinding.UiFrameworkCommonEmptyLayoutBinding;

public final class ReaderViewBookDetailBinding implements ViewBinding {
    @NonNull
    public final UiFrameworkCommonEmptyLayoutBinding emptyBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final NestedScrollView stateScrollView;

    public ReaderViewBookDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull UiFrameworkCommonEmptyLayoutBinding uiFrameworkCommonEmptyLayoutBinding, @NonNull NestedScrollView nestedScrollView) {
        this.rootView = relativeLayout;
        this.recyclerView = recyclerView;
        this.emptyBinding = uiFrameworkCommonEmptyLayoutBinding;
        this.stateScrollView = nestedScrollView;
    }

    @NonNull
    public static ReaderViewBookDetailBinding bind(@NonNull View view) {
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
        if (recyclerView != null) {
            i = R.id.viewEmpty;
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                // The nested bind runs before viewState is searched, with the viewEmpty view as
                // its root. i still holds R.id.viewEmpty at this point and moves to viewState only
                // afterwards.
                UiFrameworkCommonEmptyLayoutBinding bind = UiFrameworkCommonEmptyLayoutBinding.bind(findViewById);
                i = R.id.viewState;
                NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(i);
                if (nestedScrollView != null) {
                    // The field name stateScrollView comes from the id viewState. The root must be
                    // a RelativeLayout or this cast fails.
                    return new ReaderViewBookDetailBinding((RelativeLayout) view, recyclerView, bind, nestedScrollView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ReaderViewBookDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReaderViewBookDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.reader_view_book_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
