/*
 * Wraps the view_icon layout, whose root is itself an ImageView, in a ViewBinding with no child
 * lookups.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class ViewIconBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    /**
     * Same instance as iconImage, since the layout's root is the icon.
     */
    @NonNull
    public final ImageView rootView;

    public ViewIconBinding(@NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = imageView;
        this.iconImage = imageView2;
    }

    @NonNull
    public static ViewIconBinding bind(@NonNull View view) {
        // With no children to find, bind just checks the root for null, throwing
        // NullPointerException with the message rootView. It then casts the root to ImageView for
        // both fields.
        if (view != null) {
            ImageView imageView = (ImageView) view;
            return new ViewIconBinding(imageView, imageView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ViewIconBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewIconBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the parent for layout params only. addView attaches the view
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_icon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
