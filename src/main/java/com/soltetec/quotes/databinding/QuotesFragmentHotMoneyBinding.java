/*
 * Gives typed access to the views of the quotes_fragment_hot_money layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds 18 child views by id in a fixed order and throws on the first one it cannot
 * find, naming that id. The rlHeader child is wrapped in its own ViewHomeCommonHeaderBinding, so
 * the header's views are reached through that nested object. All references are final and set once
 * by the constructor.
 */
package com.soltetec.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.databinding.ViewHomeCommonHeaderBinding;
import com.soltetec.quotes.R;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Views come in three parallel sets: cafulText, name, priceLimit, protect and rangeText with no
 * suffix, with 2 and with 3. Types match across the sets except that cafulText is a
 * MediumBoldTextView while cafulText2 and cafulText3 are plain TextViews.
 */
public final class QuotesFragmentHotMoneyBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout only after every lookup succeeds, so a root of
   * another type fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView cafulText;

  @NonNull
  public final TextView cafulText2;

  @NonNull
  public final TextView cafulText3;

  @NonNull
  public final FrameLayout hotMoneySkeleton;

  @NonNull
  public final MediumBoldTextView name;

  @NonNull
  public final MediumBoldTextView name2;

  @NonNull
  public final MediumBoldTextView name3;

  @NonNull
  public final DinTextView priceLimit;

  @NonNull
  public final DinTextView priceLimit2;

  @NonNull
  public final DinTextView priceLimit3;

  @NonNull
  public final ConstraintLayout protect;

  @NonNull
  public final ConstraintLayout protect2;

  @NonNull
  public final ConstraintLayout protect3;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView rangeText2;

  @NonNull
  public final TextView rangeText3;

  /**
   * Holds a binding built from the view with id rlHeader, not that view itself; the header's
   * children are reached through it.
   */
  @NonNull
  public final ViewHomeCommonHeaderBinding rlHeader;

  @NonNull
  public final MediumBoldTextView viewDetail;

  public QuotesFragmentHotMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView cafulText, @NonNull TextView cafulText2,
      @NonNull TextView cafulText3, @NonNull FrameLayout hotMoneySkeleton,
      @NonNull MediumBoldTextView name, @NonNull MediumBoldTextView name2,
      @NonNull MediumBoldTextView name3, @NonNull DinTextView priceLimit,
      @NonNull DinTextView priceLimit2, @NonNull DinTextView priceLimit3,
      @NonNull ConstraintLayout protect, @NonNull ConstraintLayout protect2,
      @NonNull ConstraintLayout protect3, @NonNull TextView rangeText,
      @NonNull TextView rangeText2, @NonNull TextView rangeText3,
      @NonNull ViewHomeCommonHeaderBinding rlHeader, @NonNull MediumBoldTextView viewDetail) {
    this.rootView = rootView;
    this.cafulText = cafulText;
    this.cafulText2 = cafulText2;
    this.cafulText3 = cafulText3;
    this.hotMoneySkeleton = hotMoneySkeleton;
    this.name = name;
    this.name2 = name2;
    this.name3 = name3;
    this.priceLimit = priceLimit;
    this.priceLimit2 = priceLimit2;
    this.priceLimit3 = priceLimit3;
    this.protect = protect;
    this.protect2 = protect2;
    this.protect3 = protect3;
    this.rangeText = rangeText;
    this.rangeText2 = rangeText2;
    this.rangeText3 = rangeText3;
    this.rlHeader = rlHeader;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout-parameter attributes on the layout's root are not applied, and the
   * root stays detached until the caller adds it.
   */
  @NonNull
  public static QuotesFragmentHotMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so parent only supplies layout params; when
   * attachToParent is true, addView then attaches the root, and parent must be non-null.
   */
  @NonNull
  public static QuotesFragmentHotMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quotes_fragment_hot_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent view ends the search, so the exception reports only that id even if later
   * views are also missing.
   */
  @NonNull
  public static QuotesFragmentHotMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // For example, if cafulText is found but cafulText2 is not, id already holds R.id.cafulText2
      // at the break, so that id is reported and the found cafulText is discarded.
      id = R.id.cafulText;
      MediumBoldTextView cafulText = rootView.findViewById(id);
      if (cafulText == null) {
        break missingId;
      }

      id = R.id.cafulText2;
      TextView cafulText2 = rootView.findViewById(id);
      if (cafulText2 == null) {
        break missingId;
      }

      id = R.id.cafulText3;
      TextView cafulText3 = rootView.findViewById(id);
      if (cafulText3 == null) {
        break missingId;
      }

      id = R.id.hotMoneySkeleton;
      FrameLayout hotMoneySkeleton = rootView.findViewById(id);
      if (hotMoneySkeleton == null) {
        break missingId;
      }

      id = R.id.name;
      MediumBoldTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      MediumBoldTextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      MediumBoldTextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.priceLimit;
      DinTextView priceLimit = rootView.findViewById(id);
      if (priceLimit == null) {
        break missingId;
      }

      id = R.id.priceLimit2;
      DinTextView priceLimit2 = rootView.findViewById(id);
      if (priceLimit2 == null) {
        break missingId;
      }

      id = R.id.priceLimit3;
      DinTextView priceLimit3 = rootView.findViewById(id);
      if (priceLimit3 == null) {
        break missingId;
      }

      id = R.id.protect;
      ConstraintLayout protect = rootView.findViewById(id);
      if (protect == null) {
        break missingId;
      }

      id = R.id.protect2;
      ConstraintLayout protect2 = rootView.findViewById(id);
      if (protect2 == null) {
        break missingId;
      }

      id = R.id.protect3;
      ConstraintLayout protect3 = rootView.findViewById(id);
      if (protect3 == null) {
        break missingId;
      }

      id = R.id.rangeText;
      TextView rangeText = rootView.findViewById(id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.rangeText2;
      TextView rangeText2 = rootView.findViewById(id);
      if (rangeText2 == null) {
        break missingId;
      }

      id = R.id.rangeText3;
      TextView rangeText3 = rootView.findViewById(id);
      if (rangeText3 == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }
      // Wrapped before viewDetail is looked up, so the nested bind runs even when viewDetail later
      // turns out to be missing.
      ViewHomeCommonHeaderBinding binding_rlHeader = ViewHomeCommonHeaderBinding.bind(rlHeader);

      id = R.id.viewDetail;
      MediumBoldTextView viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed.
      return new QuotesFragmentHotMoneyBinding((ConstraintLayout) rootView, cafulText, cafulText2,
          cafulText3, hotMoneySkeleton, name, name2, name3, priceLimit, priceLimit2, priceLimit3,
          protect, protect2, protect3, rangeText, rangeText2, rangeText3, binding_rlHeader,
          viewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.soltetec.quotes:id/name2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
