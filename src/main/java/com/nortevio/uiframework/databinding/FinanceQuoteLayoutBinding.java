/*
 * Binds the four views of a quote-index layout (name, current value, change and change percent) to
 * typed fields. The layout's views are inflated straight into the given parent, and the binding is
 * then built against that parent, so rootView is the parent itself. bind fails with a
 * NullPointerException that names the first required ID it cannot find.
 */
package com.nortevio.uiframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nortevio.uiframework.R;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class FinanceQuoteLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DinTextView indexChange;

  @NonNull
  public final DinTextView indexChangePercent;

  @NonNull
  public final DinTextView indexCur;

  @NonNull
  public final MediumBoldTextView indexName;

  public FinanceQuoteLayoutBinding(@NonNull View rootView, @NonNull DinTextView indexChange,
      @NonNull DinTextView indexChangePercent, @NonNull DinTextView indexCur,
      @NonNull MediumBoldTextView indexName) {
    this.rootView = rootView;
    this.indexChange = indexChange;
    this.indexChangePercent = indexChangePercent;
    this.indexCur = indexCur;
    this.indexName = indexName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the parent becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by inflate is not used, because bind searches from parent.
    inflater.inflate(R.layout.finance_quote_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FinanceQuoteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id holding the first missing view and
    // skips the lookups after it.
    missingId: {
      id = R.id.quote_index_change;
      DinTextView indexChange = rootView.findViewById(id);
      if (indexChange == null) {
        break missingId;
      }

      id = R.id.quote_index_change_percent;
      DinTextView indexChangePercent = rootView.findViewById(id);
      if (indexChangePercent == null) {
        break missingId;
      }

      id = R.id.quote_index_cur;
      DinTextView indexCur = rootView.findViewById(id);
      if (indexCur == null) {
        break missingId;
      }

      id = R.id.quote_index_name;
      MediumBoldTextView indexName = rootView.findViewById(id);
      if (indexName == null) {
        break missingId;
      }

      return new FinanceQuoteLayoutBinding(rootView, indexChange, indexChangePercent, indexCur,
          indexName);
    }
    // This is reached only by a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
