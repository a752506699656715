/*
 * Wraps the finance_empty_layout root, a LinearLayout with no bound children. inflate leads to
 * bind, which only checks and casts the root.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;

/**
 * 金融模块空状态布局 ViewBinding 类
 */
public final class FinanceEmptyLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public FinanceEmptyLayoutBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FinanceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so layout_ attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinanceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attaching uses addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.finance_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinanceEmptyLayoutBinding bind(@NonNull View rootView) {
        // Only a null check runs; no child views are looked up, so any LinearLayout root binds.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type fails here with ClassCastException.
        return new FinanceEmptyLayoutBinding((LinearLayout) rootView);
    }
}
