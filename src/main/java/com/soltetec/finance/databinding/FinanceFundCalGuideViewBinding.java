/*
 * Wraps the finance_fund_cal_guide_view root, a ConstraintLayout with no bound children. Both
 * inflate overloads pass the new view to bind, which checks it for null and casts it.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;

/**
 * 金融模块基金计算引导视图布局 ViewBinding 类
 */
public final class FinanceFundCalGuideViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public FinanceFundCalGuideViewBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FinanceFundCalGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinanceFundCalGuideViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the addView below does, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.finance_fund_cal_guide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinanceFundCalGuideViewBinding bind(@NonNull View rootView) {
        // No children are looked up, so the null check is the only failure besides the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new FinanceFundCalGuideViewBinding((ConstraintLayout) rootView);
    }
}
