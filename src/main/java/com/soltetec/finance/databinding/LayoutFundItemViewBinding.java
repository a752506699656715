/*
 * Binds the views of the fund item layout into one object of typed, non-null references, so
 * callers reach each child without their own lookups. Both inflate overloads build the layout and
 * hand its root to bind. bind finds every child by ID once and throws at the first one that is
 * absent. The root must be a ConstraintLayout, and it also serves as the fund item root field.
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
import com.soltetec.widget.text.DinTextView;

import me.grantland.widget.AutofitTextView;

public final class LayoutFundItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fundItemDesc;

  @NonNull
  public final ImageView fundItemDescPic;

  @NonNull
  public final AutofitTextView fundItemName;

  @NonNull
  public final TextView fundItemPeriodic;

  @NonNull
  public final DinTextView fundItemQuote;

  @NonNull
  public final TextView fundItemQuoteDesc;

  @NonNull
  public final TextView fundItemRisk;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout fundItemRoot;

  @NonNull
  public final TextView fundItemType;

  public LayoutFundItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fundItemDesc, @NonNull ImageView fundItemDescPic,
      @NonNull AutofitTextView fundItemName, @NonNull TextView fundItemPeriodic,
      @NonNull DinTextView fundItemQuote, @NonNull TextView fundItemQuoteDesc,
      @NonNull TextView fundItemRisk, @NonNull ConstraintLayout fundItemRoot,
      @NonNull TextView fundItemType) {
    this.rootView = rootView;
    this.fundItemDesc = fundItemDesc;
    this.fundItemDescPic = fundItemDescPic;
    this.fundItemName = fundItemName;
    this.fundItemPeriodic = fundItemPeriodic;
    this.fundItemQuote = fundItemQuote;
    this.fundItemQuoteDesc = fundItemQuoteDesc;
    this.fundItemRisk = fundItemRisk;
    this.fundItemRoot = fundItemRoot;
    this.fundItemType = fundItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so the inflater has no parent layout params to apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the new root; the view is added by hand below so bind still receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_fund_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundItemViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup last attempted, so after a break it names the first
    // missing view; for example, if fund_item_quote is absent, the four lookups before it succeed
    // and the error names fund_item_quote.
    int id;
    missingId: {
      id = R.id.fund_item_desc;
      TextView fundItemDesc = rootView.findViewById(id);
      if (fundItemDesc == null) {
        break missingId;
      }

      id = R.id.fund_item_desc_pic;
      ImageView fundItemDescPic = rootView.findViewById(id);
      if (fundItemDescPic == null) {
        break missingId;
      }

      id = R.id.fund_item_name;
      AutofitTextView fundItemName = rootView.findViewById(id);
      if (fundItemName == null) {
        break missingId;
      }

      id = R.id.fund_item_periodic;
      TextView fundItemPeriodic = rootView.findViewById(id);
      if (fundItemPeriodic == null) {
        break missingId;
      }

      id = R.id.fund_item_quote;
      DinTextView fundItemQuote = rootView.findViewById(id);
      if (fundItemQuote == null) {
        break missingId;
      }

      id = R.id.fund_item_quote_desc;
      TextView fundItemQuoteDesc = rootView.findViewById(id);
      if (fundItemQuoteDesc == null) {
        break missingId;
      }

      id = R.id.fund_item_risk;
      TextView fundItemRisk = rootView.findViewById(id);
      if (fundItemRisk == null) {
        break missingId;
      }

      // This is not a lookup, so it cannot break out of the block; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout fundItemRoot = (ConstraintLayout) rootView;

      id = R.id.fund_item_type;
      TextView fundItemType = rootView.findViewById(id);
      if (fundItemType == null) {
        break missingId;
      }

      return new LayoutFundItemViewBinding((ConstraintLayout) rootView, fundItemDesc,
          fundItemDescPic, fundItemName, fundItemPeriodic, fundItemQuote, fundItemQuoteDesc,
          fundItemRisk, fundItemRoot, fundItemType);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
