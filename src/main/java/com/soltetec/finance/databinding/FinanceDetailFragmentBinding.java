/*
 * Binds the finance_detail_fragment layout: the ConstraintLayout root, a nested top_layout, and
 * the back, title, content and top image and text views. Both inflate overloads hand the new view
 * to bind, which looks the seven children up one by one and throws naming the first id it cannot
 * find. Views are only reachable through the final fields once bind succeeds.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * 金融详情 Fragment 布局 ViewBinding 类
 */
public final class FinanceDetailFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView topTypeImg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final MediumBoldTextView tvTitle;

    @NonNull
    public final ImageView tvTopLabel;

    @NonNull
    public final TextView tvTopText;

    /**
     * bind calls this only after every lookup returned a view.
     */
    public FinanceDetailFragmentBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivBack,
                                        @NonNull ConstraintLayout topLayout,
                                        @NonNull ImageView topTypeImg,
                                        @NonNull TextView tvContent,
                                        @NonNull MediumBoldTextView tvTitle,
                                        @NonNull ImageView tvTopLabel,
                                        @NonNull TextView tvTopText) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.topLayout = topLayout;
        this.topTypeImg = topTypeImg;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvTopLabel = tvTopLabel;
        this.tvTopText = tvTopText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FinanceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so layout_ attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinanceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attaching uses addView
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.finance_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinanceDetailFragmentBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in field order and stop at the first missing view, with id holding that
        // view's id.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.top_layout;
            // A nested ConstraintLayout found by id, distinct from the root.
            ConstraintLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_type_img;
            ImageView topTypeImg = rootView.findViewById(id);
            if (topTypeImg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The result is cast to MediumBoldTextView on assignment, so a view of another type
            // under tv_title raises ClassCastException rather than the missing-id error.
            MediumBoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_label;
            ImageView tvTopLabel = rootView.findViewById(id);
            if (tvTopLabel == null) {
                break missingId;
            }

            id = R.id.tv_top_text;
            TextView tvTopText = rootView.findViewById(id);
            if (tvTopText == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded; the root must be a ConstraintLayout.
            return new FinanceDetailFragmentBinding((ConstraintLayout) rootView, ivBack,
                    topLayout, topTypeImg, tvContent, tvTitle, tvTopLabel, tvTopText);
        }
        // Full resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
