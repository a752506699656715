/*
 * Wraps the views of the finance_quote_dialog layout in one object with typed fields for the root
 * ConstraintLayout, a RecyclerView and a MediumBoldTextView. Both inflate overloads build the view
 * tree and pass it to bind. bind can also be called directly on a tree that was inflated
 * elsewhere. bind looks up each child id in a fixed order, and the first lookup that returns null
 * ends the call with an exception that names that id.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;
import com.belromex.view.text.MediumBoldTextView;

public final class FinanceQuoteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView quoteIndexList;

  @NonNull
  public final MediumBoldTextView quoteInfo;

  public FinanceQuoteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView quoteIndexList, @NonNull MediumBoldTextView quoteInfo) {
    this.rootView = rootView;
    this.quoteIndexList = quoteIndexList;
    this.quoteInfo = quoteInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceQuoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceQuoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params from it, while attaching is
    // left to the next step; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.finance_quote_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceQuoteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if quote_index_list is found but quote_info is not, id still holds
    // R.id.quote_info when the break leaves this block, and the message names quote_info.
    missingId: {
      id = R.id.quote_index_list;
      RecyclerView quoteIndexList = rootView.findViewById(id);
      if (quoteIndexList == null) {
        break missingId;
      }

      id = R.id.quote_info;
      MediumBoldTextView quoteInfo = rootView.findViewById(id);
      if (quoteInfo == null) {
        break missingId;
      }

      return new FinanceQuoteDialogBinding((ConstraintLayout) rootView, quoteIndexList, quoteInfo);
    }
    // getResourceName turns the numeric id left by the break into a "package:type/entry" name, so
    // the error shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
