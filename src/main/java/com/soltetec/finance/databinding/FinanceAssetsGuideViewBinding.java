/*
 * Binds the finance_assets_guide_view layout, a ConstraintLayout root holding the guide_1 and
 * guide_2 images. inflate always ends in bind, which looks the images up in that order and throws
 * naming the first one absent.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;

/**
 * 金融模块资产引导视图布局 ViewBinding 类
 */
public final class FinanceAssetsGuideViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView guide1;

    @NonNull
    public final ImageView guide2;

    public FinanceAssetsGuideViewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView guide1,
                                         @NonNull ImageView guide2) {
        this.root = rootView;
        this.guide1 = guide1;
        this.guide2 = guide2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FinanceAssetsGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the XML root are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinanceAssetsGuideViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; with attachToParent true
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.finance_assets_guide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinanceAssetsGuideViewBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // guide_1 is checked before guide_2, so when both are absent the exception names
            // guide_1.
            id = R.id.guide_1;
            ImageView guide1 = rootView.findViewById(id);
            if (guide1 == null) {
                break missingId;
            }

            id = R.id.guide_2;
            ImageView guide2 = rootView.findViewById(id);
            if (guide2 == null) {
                break missingId;
            }

            // Reached only when both images were found; the root must be a ConstraintLayout for
            // the cast.
            return new FinanceAssetsGuideViewBinding((ConstraintLayout) rootView, guide1, guide2);
        }
        // id still holds the failed lookup, giving its full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
