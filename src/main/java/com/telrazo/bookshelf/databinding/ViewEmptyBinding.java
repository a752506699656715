/*
 * Binds the view_empty layout, a LinearLayout with one TextView (id tv_empty), to typed fields.
 * bind casts the root, looks up tv_empty, and throws a NullPointerException naming it if absent.
 * rootView and contentLayout are both set to the root.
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

public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout rootView;

    public ViewEmptyBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.emptyText = textView;
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View view) {
        // The root is cast once and passed twice to the constructor. A root that is not a
        // LinearLayout throws ClassCastException before the lookup.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.tv_empty;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            return new ViewEmptyBinding(linearLayout, linearLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // At this point a given parent only shapes layout params. It receives the view through
        // addView when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
