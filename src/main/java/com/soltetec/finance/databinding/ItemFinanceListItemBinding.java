/*
 * Wraps the item_finance_list_item layout, one row of the finance list, in an object with typed
 * fields for its root ConstraintLayout and eight children. The children are an inner
 * ConstraintLayout, an ImageView, five text views and a divider View. Both inflate overloads
 * inflate the row layout and then call bind. A list adapter can also call bind on a row view it
 * already holds. bind checks the eight ids in a fixed order and stops at the first one missing
 * with an exception naming it, so a returned binding has every field set to a found view.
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

public final class ItemFinanceListItemBinding implements ViewBinding {
  /**
   * The row's outer container; getRoot returns this, and bind fills it by casting the view it is
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ImageView ivQuote;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final MediumBoldTextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final View vDivider;

  /**
   * Takes views that have already been found; it does no checks of its own, so it relies on bind
   * or the caller to pass the correct views.
   */
  public ItemFinanceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout descLayout, @NonNull ImageView ivQuote, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvNameTag, @NonNull MediumBoldTextView tvText1,
      @NonNull TextView tvText2, @NonNull View vDivider) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.ivQuote = ivQuote;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; pass a non-null parent with
    // attachToParent false when the row will be attached later by the list, since a true flag adds
    // it at once.
    View root = inflater.inflate(R.layout.item_finance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried as desc_layout, iv_quote, tv_desc, tv_name, tv_name_tag, tv_text1, tv_text2
    // and then v_divider; if tv_name_tag and v_divider were both missing, the break happens at
    // tv_name_tag and v_divider is never looked up.
    missingId: {
      id = R.id.desc_layout;
      ConstraintLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.iv_quote;
      ImageView ivQuote = rootView.findViewById(id);
      if (ivQuote == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = rootView.findViewById(id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      MediumBoldTextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemFinanceListItemBinding((ConstraintLayout) rootView, descLayout, ivQuote,
          tvDesc, tvName, tvNameTag, tvText1, tvText2, vDivider);
    }
    // Only reached through a break, and turns the stored numeric id into a resource name so the
    // failure message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
