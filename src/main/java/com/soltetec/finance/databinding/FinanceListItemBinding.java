/*
 * Binds the finance_list_item layout: a ConstraintLayout root, the item_fund_list RecyclerView and
 * the top image, title and subtitle views. inflate hands the view to bind, which finds the
 * children by id in order and throws naming the first missing one. itemLayout is not looked up; it
 * is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.base.textview.PositiveSharpTextView;
import com.soltetec.finance.R;

/**
 * 金融模块列表项布局 ViewBinding 类
 */
public final class FinanceListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView itemFundList;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView itemTopImg;

    @NonNull
    public final TextView itemTopSubTitle;

    @NonNull
    public final PositiveSharpTextView itemTopTitle;

    /**
     * bind passes the root twice, as rootView and as itemLayout.
     */
    public FinanceListItemBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RecyclerView itemFundList,
                                 @NonNull ConstraintLayout itemLayout,
                                 @NonNull ImageView itemTopImg,
                                 @NonNull TextView itemTopSubTitle,
                                 @NonNull PositiveSharpTextView itemTopTitle) {
        this.root = rootView;
        this.itemFundList = itemFundList;
        this.itemLayout = itemLayout;
        this.itemTopImg = itemTopImg;
        this.itemTopSubTitle = itemTopSubTitle;
        this.itemTopTitle = itemTopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FinanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so layout_ attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinanceListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; with attachToParent true
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.finance_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinanceListItemBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // item_fund_list is checked first, so its absence is reported before any other missing
            // view.
            id = R.id.item_fund_list;
            RecyclerView itemFundList = rootView.findViewById(id);
            if (itemFundList == null) {
                break missingId;
            }

            // The root cast again rather than a child lookup, so root and itemLayout are the same
            // object and no id is recorded for it.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            // The remaining lookups run in the order item_top_img, item_top_sub_title,
            // item_top_title.
            id = R.id.item_top_img;
            ImageView itemTopImg = rootView.findViewById(id);
            if (itemTopImg == null) {
                break missingId;
            }

            id = R.id.item_top_sub_title;
            TextView itemTopSubTitle = rootView.findViewById(id);
            if (itemTopSubTitle == null) {
                break missingId;
            }

            id = R.id.item_top_title;
            // Cast to PositiveSharpTextView on assignment; a view of another type under this id
            // raises ClassCastException.
            PositiveSharpTextView itemTopTitle = rootView.findViewById(id);
            if (itemTopTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new FinanceListItemBinding((ConstraintLayout) rootView, itemFundList,
                    itemLayout, itemTopImg, itemTopSubTitle, itemTopTitle);
        }
        // Full resource name of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
