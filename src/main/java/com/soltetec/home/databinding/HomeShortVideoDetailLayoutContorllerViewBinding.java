package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.home.main.ui.widget.ShortVideoInfoControllerView;

/**
 * The layout's root is itself a ShortVideoInfoControllerView and no child views are bound, so this
 * binding wraps only the root.
 */
public final class HomeShortVideoDetailLayoutContorllerViewBinding implements ViewBinding {
    @NonNull
    public final ShortVideoInfoControllerView rootView;

    public HomeShortVideoDetailLayoutContorllerViewBinding(
            @NonNull ShortVideoInfoControllerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShortVideoInfoControllerView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the view and returns its binding.

     * @param inflater The LayoutInflater used to inflate the root view.
     */
    @NonNull
    public static HomeShortVideoDetailLayoutContorllerViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view and then calls {@code bind()} on it.
     * This is equivalent to:
     * <pre>
     * View root = inflater.inflate(R.layout.home_short_video_detail_layout_contorller_view, parent, false);
     * if (attachToParent) {
     *   parent.addView(root);
     * }
     * HomeShortVideoDetailLayoutContorllerViewBinding viewBinding = bind(root);
     * </pre>

     * @param inflater The LayoutInflater used to inflate the root view.
     * @param parent The view to be the parent of the generated hierarchy if {@code attachToParent}
     *               is true, or null otherwise.
     * @param attachToParent true to add the generated view to {@code parent}, false otherwise.
     */
    @NonNull
    public static HomeShortVideoDetailLayoutContorllerViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. With attachToParent true it must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.home_short_video_detail_layout_contorller_view, parent, false);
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
    public static HomeShortVideoDetailLayoutContorllerViewBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at run time. This check makes that case fail early
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the view is a ShortVideoInfoControllerView, for example
        // when given another layout's root.
        return new HomeShortVideoDetailLayoutContorllerViewBinding((ShortVideoInfoControllerView) rootView);
    }
}
