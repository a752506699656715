/*
 * Binds the live_fragment_catalogue layout, whose LinearLayout root holds four direct view
 * references and one nested binding for layoutBottom. bind resolves views by id in order; for
 * layoutBottom it finds the raw view and hands it to LiveLayoutTechnicalSupportBinding.bind,
 * storing that result rather than the view, so callers reach that part of the layout through
 * layoutBottom.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class LiveFragmentCatalogueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as a nested binding rather than a View, so the views under layoutBottom are reached
   * through this object.
   */
  @NonNull
  public final LiveLayoutTechnicalSupportBinding layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvSdlBottomSheet;

  public LiveFragmentCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LiveLayoutTechnicalSupportBinding layoutBottom,
      @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView tvFilter,
      @NonNull AppCompatTextView tvSdlBottomSheet) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.tvFilter = tvFilter;
    this.tvSdlBottomSheet = tvSdlBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching; the
    // addView below then attaches, and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_fragment_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCatalogueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping is
      // left to the nested bind call that follows.
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this call does with this view happens
      // before recyclerView, tvFilter and tvSdlBottomSheet are checked.
      LiveLayoutTechnicalSupportBinding binding_layoutBottom = LiveLayoutTechnicalSupportBinding.bind(layoutBottom);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      MediumBoldTextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSdlBottomSheet;
      AppCompatTextView tvSdlBottomSheet = rootView.findViewById(id);
      if (tvSdlBottomSheet == null) {
        break missingId;
      }

      return new LiveFragmentCatalogueBinding((LinearLayout) rootView, clTop, binding_layoutBottom,
          recyclerView, tvFilter, tvSdlBottomSheet);
    }
    // Only ids checked in this method reach here; for example, a missing tvFilter gives a message
    // ending in id/tvFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
