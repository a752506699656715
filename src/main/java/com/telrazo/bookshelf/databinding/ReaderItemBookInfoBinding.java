/*
 * Binds the reader_item_book_info layout to typed fields: a ConstraintLayout with a rounded cover
 * image, a type icon, a book-name text and a lock ShapeTextView. bind casts the root, searches the
 * four children by id in order, and throws a NullPointerException naming the first one it cannot
 * find. The root fills both rootView and contentLayout, so the two fields refer to one object.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetec.widget.text.ShapeTextView;

public final class ReaderItemBookInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView bookNameText;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeTextView lockText;

    public ReaderItemBookInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull RoundedImageView roundedImageView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ShapeTextView shapeTextView) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.coverImage = roundedImageView;
        this.typeIcon = imageView;
        this.bookNameText = textView;
        this.lockText = shapeTextView;
    }

    @NonNull
    public static ReaderItemBookInfoBinding bind(@NonNull View view) {
        // The cast comes first because the root is needed for two constructor arguments. A root
        // that is not a ConstraintLayout throws ClassCastException before any child is searched.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Ids map to fields as follows: iv_book_cover to coverImage, ivType to typeIcon,
        // tv_book_name to bookNameText, and tvLock to lockText. For example, if ivType is missing,
        // i holds R.id.ivType, and tv_book_name and tvLock are never searched.
        int i = R.id.iv_book_cover;
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(i);
        if (roundedImageView != null) {
            i = R.id.ivType;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.tv_book_name;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    i = R.id.tvLock;
                    ShapeTextView shapeTextView = (ShapeTextView) view.findViewById(i);
                    if (shapeTextView != null) {
                        return new ReaderItemBookInfoBinding(constraintLayout, constraintLayout, roundedImageView, imageView, textView, shapeTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ReaderItemBookInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReaderItemBookInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here, and addView adds the root only when attachToParent is true.
        // That flag therefore needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.reader_item_book_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
