/*
 * Binds the reader_item_book_detail_list layout, a ConstraintLayout root with one TextView (id
 * tvName) exposed as nameText. bind looks up that child, casts the root to ConstraintLayout, and
 * throws a NullPointerException naming tvName if the child is absent. Both inflate overloads route
 * through bind.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class ReaderItemBookDetailListBinding implements ViewBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootView;

    public ReaderItemBookDetailListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.nameText = textView;
    }

    @NonNull
    public static ReaderItemBookDetailListBinding bind(@NonNull View view) {
        int i = R.id.tvName;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            return new ReaderItemBookDetailListBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ReaderItemBookDetailListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReaderItemBookDetailListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false still uses the parent to build the root's layout params. The
        // one-argument overload passes null, so the root then gets no params from a parent and is
        // not attached.
        View inflate = layoutInflater.inflate(R.layout.reader_item_book_detail_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
