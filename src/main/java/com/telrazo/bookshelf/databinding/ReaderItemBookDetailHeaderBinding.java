/*
 * Binds the reader_item_book_detail_header layout to typed final fields. Its ConstraintLayout root
 * holds a rounded cover image, a title, a name, an expandable introduction, a learn-number text, a
 * plain View and a LinearLayout. inflate creates the view tree and passes it to bind. bind finds
 * the seven children one after another by id and hands them to the constructor; the first null
 * lookup ends the chain and throws. Field names differ from the ids: coverImage comes from image,
 * learnNumText from learnNum, lineView from line, llContainer from ll, titleText from title,
 * introduceText from tvIntroduce and nameText from tvName.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetec.widget.text.ExpandableTextViewWithImage;
import com.belromex.view.text.MediumBoldTextView;

public final class ReaderItemBookDetailHeaderBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView learnNumText;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View lineView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ExpandableTextViewWithImage introduceText;
    @NonNull
    public final MediumBoldTextView titleText;

    /**
     * Arguments arrive in lookup order (root, image, learnNum, line, ll, title, tvIntroduce,
     * tvName), not in field declaration order. A direct caller must match this sequence: swapping
     * the two TextView arguments would compile, yet fill learnNumText and nameText crosswise.
     */
    public ReaderItemBookDetailHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView roundedImageView, @NonNull TextView textView, @NonNull View view, @NonNull LinearLayout linearLayout, @NonNull MediumBoldTextView mediumBoldTextView, @NonNull ExpandableTextViewWithImage expandableTextViewWithImage, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.coverImage = roundedImageView;
        this.learnNumText = textView;
        this.lineView = view;
        this.llContainer = linearLayout;
        this.titleText = mediumBoldTextView;
        this.introduceText = expandableTextViewWithImage;
        this.nameText = textView2;
    }

    @NonNull
    public static ReaderItemBookDetailHeaderBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and each reassigns i before searching. If image, learnNum
        // and line are found but ll is not, i still holds R.id.ll when control falls out of the
        // nested ifs, so the message names ll.
        int i = R.id.image;
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(i);
        if (roundedImageView != null) {
            i = R.id.learnNum;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = R.id.line;
                // The line child is kept as a plain View with no cast, so a view of any type with
                // that id is accepted.
                View findViewById = view.findViewById(i);
                if (findViewById != null) {
                    i = R.id.ll;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                    if (linearLayout != null) {
                        i = R.id.title;
                        MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) view.findViewById(i);
                        if (mediumBoldTextView != null) {
                            i = R.id.tvIntroduce;
                            ExpandableTextViewWithImage expandableTextViewWithImage = (ExpandableTextViewWithImage) view.findViewById(i);
                            if (expandableTextViewWithImage != null) {
                                i = R.id.tvName;
                                TextView textView2 = (TextView) view.findViewById(i);
                                if (textView2 != null) {
                                    return new ReaderItemBookDetailHeaderBinding((ConstraintLayout) view, roundedImageView, textView, findViewById, linearLayout, mediumBoldTextView, expandableTextViewWithImage, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ReaderItemBookDetailHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReaderItemBookDetailHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params built for that
        // parent without adding it. addView then attaches it when attachToParent is true, and that
        // case needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.reader_item_book_detail_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
