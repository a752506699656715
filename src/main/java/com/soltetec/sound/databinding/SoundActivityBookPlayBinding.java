/*
 * Binds the book play activity layout, a LinearLayout root with a single FrameLayout found by id
 * fl_container. Both inflate overloads inflate that layout and pass the root to bind. bind returns
 * the binding, or throws a NullPointerException naming fl_container when that view is not in the
 * tree.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.sound.R;

public final class SoundActivityBookPlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Container view found by id fl_container.
     */
    @NonNull
    public final FrameLayout flContainer;

    public SoundActivityBookPlayBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoundActivityBookPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundActivityBookPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.sound_activity_book_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundActivityBookPlayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a LinearLayout.
            return new SoundActivityBookPlayBinding((LinearLayout) rootView, flContainer);
        }
        // Reached only after fl_container was not found, so id equals R.id.fl_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
