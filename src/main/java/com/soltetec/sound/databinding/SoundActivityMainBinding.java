/*
 * Binds the main activity layout: a LinearLayout root holding a FrameLayout container, a status
 * bar view and a TitleBar. inflate builds the tree from its layout resource and hands it to bind.
 * bind checks fragment_container, status_bar and titleBar in that order and builds the binding
 * only when all three exist. The first missing view ends the search and is named in a
 * NullPointerException.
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

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.sound.R;

public final class SoundActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Found by id status_bar, with an underscore, unlike the statusBar id used by the book detail
     * and book play fragment layouts.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TitleBar titleBar;

    public SoundActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull View statusBar,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoundActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; the optional addView below does, and it requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sound_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundActivityMainBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so the error can name it, for example R.id.status_bar when
        // the container is present but the status bar is not.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout throws
            // ClassCastException only after every lookup has succeeded.
            return new SoundActivityMainBinding((LinearLayout) rootView, fragmentContainer,
                    statusBar, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
