/*
 * Binds the view_fastscroller layout, whose content is inflated straight into a caller-supplied
 * parent, to a bubble TextView, handle and track ImageViews and a scrollbar FrameLayout. inflate
 * adds the content to the parent and then runs bind on that parent. As a result, rootView is the
 * parent itself rather than a view from the layout file.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class ViewFastscrollerBinding implements ViewBinding {
    @NonNull
    public final TextView bubbleText;
    @NonNull
    public final ImageView handleImage;
    /**
     * Holds the parent passed to inflate, typed as View because bind accepts any view.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final FrameLayout scrollbarLayout;
    @NonNull
    public final ImageView trackImage;

    public ViewFastscrollerBinding(@NonNull View view, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2) {
        this.rootView = view;
        this.bubbleText = textView;
        this.handleImage = imageView;
        this.scrollbarLayout = frameLayout;
        this.trackImage = imageView2;
    }

    @NonNull
    public static ViewFastscrollerBinding bind(@NonNull View view) {
        // Children are searched under the given view in the order bubble, handle, scrollbar,
        // track. findViewById returns the first match it meets in that subtree.
        int i = R.id.fastscroll_bubble;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.fastscroll_handle;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.fastscroll_scrollbar;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
                if (frameLayout != null) {
                    i = R.id.fastscroll_track;
                    ImageView imageView2 = (ImageView) view.findViewById(i);
                    if (imageView2 != null) {
                        return new ViewFastscrollerBinding(view, textView, imageView, frameLayout, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewFastscrollerBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message parent. Otherwise the
        // two-argument inflate attaches the new content to the parent, which is why bind receives
        // viewGroup and not the returned view.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_fastscroller, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
