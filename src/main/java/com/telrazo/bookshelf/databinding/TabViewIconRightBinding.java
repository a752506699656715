/*
 * Binds the tab_view_icon_right layout, a LinearLayout holding an AppCompatImageView and a
 * TextView, to tabIcon and tabText. bind looks up tabicon and then tabtext, and the first one
 * missing ends in a NullPointerException naming it. Both inflate overloads funnel through bind.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class TabViewIconRightBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView tabIcon;
    @NonNull
    public final TextView tabText;
    @NonNull
    public final LinearLayout rootView;

    public TabViewIconRightBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tabIcon = appCompatImageView;
        this.tabText = textView;
    }

    @NonNull
    public static TabViewIconRightBinding bind(@NonNull View view) {
        // If tabicon is found but tabtext is not, i has already moved to R.id.tabtext. The message
        // then carries the resource name of tabtext rather than tabicon.
        int i = R.id.tabicon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(i);
        if (appCompatImageView != null) {
            i = R.id.tabtext;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                return new TabViewIconRightBinding((LinearLayout) view, appCompatImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TabViewIconRightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TabViewIconRightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params while leaving the actual add to
        // addView, which runs when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.tab_view_icon_right, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
