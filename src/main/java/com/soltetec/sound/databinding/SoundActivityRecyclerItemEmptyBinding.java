/*
 * Binds an empty list item layout that has only a FrameLayout root and no child views of its own.
 * inflate creates it from its layout resource, and bind just wraps the root, so there are no id
 * lookups to fail.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.sound.R;

public final class SoundActivityRecyclerItemEmptyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public SoundActivityRecyclerItemEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoundActivityRecyclerItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundActivityRecyclerItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent adds the root through addView and then needs a non-null parent.
        View root = inflater.inflate(R.layout.sound_activity_recycler_item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundActivityRecyclerItemEmptyBinding bind(@NonNull View rootView) {
        // This is the only check, since there are no children to look up; a root that is not a
        // FrameLayout throws ClassCastException below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SoundActivityRecyclerItemEmptyBinding((FrameLayout) rootView);
    }
}
