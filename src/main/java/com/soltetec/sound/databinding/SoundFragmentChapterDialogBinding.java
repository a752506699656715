/*
 * Binds the chapter dialog layout: a LinearLayout root with a RecyclerView, a title, and two texts
 * for time and total. inflate creates the tree from its layout resource and calls bind. bind finds
 * recyclerView, time, title and total in that order and returns a binding holding all four plus
 * the root. If any id is absent, the search stops there and a NullPointerException names it.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.sound.R;
import com.belromex.view.text.MediumBoldTextView;

public final class SoundFragmentChapterDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The list view found by id recyclerView; this binding only holds the reference and sets no
     * adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView time;

    @NonNull
    public final MediumBoldTextView title;

    @NonNull
    public final TextView total;

    public SoundFragmentChapterDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView time,
            @NonNull MediumBoldTextView title, @NonNull TextView total) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.time = time;
        this.title = title;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoundFragmentChapterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundFragmentChapterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below does the attaching, not the inflater; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.sound_fragment_chapter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundFragmentChapterDialogBinding bind(@NonNull View rootView) {
        // Holds the id under lookup; if both title and total are absent, the message names title,
        // since it is tried first.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            // The view at id title must be a MediumBoldTextView or a subclass, or this cast throws
            // ClassCastException.
            MediumBoldTextView title = (MediumBoldTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = (TextView) rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups have succeeded.
            return new SoundFragmentChapterDialogBinding((LinearLayout) rootView, recyclerView,
                    time, title, total);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
