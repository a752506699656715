/*
 * Binds the finance_loading_layout layout, a ConstraintLayout root with the ivLoading1 and
 * ivLoading2 AppCompatImageViews. Each inflate overload ends in bind, which looks both images up
 * in that order and throws naming the first missing one.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;

/**
 * 金融模块加载布局 ViewBinding 类
 */
public final class FinanceLoadingLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivLoading1;

    @NonNull
    public final AppCompatImageView ivLoading2;

    /**
     * bind calls this only after both images were found.
     */
    public FinanceLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView ivLoading1,
                                      @NonNull AppCompatImageView ivLoading2) {
        this.root = rootView;
        this.ivLoading1 = ivLoading1;
        this.ivLoading2 = ivLoading2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FinanceLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinanceLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attaching uses addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.finance_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinanceLoadingLayoutBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // ivLoading1 is checked first, so when both are absent the exception names ivLoading1.
            id = R.id.ivLoading1;
            // Cast to AppCompatImageView on assignment; a different view type under this id raises
            // ClassCastException instead of the missing-id error.
            AppCompatImageView ivLoading1 = rootView.findViewById(id);
            if (ivLoading1 == null) {
                break missingId;
            }

            id = R.id.ivLoading2;
            AppCompatImageView ivLoading2 = rootView.findViewById(id);
            if (ivLoading2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FinanceLoadingLayoutBinding((ConstraintLayout) rootView, ivLoading1,
                    ivLoading2);
        }
        // id still holds the failed lookup, so the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
