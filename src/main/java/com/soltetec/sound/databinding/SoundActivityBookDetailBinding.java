/*
 * Binds the book detail screen layout: a LinearLayout root with a status bar view, a TitleBar and
 * an included list section. bind finds the include's root by id smartFresh and wraps it in a
 * nested SoundRecycleCommonBinding, so that class resolves the include's own children rather than
 * this one. Each inflate overload inflates the layout and calls bind, and any missing required id
 * ends in a NullPointerException naming it.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.sound.R;

public final class SoundActivityBookDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding for the included section; its root is the view with id smartFresh.
     */
    @NonNull
    public final SoundRecycleCommonBinding recycleCommon;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TitleBar titleBar;

    public SoundActivityBookDetailBinding(@NonNull LinearLayout rootView,
            @NonNull SoundRecycleCommonBinding recycleCommon, @NonNull View statusBar,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.recycleCommon = recycleCommon;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoundActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a true attachToParent adds the root through addView and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.sound_activity_book_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundActivityBookDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.smartFresh;
            View smartFresh = rootView.findViewById(id);
            if (smartFresh == null) {
                break missingId;
            }
            // Runs before statusBar and titleBar are looked up, so any failure raised inside the
            // nested bind is reported before those views are checked.
            SoundRecycleCommonBinding binding_recycleCommon = SoundRecycleCommonBinding.bind(smartFresh);

            id = R.id.statusBar;
            View statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout happens last, so a different root type throws
            // ClassCastException only after every lookup has succeeded.
            return new SoundActivityBookDetailBinding((LinearLayout) rootView, binding_recycleCommon,statusBar, titleBar);
        }
        // id still holds the id whose lookup returned null, for example R.id.titleBar when only
        // the title bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
