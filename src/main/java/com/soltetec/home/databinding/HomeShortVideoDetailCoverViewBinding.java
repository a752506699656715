package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.home.main.ui.widget.ShortVideoInfoCoverView;

/**
 * The layout's root is itself a ShortVideoInfoCoverView and no child views are bound, so this
 * binding holds only the root.
 */
public final class HomeShortVideoDetailCoverViewBinding implements ViewBinding {
    @NonNull
    public final ShortVideoInfoCoverView rootView;

    public HomeShortVideoDetailCoverViewBinding(@NonNull ShortVideoInfoCoverView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShortVideoInfoCoverView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the view and returns its binding.

     * @param inflater The LayoutInflater used to inflate the root view.
     */
    @NonNull
    public static HomeShortVideoDetailCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view and then calls {@code bind()} on it.
     * This is equivalent to:
     * <pre>
     * View root = inflater.inflate(R.layout.home_short_video_detail_cover_view, parent, false);
     * if (attachToParent) {
     *   parent.addView(root);
     * }
     * HomeShortVideoDetailCoverViewBinding viewBinding = bind(root);
     * </pre>

     * @param inflater The LayoutInflater used to inflate the root view.
     * @param parent The view to be the parent of the generated hierarchy if {@code attachToParent}
     *               is true, or null otherwise.
     * @param attachToParent true to add the generated view to {@code parent}, false otherwise.
     */
    @NonNull
    public static HomeShortVideoDetailCoverViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToRoot false still gives the root layout params from that
        // parent without adding it. The add happens only below.
        View root = inflater.inflate(R.layout.home_short_video_detail_cover_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code view}.
     * @param rootView The view you wish to bind, must not be null.
     */
    @NonNull
    public static HomeShortVideoDetailCoverViewBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null from a caller that ignores it fails here
        // with the message rootView instead of inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ShortVideoInfoCoverView, for example when
        // bind is handed the root of another layout.
        return new HomeShortVideoDetailCoverViewBinding((ShortVideoInfoCoverView) rootView);
    }
}
