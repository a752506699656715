/*
 * Binds the finance_detail_activity layout, giving typed access to its ConstraintLayout root and
 * the fl_container FrameLayout. Inflating leads to bind, which requires fl_container to exist and
 * otherwise throws with its resource name.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;

/**
 * 金融详情 Activity 布局 ViewBinding 类
 */
public final class FinanceDetailActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout flContainer;

    public FinanceDetailActivityBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout flContainer) {
        this.root = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FinanceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means layout_ attributes on the XML root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinanceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the addView below does, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.finance_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinanceDetailActivityBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Kept in id so the failure branch can report which view was missing.
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            // The cast fails if the layout's root is not a ConstraintLayout.
            return new FinanceDetailActivityBinding((ConstraintLayout) rootView, flContainer);
        }
        // Resolves the id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
